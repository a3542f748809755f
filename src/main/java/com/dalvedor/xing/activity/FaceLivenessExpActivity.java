package com.dalvedor.xing.activity;

/**
 * Action-based liveness capture (BaseApp.livenessList): the same licence check and ending as
 * FaceDetectExpActivity.
 */
public class FaceLivenessExpActivity extends FaceDetectExpActivity {
    @Override
    protected String provideTitle() {
        return "活体检测";
    }
}
