/*
 * Centered popup that shows a fixed tip text while open, taken from the constructor and written
 * into the tip view once the layout has been bound in onCreate.
 */
package com.dalvedor.xing.widget;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvedor.xing.R;
import com.lxj.xpopup.core.CenterPopupView;

public class MyLoadingPopup extends CenterPopupView {
    @BindView(R.id.tv_tip)
    TextView tvTip;

    String content;

    public MyLoadingPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_my_popup_loading;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come before setText, since tvTip is null until then.
        ButterKnife.bind(this);
        tvTip.setText(content);
    }
}
