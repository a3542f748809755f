// Stand-in for the face SDK's FaceSDKManager: keeps the FaceConfig; its licence check always
// refuses, since no licence for the face SDK can be had here: initialize reports initFailure
// (-1 when the licence file is missing from the assets, -2 when it is present but can't be
// verified).
package com.baidu.idl.face.platform;

import android.content.Context;

import com.baidu.idl.face.platform.listener.IInitCallback;

import java.io.IOException;
import java.io.InputStream;

public class FaceSDKManager {
    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        try (InputStream in = context.getAssets().open(licenseFileName)) {
            callback.initFailure(-2, "授权校验失败: " + licenseId);
        } catch (IOException e) {
            callback.initFailure(-1, "授权文件不存在: " + licenseFileName);
        }
    }
}
