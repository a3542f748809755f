// Stand-in for AppUpdater's callback: the stages of the download, on the main thread.
package com.king.app.updater.callback;

import java.io.File;

public interface UpdateCallback {
    /** Called instead of starting when this url is already downloading. */
    void onDownloading(boolean isDownloading);

    void onStart(String url);

    /** isChange: the whole percentage moved since the last call. total is -1 when unknown. */
    void onProgress(long progress, long total, boolean isChange);

    void onFinish(File file);

    void onError(Exception e);

    void onCancel();
}
