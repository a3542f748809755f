package com.dalvedor.xing.utils;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Plain OkHttp calls made outside Retrofit.
 */
public class OkHttpUtil {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Posts the files (each as a part named "image") and the optional text fields as one
     * multipart form; the callback runs on OkHttp's thread.
     */
    public static void uploadMultiFile(String url, List<File> files, Map<String, String> params, Callback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        for (File file : files) {
            builder.addFormDataPart("image", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        client.newCall(request).enqueue(callback);
    }
}
