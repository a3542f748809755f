/*
 * Bottom sheet with three rows: two report a choice code to a listener and the third only closes
 * the sheet. onCreate binds the rows, and PicPopup_ViewBinding sends their taps to onViewClicked.
 * That method dismisses first, then reports 1 for ll_xiangce or 2 for ll_paizhao.
 */
package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.lxj.xpopup.core.BottomPopupView;

public class PicPopup extends BottomPopupView {
    public PicPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_user_dialog_select_pic;
    }

    @BindView(R.id.ll_xiangce)
    LinearLayout llXiangce;
    @BindView(R.id.ll_paizhao)
    LinearLayout llPaizhao;
    @BindView(R.id.ll_quxiao)
    LinearLayout llQuxiao;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any row can be tapped; it also installs the click handlers through the
        // binding class.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_xiangce, R.id.ll_paizhao, R.id.ll_quxiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xiangce:
                dismiss();
                // The callback runs after dismiss; the listener must be set through
                // setMyOnClickListener beforehand, since it is used without a null check.
                myOnClickListener.onClick(1);
                break;
            case R.id.ll_paizhao:
                dismiss();
                myOnClickListener.onClick(2);
                break;
            // Cancel dismisses without any callback, so the listener never hears about it.
            case R.id.ll_quxiao:
                dismiss();
                break;
        }
    }

    MyOnClickListener myOnClickListener;

    /**
     * type is 1 or 2, as chosen in onViewClicked.
     */
    public interface MyOnClickListener {
        void onClick(int type);
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }
}
