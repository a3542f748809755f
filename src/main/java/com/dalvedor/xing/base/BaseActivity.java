package com.dalvedor.xing.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the content view, binds its views, creates the presenter and hands it this screen.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P presenter;
    protected View rootView;

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    protected abstract String provideButton();

    /** May answer null for a screen without a presenter. */
    public abstract P createPresenter();

    protected abstract void initAllMembersView();

    protected abstract void initThings(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(provideContentViewId());
        // The views stay bound once the screen is destroyed: its timers and onDestroy may still use them.
        ButterKnife.bind(this);
        rootView = findViewById(android.R.id.content);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        EventBus.getDefault().register(this);
        initAllMembersView();
        initThings(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public Context getContext() {
        return this;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void finishActivity() {
        finish();
    }
}
