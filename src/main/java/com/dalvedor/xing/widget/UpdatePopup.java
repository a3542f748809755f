package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.dalvedor.xing.beans.ProgressEvent;
import com.dalvedor.xing.beans.UpdateBean;
import com.lxj.xpopup.core.CenterPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * New version dialog. status 0: the update may be skipped (close); 1: forced, no close button.
 * While the download runs it shows the ProgressEvents that the downloader posts.
 */
public class UpdatePopup extends CenterPopupView {
    private final UpdateBean updateBean;
    private final int status;
    private UpdateListener updateListener;
    private ProgressBar progressBar;

    public UpdatePopup(Context context, UpdateBean updateBean, int status) {
        super(context);
        this.updateBean = updateBean;
        this.status = status;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_update_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(updateBean.getTitle());
        ((TextView) findViewById(R.id.tv_content)).setText(updateBean.getContent());
        progressBar = findViewById(R.id.progress_bar);
        View close = findViewById(R.id.tv_close);
        close.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                updateListener.close();
            }
        });
        findViewById(R.id.tv_update).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                EventBus.getDefault().register(UpdatePopup.this);
                updateListener.update();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgress(ProgressEvent event) {
        progressBar.setMax(event.getTotal());
        progressBar.setProgress(event.getProgress());
    }

    @Override
    public void dismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.dismiss();
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public interface UpdateListener {
        void update();

        void close();
    }
}
