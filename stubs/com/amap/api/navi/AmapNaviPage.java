// Stand-in for AMap's AmapNaviPage. No navigation map is drawn: showRouteActivity records the
// route and callback, then on the main thread takes the callback's custom bottom view and reports
// the route as calculated; exitRouteActivity closes the record and reports onExitPage.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AmapNaviParams params;
    private INaviInfoCallback callback;
    private View customBottomView;

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, final AmapNaviParams params, final INaviInfoCallback callback) {
        this.params = params;
        this.callback = callback;
        customBottomView = null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (AmapNaviPage.this.callback == callback) {
                    customBottomView = callback.getCustomNaviBottomView();
                    callback.onCalculateRouteSuccess(new int[]{1});
                }
            }
        });
    }

    public void exitRouteActivity() {
        final INaviInfoCallback closed = callback;
        params = null;
        callback = null;
        customBottomView = null;
        if (closed != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    closed.onExitPage(0);
                }
            });
        }
    }

    /** The route being shown, or null when no navigation page is open. */
    public AmapNaviParams getParams() {
        return params;
    }

    /** The custom bottom view the callback gave the open page, or null. */
    public View getCustomBottomView() {
        return customBottomView;
    }
}
