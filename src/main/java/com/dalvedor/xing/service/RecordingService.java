package com.dalvedor.xing.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.IBinder;

import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.utils.ToolsUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Records the trip's audio while it runs (started and stopped with extra "orderId"); on stop the
 * file is uploaded for that order (upload_voice).
 */
public class RecordingService extends Service {
    private MediaRecorder recorder;
    private File file;
    private String orderId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (recorder == null && intent != null) {
            orderId = intent.getStringExtra("orderId");
            file = new File(getExternalCacheDir(), "record_" + orderId + "_" + System.currentTimeMillis() + ".amr");
            try {
                file.createNewFile();
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                recorder.setOutputFile(file.getAbsolutePath());
                recorder.prepare();
                recorder.start();
            } catch (Exception e) {
                ToolsUtils.print("录音", "录音开启失败 " + e.getMessage());
                recorder = null;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            ToolsUtils.print("录音", "录音结束失败 " + e.getMessage());
        }
        recorder.release();
        recorder = null;
        Map<String, RequestBody> map = new HashMap<>();
        map.put("orderId", ToolsUtils.getBody(orderId));
        map.put("voice\";fileName=\"" + file.getName(), ToolsUtils.getBody(file));
        HttpUtils.upload_voice(new SubscriberRes(null) {
            @Override
            public void onSuccess(Object o) {
                ToolsUtils.print("录音", "录音上传成功");
            }
        }, map);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
