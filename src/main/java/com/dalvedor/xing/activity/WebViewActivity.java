/*
 * Shows a server page in a JavaScript-enabled BridgeWebView and picks both the page and the
 * toolbar title from the integer "flag" intent extra. Flag 4 loads the driver's QR-code page,
 * built from the stored driver id and car type, and also shows a save button. Tapping that button
 * requests storage permission, snapshots the web view into a bitmap and hands it to
 * FileUtil.saveBitmaps.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.BasePresenter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.utils.FileUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;

public class WebViewActivity extends ToolBarActivity {
    @BindView(R.id.webview)
    BridgeWebView webview;

    /**
     * Read from the "flag" extra. Flags 1, 2, 3, 5 and 6 load fixed system_detail page ids and 4
     * loads the QR page. Any other value, including the default 0, loads nothing.
     */
    int flag = 0;
    @BindView(R.id.tv_edit)
    TextView textView;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_webview;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Read again here from the same extra that provideTitle reads, so the title and the page
        // always agree.
        flag = getIntent().getIntExtra("flag", 0);

        webview.getSettings().setJavaScriptEnabled(true);
        if (flag == 1) {
            // The JavaScript switch above is applied before any loadUrl, so every page loads with
            // scripts enabled.
            webview.loadUrl(Const.BASE_URL + "index.php/api/user/system_detail?id=54");
        } else if (flag == 2) {
            webview.loadUrl(Const.BASE_URL + "index.php/api/user/system_detail?id=46");
        } else if (flag == 3) {
            webview.loadUrl(Const.BASE_URL + "index.php/api/user/system_detail?id=44");
        } else if (flag == 4) {
            // Only the QR-code page shows the save button, so click() can only be reached from
            // flag 4.
            textView.setVisibility(View.VISIBLE);
            textView.setText("保存");
            // Example: driver id 88 and car type 1 append "qrcode_driver?driverId=88&car_type=1"
            // to the index.php path after Const.BASE_URL.
            webview.loadUrl(Const.BASE_URL + "index.php//api/index/qrcode_driver?driverId=" + BaseApp.getModel().getDriverId() + "&car_type=" + BaseApp.getModel().getCar_type());
        } else if (flag == 5) {
            webview.loadUrl(Const.BASE_URL + "index.php/api/user/system_detail?id=42");
        } else if (flag == 6) {
            webview.loadUrl(Const.BASE_URL + "index.php/api/user/system_detail?id=32");
        }
    }

    @Override
    protected String provideTitle() {
        // Reads the extra itself, so the title does not depend on initAllMembersView having run
        // first.
        flag = getIntent().getIntExtra("flag", 0);
        // Titles exist only for flags 1 to 4. Flags 5 and 6, and any unknown flag, pass null to
        // the toolbar.
        return flag == 1 ? "用户指南" : flag == 2 ? "法律条款" : flag == 3 ? "关于我们" : flag == 4 ? "我的二维码" : null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_edit)
    public void click() {
        PermissionCompat.create(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .retry(true)
                .callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {
                        Bitmap bitmap = getViewBitmap(webview);
                        // The name is a prefix plus the current time in milliseconds, so each save
                        // gets a distinct name unless two saves happen in the same millisecond.
                        FileUtil.saveBitmaps(WebViewActivity.this, bitmap, "fuzhou_" + System.currentTimeMillis());
                    }

                    @Override
                    public void onDenied(String s, boolean b) {

                    }
                })
                .build()
                .request();
    }

    /**
     * Renders the view through its drawing cache, copies the result, then restores the view's
     * cache flag and cache background colour.
     */
    private Bitmap getViewBitmap(View view) {
        // Clearing focus and the pressed state keeps focus and touch highlights out of the
        // snapshot.
        view.clearFocus();
        view.setPressed(false);

        boolean willNotCache = view.willNotCacheDrawing();
        // Caching must be allowed temporarily, or buildDrawingCache produces nothing. The original
        // flag is kept so it can be restored.
        view.setWillNotCacheDrawing(false);

        // Reset the drawing cache background color to fully transparent
        // for the duration of this operation
        int color = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);

        // A non-zero colour means any existing cache was drawn over that colour. The old cache is
        // discarded so the rebuild uses the transparent background.
        if (color != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {
            // getDrawingCache returns null when the cache cannot be built, for example when the
            // view is too large for it.
            return null;
        }

        // The copy is required because destroyDrawingCache below recycles the cached bitmap, which
        // would leave the caller with an unusable image.
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(willNotCache);
        view.setDrawingCacheBackgroundColor(color);

        return bitmap;
    }
}
