/*
 * Counts down a given duration, rewriting a TextView label with the remaining seconds on each
 * tick, and notifies a registered listener when time runs out.
 */
package com.dalvedor.xing.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

public class QiangdanTimeCount extends CountDownTimer {
    OnFinishListener onFinishListener;
    private TextView tvGetCode;
    public QiangdanTimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        tvGetCode = textView;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows 4s.
        tvGetCode.setText("抢单（"+millisUntilFinished / 1000 +"s）");// 设置倒计时时间
    }
    @Override
    public void onFinish() {
        // setOnFinishListener must be called before the countdown ends; otherwise this field is
        // null.
        onFinishListener.finish();
    }
    public void setOnFinishListener(OnFinishListener fl){
        onFinishListener = fl;
    }
    public interface OnFinishListener{
        void finish();
    }
}
