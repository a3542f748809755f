/*
 * Trip confirmation screen that only gives ToolBarActivity its layout and title.
 */
package com.dalvedor.xing.activity;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;

/**
 * 类描述：代驾行程确认
 */

public class DaiJiaTripConfirmActivity extends ToolBarActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_daijia_trip_confirm;
    }

    @Override
    protected String provideTitle() {
        return "行程确认";
    }

    /**
     * A null button and a null presenter mean no toolbar action and no presenter.
     */
    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
