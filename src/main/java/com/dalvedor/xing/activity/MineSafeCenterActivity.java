/*
 * Shows a safety screen whose three rows, ll_jijiu, ll_baojing and ll_shigu, each pass a fixed
 * short number to PhoneUtils.dial when tapped. onCreate binds the rows through ButterKnife. The
 * layout and title come from the ToolBarActivity hooks, and no presenter or toolbar button is
 * supplied.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;

public class MineSafeCenterActivity extends ToolBarActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_mine_safe_center;
    }

    @Override
    protected String provideTitle() {
        return "安全中心";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @BindView(R.id.ll_jijiu)
    LinearLayout llJijiu;
    @BindView(R.id.ll_baojing)
    LinearLayout llBaojing;
    @BindView(R.id.ll_shigu)
    LinearLayout llShigu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the row fields and onViewClicked; before this runs, taps reach nothing.
        ButterKnife.bind(this);
    }

    /**
     * Each row id maps to one number: 120, 110 or 122. Any other id falls through and does
     * nothing.
     */
    @OnClick({R.id.ll_jijiu, R.id.ll_baojing, R.id.ll_shigu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_jijiu:
                PhoneUtils.dial("120");
                break;
            case R.id.ll_baojing:
                PhoneUtils.dial("110");
                break;
            case R.id.ll_shigu:
                PhoneUtils.dial("122");
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

}
