package com.synoria.venus.user;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** aapt's R keeps the numbers that the code uses, and Robolectric loads the app's resources. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void pinnedValuesResolve() {
        assertEquals(2131296798, R.id.tv_book_name);
        assertEquals(2131099720, R.color.app_listview_gap);
        assertEquals("tv_book_name", RuntimeEnvironment.getApplication().getResources().getResourceEntryName(2131296798));
    }
}
