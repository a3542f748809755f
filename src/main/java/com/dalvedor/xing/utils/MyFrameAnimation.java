package com.dalvedor.xing.utils;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;

/**
 * A one-shot frame animation that reports its start and, after the summed frame durations, its
 * end.
 */
public class MyFrameAnimation extends AnimationDrawable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnFrameAnimationListener listener;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onEnd();
            }
        }
    };

    public MyFrameAnimation() {
        setOneShot(true);
    }

    public void setOnFrameAnimationListener(OnFrameAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (listener != null) {
            listener.onStart();
        }
        long total = 0;
        for (int i = 0; i < getNumberOfFrames(); i++) {
            total += getDuration(i);
        }
        handler.removeCallbacks(end);
        handler.postDelayed(end, total);
    }

    @Override
    public void stop() {
        handler.removeCallbacks(end);
        super.stop();
    }

    public interface OnFrameAnimationListener {
        void onStart();

        void onEnd();
    }
}
