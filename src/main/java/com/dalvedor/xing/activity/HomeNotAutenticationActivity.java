/*
 * Shows a screen with the user's head image and buttons that lead to face screens, notifications,
 * a drawer popup and a recruit screen, and prepares the Baidu face SDK before those face screens
 * are opened. On create it binds views and fills the shared BaseApp.livenessList with seven
 * liveness actions. It then writes detection thresholds into the SDK's FaceConfig and starts SDK
 * initialisation, whose outcome is recorded in mIsInitSuccess on the UI thread. Clicks on the five
 * bound views arrive in onClickButton, which picks a target by view id. The latest instance is
 * published through a static field that onDestroy clears.
 */
package com.dalvedor.xing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 实人识别
 */
public class HomeNotAutenticationActivity extends ToolBarActivity {
    /**
     * Public static handle to the most recently initialised instance, set in initAllMembersView
     * and cleared in onDestroy.
     */
    public static HomeNotAutenticationActivity mHomeNotAutenticationActivity;

    public final String TAG = "人脸识别";
    /**
     * Written only inside the SDK callbacks, on the UI thread: true after initSuccess and false
     * after initFailure.
     */
    private boolean mIsInitSuccess;
    ImmersionBar immersionBar;
    /**
     * When false, every bound click only shows the update toast; nothing shown here changes it
     * from true.
     */
    boolean isNew = true;

    @BindView(R.id.touxiang)  ImageView touxiang;
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_home_not_autentication;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the head image on each resume, so a change made on another screen appears when
        // the user returns.
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points here, so destroying an older instance
        // after a newer one exists does not erase the newer one.
        if (mHomeNotAutenticationActivity == this) {
            mHomeNotAutenticationActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Created once and reused, while the bar colour and light status-bar font are reapplied
        // each time this runs.
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar
                .barColor(R.color.color_blue)
                .statusBarDarkFont(false)
                .init() ;
        mHomeNotAutenticationActivity=this;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @OnClick({R.id.img,R.id.sure,R.id.touxiang,R.id.iv_col,R.id.iv_qr_code})
    public void onClickButton(View v) {
        // Branches depend on the clicked view's id; an id listed in @OnClick that has no case, or
        // whose case is empty, does nothing.
        if (isNew) {
            switch (v.getId()) {
                case R.id.iv_qr_code:
                    break;
                case R.id.touxiang:
                    MineDrawerPopupView.startMineDrawerPopupView(getContext(), "");

                    break;
                case R.id.iv_col:
                    startActivity(TongzhiActivity.class);
                    break;
                case R.id.img:
                    // BaseApp.isActionLive chooses between the screen that asks for liveness
                    // actions and the plain face detection screen.
                    if (BaseApp.isActionLive) {
                        startActivity(new Intent(getContext(), FaceLivenessExpActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), FaceDetectExpActivity.class));
                    }

                    break;

                case R.id.sure:
                    startActivity(HomeSiJiRecruitActivity.class);
                    break;
            }
        } else {
            ToolsUtils.showToastSuccess(getContext(),"请更新到最新版本再进行操作");
        }

    }


    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills touxiang and wires the five click listeners through
        // HomeNotAutenticationActivity_ViewBinding, using the window's decor view as the root.
        ButterKnife.bind(this);

        // Must run before initLicense, because setFaceConfig passes BaseApp.livenessList into the
        // SDK config.
        addActionLive();

        initLicense();
    }

    private void addActionLive() {
        // Clearing first means recreating the activity does not append the seven actions a second
        // time to the shared list.
        BaseApp.livenessList.clear();
        BaseApp.livenessList.add(LivenessTypeEnum.Eye);
        BaseApp.livenessList.add(LivenessTypeEnum.Mouth);
        BaseApp.livenessList.add(LivenessTypeEnum.HeadRight);
        BaseApp.livenessList.add(LivenessTypeEnum.HeadLeft);
        BaseApp.livenessList.add(LivenessTypeEnum.HeadUp);
        BaseApp.livenessList.add(LivenessTypeEnum.HeadDown);
        BaseApp.livenessList.add(LivenessTypeEnum.HeadLeftOrRight);
    }

    /**
     * 初始化 SDK 授权
     */
    private void initLicense() {
        // The config is applied before initialize is called, so the SDK already holds these
        // thresholds when initialisation starts.
        setFaceConfig();
        FaceSDKManager.getInstance().initialize(getContext(), "YOUR_LICENSE_ID",
                "idl-license.face-android", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // The callback is handed to the UI thread, so the flag and the log are
                        // only touched there.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "初始化成功");
                                mIsInitSuccess = true;

                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e(TAG, "初始化失败 = " + errCode + " " + errMsg);
                                mIsInitSuccess = false;
                            }
                        });
                    }
                });
    }

    /**
     * 预设置人脸检测参数
     */
    private void setFaceConfig() {
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // Thresholds go straight to the SDK with no checks here; changing them changes detection
        // for every face screen that uses this SDK instance.
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setBlurnessValue(0.3f);
        config.setBrightnessValue(82.0f);
        config.setOcclusionValue(0.5f);
        config.setHeadPitchValue(8);
        config.setHeadYawValue(8);
        config.setEyeClosedValue(0.7f);
        config.setOpenMask(true);
        config.setMaskValue(0.7f);

        // 设置活体动作
        config.setLivenessTypeList(BaseApp.livenessList);
        // Actions come from the list that addActionLive just filled, while the random and sound
        // flags come from BaseApp.
        config.setLivenessRandom(BaseApp.isLivenessRandom);

        // 设置提示音
        config.setSound(BaseApp.isOpenSound);
        // 设置原图缩放比例
        config.setScale(1f);
        // 设置抠图高度
        config.setCropHeight(640);
        // 设置照片采集张数
        config.setCacheImageNum(3);
        // 设置加密类型
        config.setSecType(0);
        // 设置截取人脸的边缘比例
        config.setEnlargeRatio(1.5f);
        // Writes the modified config back so the SDK uses it.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
