/*
 * Demonstrates SocialApi. When the view is set up, it starts WeChat and QQ authorization and
 * shares a test web page to WeChat. The listener classes receive the results, and onActivityResult
 * forwards activity results to mSocialApi. The screen has no presenter, title or button.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.utils.ToolsUtils;
import com.tsy.sdk.social.PlatformType;
import com.tsy.sdk.social.SocialApi;
import com.tsy.sdk.social.listener.AuthListener;
import com.tsy.sdk.social.listener.ShareListener;
import com.tsy.sdk.social.share_media.ShareWebMedia;

import java.util.Map;

public class DemoActivity extends ToolBarActivity {
    @Override
    protected int provideContentViewId() {
        return R.layout.layout_toolbar;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    SocialApi mSocialApi;

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Obtained with the application context, not with the Activity.
        mSocialApi =SocialApi.get(getApplicationContext());
        // 授权 weixin qq
        mSocialApi.doOauthVerify(DemoActivity.this,PlatformType.WEIXIN,new MyAuthListener());
        // Both authorizations are started one after the other, each with its own listener
        // instance.
        mSocialApi.doOauthVerify(DemoActivity.this,PlatformType.QQ,new MyAuthListener());

        //分享网页
        ShareWebMedia shareMedia = new ShareWebMedia();
        shareMedia.setTitle("分享网页测试");
        shareMedia.setDescription("分享网页测试");
        shareMedia.setWebPageUrl("http://www.baidu.com");
        // The share thumbnail is built from the launcher icon through readBitMap.
        shareMedia.setThumb(ToolsUtils.readBitMap(getContext(), R.mipmap.ic_launcher));
        mSocialApi.doShare(this, PlatformType.WEIXIN, shareMedia, new MyShareListener());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on unfiltered; the auth and share calls above are given this
        // Activity, so their results arrive here.
        mSocialApi.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All three callbacks are empty, so authorization results are dropped.
     */
    public class MyAuthListener implements AuthListener {
        @Override
        public void onComplete(PlatformType type, Map<String, String> data) {
            // 授权成功返回
        }

        @Override
        public void onError(PlatformType type, String err) {
            // 授权失败返回
        }

        @Override
        public void onCancel(PlatformType type) {
            // 授权取消返回
        }
    }
    /**
     * As with MyAuthListener, share outcomes reach empty methods and are not acted on.
     */
    public class MyShareListener implements ShareListener {
        @Override
        public void onComplete(PlatformType type) {
            // 分享成功返回
        }

        @Override
        public void onError(PlatformType type, String err) {
            // 分享失败返回
        }

        @Override
        public void onCancel(PlatformType type) {
            // 分享取消返回
        }
    }}
