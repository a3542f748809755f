/*
 * Demo screen that toggles audio recording by starting or stopping RecordingService from a single
 * text button. Location and microphone permissions are requested when the views are set up, and a
 * denial closes the screen. The isStart field holds the current state, so each tap flips the
 * button label and makes the matching service call.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.service.RecordingService;
import com.dalvedor.xing.utils.ToolsUtils;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;

public class VoiceDemoActivity extends ToolBarActivity {


    @BindView(R.id.tv_start)
    TextView tvStart;
    /**
     * Toggle state: 2 means idle, so the next tap starts recording, and 1 means recording, so the
     * next tap stops it. Any value other than 2 takes the stop branch.
     */
    int isStart = 2;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_voice;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        PermissionCompat.create(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.RECORD_AUDIO)
                .retry(true)
                .callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {

                    }

                    @Override
                    public void onDenied(String s, boolean b) {
                        // Denying either permission ends the activity instead of leaving the
                        // record button usable without permission.
                        finish();
                    }
                })
                .build()
                .request();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // Trace: starting at 2, the first tap sets 1, shows the stop label and starts the service.
        // The second tap sets 2, shows the start label and stops it.
        if (isStart == 2) {
            isStart = 1;
            tvStart.setText("结束录音");
            onRecord(true);
        } else {
            isStart = 2;
            tvStart.setText("开始录音");
            onRecord(false);
        }
    }

    private void onRecord(boolean start) {
        // Any exception from the service call is caught and dropped, so the label and isStart have
        // already changed even if the call threw.
        try {
            // Start and stop build the same Intent with the orderId extra. stopService matches the
            // service by its component, so the extra plays no part in stopping.
            Intent recordingIntent = new Intent(getContext(), RecordingService.class);

            // 参数：订单id
            recordingIntent.putExtra("orderId", "123456");

            if (start) {
                // 开始录音
                startService(recordingIntent);
            } else {
                // 结束录音
                ToolsUtils.print("录音", "录音结束");
                stopService(recordingIntent);
            }
        } catch (Exception e) {

        }
    }

}
