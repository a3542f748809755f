/*
 * Centered popup that shows an amount of money, revealed by a tap on the image. The amount is
 * passed to the constructor and written into the text view on creation with 元 appended. Tapping
 * the image while the amount is hidden plays a two-frame animation and shows the amount when the
 * animation ends. The close icon dismisses the popup.
 */
package com.dalvedor.xing.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.utils.MyFrameAnimation;
import com.lxj.xpopup.core.CenterPopupView;

public class HongbaoPopup extends CenterPopupView {
    @BindView(R.id.iv_hongbao)
    ImageView ivHongbao;
    @BindView(R.id.tv_hongbao_money)
    TextView tvHongbaoMoney;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    MyClickListener myClickListener;
    /**
     * Stored as given and concatenated without formatting, so "5.00" shows as 5.00元.
     */
    String money;

    public void setUpdateListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public HongbaoPopup(@NonNull Context context, String money) {
        super(context);
        this.money = money;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_hongbao_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvHongbaoMoney.setText(money + "元");
    }

    @OnClick({R.id.iv_hongbao, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_hongbao:
                // The GONE check acts as a one-shot guard: once onEnd makes the amount visible,
                // later taps on the image do nothing.
                if (tvHongbaoMoney.getVisibility() == View.GONE) {
                    final MyFrameAnimation myFrameAnimation = new MyFrameAnimation();
                    myFrameAnimation.setOnFrameAnimationListener(new MyFrameAnimation.OnFrameAnimationListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onEnd() {
                            // The amount appears only at this point, after the frame sequence
                            // reports its end and is stopped.
                            myFrameAnimation.stop();
                            tvHongbaoMoney.setVisibility(View.VISIBLE);
                        }
                    });
                    Drawable drawable1 = ContextCompat.getDrawable(getContext(), R.mipmap.hongbao);
                    Drawable drawable2 = ContextCompat.getDrawable(getContext(), R.mipmap.hongbao1);
                    // Two frames at 300 each, so one pass takes 600 in the duration units
                    // MyFrameAnimation uses. The drawable is set on the image before start so that
                    // the image shows it while it runs.
                    myFrameAnimation.addFrame(drawable1, 300);
                    myFrameAnimation.addFrame(drawable2, 300);
                    ivHongbao.setImageDrawable(myFrameAnimation);
                    myFrameAnimation.start();

                }
                break;
            case R.id.iv_close:
                    dismiss();
                break;
        }
    }

    public interface MyClickListener {
        void click();
    }
}
