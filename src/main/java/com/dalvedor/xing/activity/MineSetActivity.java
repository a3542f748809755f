/*
 * Settings screen with six tappable rows: most open other screens, one asks the server for the
 * latest app build and offers an update popup, and one logs the user out after a confirmation.
 * onViewClicked handles every row, choosing the action by the clicked view's id. The push client
 * is fetched in initAllMembersView and kept in pushService for the logout step. Logout removes the
 * push alias, clears the session, finishes whichever home screen and login-selection screen are
 * still alive through their static instance fields, then opens LoginActivity and closes this
 * screen.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.BanbenBean;
import com.dalvedor.xing.beans.UpdateBean;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.utils.UserUtil;
import com.dalvedor.xing.widget.MyConfirmPopup;
import com.dalvedor.xing.widget.UpdatePopup;
import com.king.app.updater.AppUpdater;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;
import java.util.Map;

public class MineSetActivity extends ToolBarActivity {
    /**
     * These row fields are filled by ButterKnife.bind in onCreate; clicks are handled by
     * onViewClicked through the view id rather than through these fields.
     */
    @BindView(R.id.ll_anquan)
    LinearLayout llAnquan;
    @BindView(R.id.ll_zhinan)
    LinearLayout llZhinan;
    @BindView(R.id.ll_falv)
    LinearLayout llFalv;
    @BindView(R.id.ll_banben)
    LinearLayout llBanben;
    @BindView(R.id.about_us)
    LinearLayout aboutUs;
    @BindView(R.id.tuichudenglu)
    LinearLayout tuichudenglu;


    @Override
    protected String provideTitle() {
        return "设置中心";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_mine_set;
    }
    /**
     * Push client used only by the logout branch to remove this user's alias; it is assigned in
     * initAllMembersView, so logout depends on that having run first.
     */
    CloudPushService pushService;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        pushService = PushServiceFactory.getCloudPushService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the six rows and makes each row's click call onViewClicked with the tapped view.
        ButterKnife.bind(this);
    }


    /**
     * Single click handler for all six rows, switching on the clicked view's id; an id not listed
     * in the switch does nothing.
     */
    @OnClick({R.id.ll_anquan, R.id.ll_zhinan, R.id.ll_falv, R.id.ll_banben, R.id.about_us, R.id.tuichudenglu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_anquan:
                startActivity(AccountSecurityActivity.class);
                break;
            case R.id.ll_zhinan:
                // WebViewActivity is told which page to show by the int extra "flag": this row
                // passes 1, the next row 2 and the about row 3.
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("flag", 1));
                break;
            case R.id.ll_falv:
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("flag", 2));
                break;
            case R.id.ll_banben:
                // Installed version code, compared below with the server's oldversion field.
                int currentVersion = ToolsUtils.getAppVersion(getContext());
                Map<String, Object> map = new HashMap<>();
                // Request parameters: "type" is sent as 2, and the map goes through
                // HttpUtils.getMap before being passed to the call.
                map.put("type", 2);
                // The subscriber is given rootView, and onSuccess receives the parsed BanbenBean;
                // the popup and toast work is posted with runOnUiThread so that it runs on the
                // main thread.
                HttpUtils.app_update(new SubscriberRes<BanbenBean>(rootView) {
                    @Override
                    public void onSuccess(BanbenBean banbenBean) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //判断是不是最新版了
                                if (Integer.valueOf(banbenBean.oldversion) > currentVersion) {
                                    UpdateBean updateBean = new UpdateBean();
                                    updateBean.setTitle("有新版本啦");
                                    updateBean.setContent("");
                                    // status is passed to the popup and is also used below to
                                    // decide whether the popup can be dismissed.
                                    UpdatePopup updatePopup = new UpdatePopup(MineSetActivity.this.getContext(), updateBean, banbenBean.status);
                                    updatePopup.setUpdateListener(new UpdatePopup.UpdateListener() {
                                        @Override
                                        public void close() {

                                        }

                                        @Override
                                        public void update() {
                                            //开始更新
                                            if (banbenBean.url.contains(".apk")) {
                                                try {
                                                    new AppUpdater.Builder()
                                                            .serUrl(banbenBean.url)  //文件链接
                                                            .setInstallApk(true)   //下载完成自动跳动安装页面
                                                            .setShowPercentage(true)   //显示百分比进度
                                                            .build(MineSetActivity.this.getContext())
                                                            .start();
                                                } catch (Exception e) {

                                                }
                                            } else {
                                                // Any other URL is handed to the system as
                                                // ACTION_VIEW; if no installed app can handle it,
                                                // startActivity throws ActivityNotFoundException.
                                                Intent intent = new Intent();
                                                intent.setAction("android.intent.action.VIEW");
                                                Uri content_url = Uri.parse(banbenBean.url);
                                                intent.setData(content_url);
                                                startActivity(intent);
                                            }
                                        }

                                    });
                                    //0普通更新
                                    if (banbenBean.status == 0) {
                                        new XPopup.Builder(MineSetActivity.this.getContext())
                                                .dismissOnTouchOutside(true)
                                                .dismissOnBackPressed(true)
                                                .asCustom(updatePopup).show();
                                        //1强制更新
                                    } else if (banbenBean.status == 1) {
                                        new XPopup.Builder(MineSetActivity.this.getContext())
                                                .dismissOnTouchOutside(false)
                                                .dismissOnBackPressed(false)
                                                .asCustom(updatePopup).show();
                                    }
                                } else {
                                    ToolsUtils.showToastSuccess(MineSetActivity.this.getContext(), "已经是最新版本");
                                }
                            }
                        });
                    }


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }
                }, HttpUtils.getMap(map));

                break;
            case R.id.about_us:
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("flag", 3));
                break;
            case R.id.tuichudenglu:
                // The confirm listener is set right after show(); all of the logout work happens
                // inside confirm(), so cancelling the dialog leaves the session untouched.
                MyConfirmPopup customCenterPopup = new MyConfirmPopup(getContext(), "确定要退出登录吗");
                new XPopup.Builder(getContext())
                        .asCustom(customCenterPopup)
                        .show();
                customCenterPopup.setMyOnClickListener(new MyConfirmPopup.MyOnClickListener() {
                    @Override
                    public void confirm() {
                        // The alias is built from the driver id before BaseApp.getModel().clear()
                        // runs below. A failed removal is ignored, and the local logout goes on
                        // without waiting for either callback.
                        pushService.removeAlias("driver_" + BaseApp.getModel().getDriverId(), new CommonCallback() {
                            @Override
                            public void onSuccess(String s) {
                                Log.d("MyMessageReceiver", "阿里云推送别名移除成功:" + s);
                            }

                            @Override
                            public void onFailed(String s, String s1) {

                            }
                        });
                        // Clears the in-memory model first, then removes the user info through
                        // UserUtil, before any screen is torn down.
                        BaseApp.getModel().clear();
                        UserUtil.removeUserInfo();
                        //退出登录 刷新界面
                        if (LoginSelectIdentityActivity.mLoginSelectIdentityActivity != null) {
                            LoginSelectIdentityActivity.mLoginSelectIdentityActivity.finishActivity();
                        }
                        // Const.chexing chooses which single home screen to close: the values 0
                        // through 6 each map to one home activity, and any other value closes
                        // HomeNotAutenticationActivity.
                        if (Const.chexing == 0) {
                            if (HomeMyChuzuCheActivity.mHomeMyChuzuCheActivity != null) {
                                HomeMyChuzuCheActivity.mHomeMyChuzuCheActivity.finishActivity();
                            }
                        } else if (Const.chexing == 1) {
                            if (HomeKuaiCheActivity.mHomeKuaiCheActivity != null) {
                                HomeKuaiCheActivity.mHomeKuaiCheActivity.finishActivity();
                            }
                        } else if (Const.chexing == 2) {
                            if (HomeChengJiActivity.mHomeChengJiActivity != null) {
                                HomeChengJiActivity.mHomeChengJiActivity.finishActivity();
                            }
                        } else if (Const.chexing == 3) {
                            if (HomeChengXiangActivity.mHomeChengXiangActivity != null) {
                                HomeChengXiangActivity.mHomeChengXiangActivity.finishActivity();
                            }
                        } else if (Const.chexing == 4) {
                            if (HomeHuoyunActivity.mHomeHuoYunActivity != null) {
                                HomeHuoyunActivity.mHomeHuoYunActivity.finishActivity();
                            }
                        } else if (Const.chexing == 5) {
                            if (HomeDaiJiaActivity.mHomeDaiJiaActivity != null) {
                                HomeDaiJiaActivity.mHomeDaiJiaActivity.finishActivity();
                            }
                        } else if (Const.chexing == 6) {
                            if (HomeChuZuCheActivity.mHomeChuZuCheActivity != null) {
                                HomeChuZuCheActivity.mHomeChuZuCheActivity.finishActivity();
                            }
                        } else {
                            if (HomeNotAutenticationActivity.mHomeNotAutenticationActivity != null) {
                                HomeNotAutenticationActivity.mHomeNotAutenticationActivity.finishActivity();
                            }
                        }
                        // The login screen is started before this screen finishes itself.
                        startActivity(LoginActivity.class);
                        finishActivity();
                    }
                });
                break;
        }
    }


}
