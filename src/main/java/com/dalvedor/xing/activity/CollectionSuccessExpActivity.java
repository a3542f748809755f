/*
 * Extends the face-collection success screen so that returning home also destroys the activity
 * named by mDestroyType before this screen finishes.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.ui.CollectionSuccessActivity;
import com.dalvedor.xing.base.BaseApp;

public class CollectionSuccessExpActivity extends CollectionSuccessActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    public void onReturnHome(View v) {

        super.onReturnHome(v);
        // Only the two names "FaceLivenessExpActivity" and "FaceDetectExpActivity" are checked;
        // any other mDestroyType value skips both destroy calls.
        if("FaceLivenessExpActivity".equals(mDestroyType)){
            BaseApp.destroyActivity("FaceLivenessExpActivity");
        }
        if("FaceDetectExpActivity".equals(mDestroyType)){
            BaseApp.destroyActivity("FaceDetectExpActivity");
        }
        finish();
    }
}
