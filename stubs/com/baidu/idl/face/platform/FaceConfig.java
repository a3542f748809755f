// Stand-in for the face SDK's FaceConfig: the detection settings the app sets (no detection runs
// here, so they are taken and dropped).
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {

    public void setMinFaceSize(int minFaceSize) {
    }

    public void setNotFaceValue(float notFaceValue) {
    }

    public void setBlurnessValue(float blurnessValue) {
    }

    public void setBrightnessValue(float brightnessValue) {
    }

    public void setOcclusionValue(float occlusionValue) {
    }

    public void setHeadPitchValue(int headPitchValue) {
    }

    public void setHeadYawValue(int headYawValue) {
    }

    public void setEyeClosedValue(float eyeClosedValue) {
    }

    public void setOpenMask(boolean openMask) {
    }

    public void setMaskValue(float maskValue) {
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
    }

    public void setLivenessRandom(boolean livenessRandom) {
    }

    public void setSound(boolean sound) {
    }

    public void setScale(float scale) {
    }

    public void setCropHeight(int cropHeight) {
    }

    public void setCacheImageNum(int cacheImageNum) {
    }

    public void setSecType(int secType) {
    }

    public void setEnlargeRatio(float enlargeRatio) {
    }
}
