package com.dalvedor.xing.activity;

import android.view.View;
import android.widget.EditText;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Last step of changing the password from account security, after the SMS code for "tel" was
 * checked: the new password is typed twice and saved (setPasswrod), then the screen closes.
 */
public class LoginUpdatePasswordActivity extends ToolBarActivity {
    EditText editPassword01;
    EditText editPassword02;
    String tel;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_login_update_password;
    }

    @Override
    protected String provideTitle() {
        return "修改密码";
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
        tel = getIntent().getStringExtra("tel");
        editPassword01 = findViewById(R.id.edit_password01);
        editPassword02 = findViewById(R.id.edit_password02);
        findViewById(R.id.queren).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password01 = editPassword01.getText().toString().trim();
                String password02 = editPassword02.getText().toString().trim();
                if (StringUtil.isEmpty(password01)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(password02)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入确认密码");
                    return;
                }
                if (!password01.equals(password02)) {
                    ToolsUtils.showToastFailure(getContext(), "您2次输入的密码不一致");
                    return;
                }
                setPassword(password01);
            }
        });
    }

    private void setPassword(String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("token", BaseApp.getModel().getToken());
        map.put("tel", tel);
        map.put("password", password);
        HttpUtils.setPasswrod(new SubscriberRes(rootView) {
            @Override
            public void onSuccess(Object o) {
                ToolsUtils.showToastSuccess(getContext(), "修改密码成功");
                finish();
            }
        }, HttpUtils.getMap(map));
    }
}
