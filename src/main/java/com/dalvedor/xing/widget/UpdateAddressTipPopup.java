package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Tells the driver that the passenger changed the destination.
 */
public class UpdateAddressTipPopup extends CenterPopupView {
    String nickName;
    String address;

    public UpdateAddressTipPopup(Context context, String nickName, String address) {
        super(context);
        this.nickName = nickName;
        this.address = address;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_tip_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText("目的地变更");
        ((TextView) findViewById(R.id.tv_content)).setText("乘客" + (nickName == null ? "" : nickName) + "已将目的地修改为：" + address);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setText("我知道了");
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
