/*
 * A toolbar screen titled 服务中 that has no presenter; tapping its sure button opens
 * DaiJiaTripConfirmActivity.
 */
package com.dalvedor.xing.activity;

import android.view.View;

import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;

public class DaiJiaInServiceActivity extends ToolBarActivity {

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_daijia_in_service;
    }

    @Override
    protected String provideTitle() {
        return "服务中";
    }

    @Override
    public BasePresenter createPresenter() {
        // Returns null, so this screen has no presenter.
        return null;
    }

    @OnClick({R.id.sure})
    public void onClickButton(View view) {
        switch (view.getId()) {

            case R.id.sure:
                startActivity(DaiJiaTripConfirmActivity.class);
                break;
            // Any other id falls through to this branch and does nothing.
            default:
                break;
        }
    }
}
