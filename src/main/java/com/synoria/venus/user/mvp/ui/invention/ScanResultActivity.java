/*
 * Shows the outcome of a scan that was handed over as a JSON string in the intent extra "result".
 * It counts the recognized and unrecognized entries for a summary line and lists every entry in a
 * RecyclerView. The userbook button posts UpdateData and then ShowUserbook before closing.
 * SearchActivity subscribes to ShowUserbook and closes itself in response. The top bar's "完成"
 * button only closes this screen.
 */
package com.synoria.venus.user.mvp.ui.invention;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.synoria.venus.user.R;
import com.synoria.venus.user.mvp.model.entity.ScanResultEntity;
import com.synoria.venus.user.mvp.model.event.ShowUserbook;
import com.synoria.venus.user.mvp.model.event.UpdateData;
import com.synoria.venus.user.mvp.presenter.ApiPresenter;
import com.synoria.venus.user.widgets.RecycleViewDivider;

import app.invention.adapter.ScanResultAdapter;
import app.ui.base.BaseActivity;

import me.jessyan.art.integration.EventBusManager;

import java.util.ArrayList;
import java.util.List;
import me.jessyan.art.utils.ArtUtils;

public class ScanResultActivity extends BaseActivity<ApiPresenter> {
    /**
     * initView replaces this list with the one parsed from the intent, so the starting instance is
     * used only until then.
     */
    public List<ScanResultEntity> results = new ArrayList<ScanResultEntity>();

    @BindView(R.id.btn_userbook)
    public QMUIAlphaLinearLayout btnUserbook;
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerview;
    @BindView(R.id.topbar)
    public QMUITopBarLayout topbar;
    @BindView(R.id.tv_result)
    public TextView tvResult;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // The extra must be a JSON array whose elements map onto ScanResultEntity.
        results = com.alibaba.fastjson.JSON.parseArray(getIntent().getStringExtra("result"), ScanResultEntity.class);
        // On an empty result, tvResult keeps the visibility the layout gives it and the list gets
        // no adapter.
        if (!ArtUtils.isEmpty(results)){
            tvResult.setVisibility(View.VISIBLE);
            int all = results.size();
            int notFind = 0;
            for (ScanResultEntity result : results){
                // Only entries whose result equals this exact marker string count as unrecognized;
                // every other value counts as recognized.
                if ("未识别".equals(result.getResult())) {
                    notFind++;
                }
            }
            // With 5 results of which 2 carry the marker, all is 5 and notFind is 2, so the three
            // placeholders become 5, 3 and 2.
            tvResult.setText(String.format("本次扫描%s本，%s本已识别，%s本未识别", all, all - notFind, notFind));
            ScanResultAdapter adapter = new ScanResultAdapter(this, results);
            recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 4,  getResources().getColor(R.color.actionBarDivider)));
            ArtUtils.configRecyclerView(recyclerview, new LinearLayoutManager(this));
            recyclerview.setAdapter(adapter);
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_scan_result;
    }

    @Nullable
    @Override
    public ApiPresenter obtainPresenter() {
        return new ApiPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * The events go out before finish, so subscribers receive them while this screen is still
     * closing.
     */
    @OnClick(R.id.btn_userbook)
    public void onClick() {
        EventBusManager.getInstance().post(new UpdateData());
        EventBusManager.getInstance().post(new ShowUserbook());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The right button is added again on every resume, and its click only finishes this
        // screen.
        topbar.addRightTextButton("完成", R.id.right_button)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }
}
