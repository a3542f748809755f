package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Tells the driver that the passenger asked to get off early; the button dismisses it and calls
 * the listener, which opens the trip confirmation.
 */
public class TiqianxiachePopup extends CenterPopupView {
    MyOnClickListener myOnClickListener;

    public TiqianxiachePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_tip_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("提前下车");
        ((TextView) findViewById(R.id.tv_content)).setText("乘客申请提前下车，请确认行程费用");
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setText("确认行程");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                myOnClickListener.click();
            }
        });
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    public interface MyOnClickListener {
        void click();
    }
}
