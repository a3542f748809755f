/*
 * Screen that shows the ui_activity_kuaiche_tingdan_leixing layout and returns null for the
 * ToolBarActivity hooks that supply title, toolbar button and presenter.
 */
package com.dalvedor.xing.activity;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;

public class KuaiCheTingDanLeiXingActivity extends ToolBarActivity {
    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_kuaiche_tingdan_leixing;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
