/*
 * Centered popup showing a notice whose description contains two clickable titles and two buttons.
 * onCreate binds the views, then builds the description with SpanUtils. Each title is colored
 * theme_blue and opens WebViewActivity with a different flag extra. The two buttons dismiss the
 * popup and then call agree or refuse on the listener set through setMyOnClickListener.
 */
package com.dalvedor.xing.widget;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.WebViewActivity;
import com.lxj.xpopup.core.CenterPopupView;

public class PrivateInfoPopup extends CenterPopupView {

    public PrivateInfoPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_private_info_popup;
    }

    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because the span builder below writes into tvDesc.
        ButterKnife.bind(this);
        // In SpanUtils, setForegroundColor and setClickSpan apply to the piece appended just
        // before them, so only the two bracketed titles are colored and clickable; create()
        // assembles the pieces into tvDesc.
        SpanUtils.with(tvDesc).append("欢迎使用抚州出行！我们将通过")
                .append("《用户协议》").setForegroundColor(getContext().getResources().getColor(R.color.theme_blue))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        // The first title passes flag 6 and the second passes flag 5; the two
                        // links differ only in this extra.
                        getContext().startActivity(
                                new Intent(getContext(), WebViewActivity.class).putExtra("flag", 6));
                    }
                })
                .append("和").append("《隐私政策》").setForegroundColor(getContext().getResources().getColor(R.color.theme_blue))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        getContext().startActivity(
                                new Intent(getContext(), WebViewActivity.class).putExtra("flag", 5));
                    }
                })
                .append("帮助您了解我们收集、使用、存储和共享个人信息的情况，了解您的相关权利。为了帮您更好的使用抚州出行，在首次安装时，我们会向您询问是否授权您的如下权限:").create();
    }

    /**
     * Must be set before either button is tapped; onViewClicked calls it without a null check.
     */
    MyOnClickListener myOnClickListener;

    public interface MyOnClickListener {
        void agree();

        void refuse();
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    /**
     * ButterKnife routes both button ids here through PrivateInfoPopup_ViewBinding.
     */
    @OnClick({R.id.tv_login, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                // The popup is dismissed before the callback runs, on both the agree path and the
                // refuse path.
                dismiss();
                myOnClickListener.agree();
                break;
            case R.id.tv_logout:
                dismiss();
                myOnClickListener.refuse();
                break;
        }
    }
}
