package com.dalvedor.xing.background;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.dalvedor.xing.service.RecordingService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;

import server.XingServer;

/** O1: the trip is recorded while it runs and the recording is uploaded for its order on stop. */
public class RecordingServiceTest extends BackgroundTestBase {

    @Test
    public void stoppingUploadsTheRecordingOfTheOrder() throws Exception {
        signedInDriver();
        String orderId = expressOrder("朗润大厦", "人民广场").s("orderId");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordingService.class).putExtra("orderId", orderId);
        ServiceController<RecordingService> service = Robolectric.buildService(RecordingService.class, intent).create().startCommand(0, 1);

        // Robolectric's recorder writes nothing: the test puts down what the microphone would have.
        File[] out = service.get().getExternalCacheDir().listFiles((dir, name) -> name.startsWith("record_" + orderId + "_"));
        assertEquals(1, out.length);
        byte[] audio = "#!AMR\n trip audio".getBytes("UTF-8");
        Files.write(out[0].toPath(), audio);
        service.destroy();

        waitUntil(() -> !server.voiceFiles.isEmpty());
        XingServer.Rec voice = server.voiceFiles.get(0);
        assertEquals(orderId, voice.s("orderId"));
        assertEquals(voice.s("url"), server.orders.get(Integer.parseInt(orderId)).s("voice"));
        String stored = voice.s("url").substring(voice.s("url").lastIndexOf('/') + 1);
        assertArrayEquals(audio, Files.readAllBytes(new File(server.uploadDir, stored).toPath()));
    }
}
