/*
 * Starts password recovery by taking a phone number and forwarding it to the code-input screen.
 * The screen has no presenter. Its only action is the next button, which requires non-empty text
 * and passes it along with type "1".
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;

public class LoginForgetPassword01Activity extends ToolBarActivity {
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.next)
    TextView next;
    /**
     * No presenter is created, because this screen makes no requests of its own.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_forget_password01;
    }

    @Override
    protected String provideButton() {
        return null;
    }


    @OnClick({R.id.next})
    public void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.next:
                // Taken as typed, without trim, and checked only for emptiness, with no
                // phone-format check.
                String tel = etTel.getText().toString();
                if (StringUtil.isEmpty(tel)){
                    ToolsUtils.showToastFailure(getContext(), "请输入手机号");
                    return;
                }
                // The number travels as the extra "tel" with "type" set to "1"; this screen stays
                // on the back stack.
                startActivity(new Intent(getContext(),LoginForgetPasswordInputCodeActivity.class)
                        .putExtra("tel",tel).putExtra("type","1"));
                break;
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds etTel and the next button's click handler.
        ButterKnife.bind(this);
    }
}
