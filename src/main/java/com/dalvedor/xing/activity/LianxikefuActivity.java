/*
 * Screen with one text box and a send control: tapping send hands the typed text to
 * FankuiPresenter. When the presenter reports success through the StateView callback, the screen
 * shows a success toast and closes. Views are bound in onCreate, so the click handler only runs
 * after binding.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.presenter.FankuiPresenter;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.StateView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public class LianxikefuActivity extends ToolBarActivity<FankuiPresenter>
        implements StateView {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send)
    XUIAlphaTextView tvSend;

    @Override
    public FankuiPresenter createPresenter() {
        return new FankuiPresenter();
    }

    @Override
    public void success() {
        ToolsUtils.showToastSuccess(getContext(), "操作成功");
        finishActivity();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_lianxikefu;
    }

    @Override
    protected String provideTitle() {
        return "联系客服";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        // The text is not trimmed here, unlike the login form, so whether a blank entry is
        // rejected depends on StringUtil.isEmpty.
        String content = etContent.getText().toString();
        if (StringUtil.isEmpty(content)) {
            ToolsUtils.showToastFailure(getContext(), "请输入留言内容");
            return;
        }
        presenter.submitFankui(rootView, content, null, 2, 2);
    }
}
