/*
 * Linear layout manager for the study fragment whose canScrollVertically always returns false, so
 * the list never scrolls vertically by itself.
 */
package app.main.study;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.synoria.venus.user.mvp.ui.study.StudyFragment;

public class StudyLayoutManager extends LinearLayoutManager{

    public StudyLayoutManager(StudyFragment fragment, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
