package com.dalvedor.xing.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get code" button: disabled with the seconds left while it runs, enabled
 * again at the end.
 */
public class TimeCount extends CountDownTimer {
    private final TextView tvGetCode;

    public TimeCount(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        tvGetCode = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        tvGetCode.setClickable(false);
        tvGetCode.setEnabled(false);
        tvGetCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
    }

    @Override
    public void onFinish() {
        tvGetCode.setText("重新获取");
        tvGetCode.setClickable(true);
        tvGetCode.setEnabled(true);
    }
}
