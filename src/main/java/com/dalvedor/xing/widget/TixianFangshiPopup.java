package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;

import com.dalvedor.xing.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet for the withdrawal method: reports 1 WeChat, 2 Alipay or 3 bank card, then closes.
 */
public class TixianFangshiPopup extends BottomPopupView implements View.OnClickListener {
    private MyOnclickListener myOnclickListener;

    public TixianFangshiPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_popup_tixian_fangshi;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_weixin).setOnClickListener(this);
        findViewById(R.id.tv_zhifubao).setOnClickListener(this);
        findViewById(R.id.tv_yinhangka).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        int id = v.getId();
        int checkedId = id == R.id.tv_weixin ? 1 : id == R.id.tv_zhifubao ? 2 : id == R.id.tv_yinhangka ? 3 : 0;
        if (checkedId != 0 && myOnclickListener != null) {
            myOnclickListener.checked(checkedId);
        }
    }

    public void setMyOnclickListener(MyOnclickListener myOnclickListener) {
        this.myOnclickListener = myOnclickListener;
    }

    public interface MyOnclickListener {
        void checked(int checkedId);
    }
}
