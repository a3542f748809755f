package com.dalvedor.xing.activity;

import android.content.Intent;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;

/**
 * Face capture screen. The face SDK must accept the licence first; then the capture ends on
 * CollectionSuccessExpActivity, which closes this screen through its "destroyType" extra. A
 * refused licence is shown here and nothing is captured.
 */
public class FaceDetectExpActivity extends ToolBarActivity {
    private TextView tvFaceTip;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_face_check;
    }

    @Override
    protected String provideTitle() {
        return "人脸识别";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        tvFaceTip = findViewById(R.id.tv_face_tip);
        FaceSDKManager.getInstance().initialize(getContext(), "YOUR_LICENSE_ID",
                "idl-license.face-android", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(getContext(), CollectionSuccessExpActivity.class)
                                        .putExtra("destroyType", FaceDetectExpActivity.this.getClass().getSimpleName()));
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tvFaceTip.setText("人脸识别授权失败，暂时无法识别（" + errCode + "）\n" + errMsg);
                            }
                        });
                    }
                });
    }
}
