/*
 * Fragment lifecycle callbacks registered by GlobalConfiguration. Both overrides only call the
 * base class, so fragment creation and destruction behave exactly as without them.
 */
package com.synoria.venus.user.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

@SuppressWarnings("all")
public class FragmentLifecyclesImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
    }

}
