package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centered yes/no popup with a title. Confirm calls the listener and closes, cancel just closes.
 */
public class MyConfirmPopup extends CenterPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    String title;
    MyOnClickListener myOnClickListener;

    public MyConfirmPopup(@NonNull Context context, String title) {
        super(context);
        this.title = title;
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_my_confirm_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(title);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
                if (myOnClickListener != null) {
                    myOnClickListener.confirm();
                }
                break;
        }
    }

    public interface MyOnClickListener {
        void confirm();
    }
}
