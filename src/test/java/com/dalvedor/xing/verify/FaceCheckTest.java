package com.dalvedor.xing.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.FaceLivenessExpActivity;
import com.dalvedor.xing.activity.HomeNotAutenticationActivity;
import com.dalvedor.xing.activity.HomeSiJiRecruitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** V1: the not-certified home; its face check stops at the face SDK's licence, which refuses. */
public class FaceCheckTest extends VerifyTestBase {

    @Test
    public void faceCheckShowsTheRefusalAndRecruitmentOpens() {
        HomeNotAutenticationActivity home = Robolectric.buildActivity(HomeNotAutenticationActivity.class).setup().get();

        click(home, R.id.img);
        Intent face = shadowOf(home).getNextStartedActivity();
        assertEquals(FaceLivenessExpActivity.class.getName(), face.getComponent().getClassName());
        FaceLivenessExpActivity check = open(FaceLivenessExpActivity.class, face);
        assertTrue(text(check.getWindow().getDecorView(), R.id.tv_face_tip).startsWith("人脸识别授权失败"));
        assertNull(shadowOf(check).getNextStartedActivity());

        click(home, R.id.sure);
        assertEquals(HomeSiJiRecruitActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
