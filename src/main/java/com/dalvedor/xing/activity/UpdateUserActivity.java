package com.dalvedor.xing.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;

/**
 * Edits the nickname and hands it back as the "result" extra; the caller saves it.
 */
public class UpdateUserActivity extends ToolBarActivity {
    EditText etNickname;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_update_user;
    }

    @Override
    protected String provideTitle() {
        return "修改昵称";
    }

    @Override
    protected String provideButton() {
        return "保存";
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        etNickname = findViewById(R.id.et_nickname);
        etNickname.setText(BaseApp.getModel().getNickName());
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String nickName = etNickname.getText().toString().trim();
                if (StringUtil.isEmpty(nickName)) {
                    ToolsUtils.showToastFailure(getContext(), "请输入昵称");
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("result", nickName));
                finish();
            }
        });
    }
}
