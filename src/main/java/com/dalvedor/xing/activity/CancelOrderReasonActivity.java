package com.dalvedor.xing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.utils.ToolsUtils;

/**
 * The driver picks or types why an accepted order is cancelled; answers result 200 with the
 * extra "reason". Back answers nothing.
 */
public class CancelOrderReasonActivity extends ToolBarActivity {
    static final String[] REASONS = {"乘客联系不上", "乘客要求取消", "乘客位置太远", "车辆故障", "路况原因无法到达"};

    RadioGroup rgReason;
    EditText etReason;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_cancel_order_reason;
    }

    @Override
    protected String provideTitle() {
        return "取消原因";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        rgReason = findViewById(R.id.rg_reason);
        etReason = findViewById(R.id.et_reason);
        for (String reason : REASONS) {
            RadioButton rb = new RadioButton(this);
            rb.setId(View.generateViewId());
            rb.setText(reason);
            rb.setPadding(0, 24, 0, 24);
            rgReason.addView(rb);
        }
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    void submit() {
        String reason = etReason.getText().toString().trim();
        RadioButton checked = findViewById(rgReason.getCheckedRadioButtonId());
        if (checked != null) {
            reason = reason.isEmpty() ? checked.getText().toString() : checked.getText() + "，" + reason;
        }
        if (reason.isEmpty()) {
            ToolsUtils.showToastFailure(this, "请选择取消原因");
            return;
        }
        setResult(200, new Intent().putExtra("reason", reason));
        finish();
    }
}
