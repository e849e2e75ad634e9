/*
 * Shows a static about screen: the base activity inflates activity_about, obtainPresenter returns
 * null so no presenter exists, and initData adds no behaviour.
 */
package com.synoria.venus.user.mvp.ui.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synoria.venus.user.R;

import app.ui.base.BaseActivity;

import me.jessyan.art.mvp.IPresenter;

public class AboutActivity extends BaseActivity {

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }
}
