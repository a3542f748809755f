package com.dalvedor.xing.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvedor.xing.MainActivity;
import com.dalvedor.xing.R;
import com.dalvedor.xing.activity.KuaiCheDingDanDetailActivity;
import com.dalvedor.xing.utils.TTSXFUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import server.XingServer;

/** O3: prompts are spoken through Android's text-to-speech, here the one of a grabbed order. */
public class VoicePromptTest extends BackgroundTestBase {

    /** Each test starts with the voice released, as identity selection leaves it. */
    @Before
    public void voiceReleased() {
        TTSXFUtil.getInstance().release();
    }

    private static String spoken() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        return tts == null ? null : shadowOf(tts).getLastSpokenText();
    }

    private static MainActivity grabFirstOrder() {
        MainActivity main = open(MainActivity.class, null);
        Fragment hall = MainActivityTest.shown(main);
        MainActivityTest.rowText(hall, 0, R.id.tv_qiandian);
        RecyclerView list = hall.getView().findViewById(R.id.recycle_view);
        View grab = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_qiandan);
        grab.performClick();
        return main;
    }

    @Test
    public void aGrabbedOrderIsAnnounced() {
        XingServer.Rec d = signedInDriver();
        d.set("fr", "1");
        XingServer.Rec order = expressOrder("朗润大厦", "人民广场");

        MainActivity main = grabFirstOrder();
        waitUntil(() -> "抢单成功".equals(spoken()));
        assertEquals(d.i("driverId"), order.i("driver_user_id"));
        Intent detail = waitForStarted(main);
        assertEquals(KuaiCheDingDanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.s("orderId"), detail.getStringExtra("orderId"));
    }

    @Test
    public void offDutyTheGrabIsRefusedAndNothingIsSaid() {
        signedInDriver();
        XingServer.Rec order = expressOrder("火车站", "机场");

        grabFirstOrder();
        waitUntil(() -> "请先出车，再进行抢单".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, order.i("driver_user_id"));
        assertNotEquals("抢单成功", spoken());
    }
}
