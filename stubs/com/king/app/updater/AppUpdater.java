// Stand-in for AppUpdater: downloads the url with OkHttp on a background thread into the app's
// cache (external if present)/apk/, reports start, progress, finish or error to the UpdateCallback
// on the main thread, then (setInstallApk) offers the file to the package installer with an
// ACTION_VIEW intent through ApkFileProvider.
package com.king.app.updater;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.king.app.updater.callback.UpdateCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class AppUpdater {
    private static final Set<String> DOWNLOADING = new HashSet<>();

    private final Context context;
    private final String url;
    private final boolean installApk;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UpdateCallback callback;

    private AppUpdater(Context context, Builder builder) {
        this.context = context.getApplicationContext();
        this.url = builder.url;
        this.installApk = builder.installApk;
    }

    public AppUpdater setUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        synchronized (DOWNLOADING) {
            if (!DOWNLOADING.add(url)) {
                if (callback != null) {
                    callback.onDownloading(true);
                }
                return;
            }
        }
        if (callback != null) {
            callback.onStart(url);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = download();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onFinish(file);
                            }
                            if (installApk) {
                                install(file);
                            }
                        }
                    });
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError(e);
                            }
                        }
                    });
                } finally {
                    synchronized (DOWNLOADING) {
                        DOWNLOADING.remove(url);
                    }
                }
            }
        }, "AppUpdater").start();
    }

    private File download() throws IOException {
        String name = Uri.parse(url).getLastPathSegment();
        File file = new File(ApkFileProvider.directory(context),
                name == null || name.isEmpty() ? "update.apk" : new File(name).getName());
        Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
        try {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            final long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    int percent = total > 0 ? (int) (done * 100 / total) : -1;
                    if (percent != lastPercent || total <= 0) {
                        final long progress = done;
                        final boolean isChange = percent != lastPercent;
                        lastPercent = percent;
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onProgress(progress, total, isChange);
                                }
                            }
                        });
                    }
                }
            }
        } finally {
            response.close();
        }
        return file;
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(ApkFileProvider.uriFor(context, file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    private void post(Runnable runnable) {
        main.post(runnable);
    }

    public static class Builder {
        private String url;
        private boolean installApk = true;

        public Builder serUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setInstallApk(boolean installApk) {
            this.installApk = installApk;
            return this;
        }

        /** No notification is shown here; the screens show the progress themselves. */
        public Builder setShowPercentage(boolean showPercentage) {
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, this);
        }
    }
}
