/*
 * Shows the passenger orders of one shift, identified by the "ban_ci_id" intent extra, and lets
 * the driver drop off a single order or end the whole trip. The presenter loads the list at start
 * and on each pull-down, then hands it back through model(), which keeps it in a field and fills
 * the adapter. Row clicks look up that same field by position: one opens a popup that hands the
 * order's destination to an installed map app, the other asks the presenter to drop off that
 * order. The bottom button ends the trip through a direct HttpUtils call and closes the screen on
 * success.
 */
package com.dalvedor.xing.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.ChengJiEndPickUpAdapter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.ChengJiStartPickUpBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.ChengJiEndPickUpPresenter;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.EntityView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ChengJiEndPickUpActivity extends ToolBarActivity<ChengJiEndPickUpPresenter> implements EntityView<ArrayList<ChengJiStartPickUpBean>> {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    private ChengJiEndPickUpAdapter chengJiEndPickUpAdapter;
    /**
     * Last list passed to model(); adapter click positions are resolved against it, so it must
     * stay in the same order as the adapter's rows.
     */
    private ArrayList<ChengJiStartPickUpBean> chengJiStartPickUpBeans;
    /**
     * Shift id from the launching intent, sent with every list, drop-off and end-trip request.
     */
    private String ban_ci_id;

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chengji_start_pick_up;
    }

    @Override
    public ChengJiEndPickUpPresenter createPresenter() {
        return new ChengJiEndPickUpPresenter();
    }

    @Override
    protected String provideTitle() {
        return "开始送";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Read before the first cityFenList call so the initial load and every refresh use the
        // same id.
        ban_ci_id = getIntent().getStringExtra("ban_ci_id");
        //只允许下拉刷新，关闭上拉加载
        swipeRefreshWidget.setEnableLoadMore(false);
        presenter.cityFenList(rootView, ban_ci_id);
        swipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.cityFenList(rootView, ban_ci_id);
            }
        });
        TextUtil.setText(sure, "结束行程");
        chengJiEndPickUpAdapter = new ChengJiEndPickUpAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(chengJiEndPickUpAdapter);
        // click2 and click3 index into chengJiStartPickUpBeans, which is only set once model() has
        // run.
        chengJiEndPickUpAdapter.setMyOnClickListener(new ChengJiEndPickUpAdapter.MyOnClickListener() {
            @Override
            public void click2(int position) {
                // The destination's end_lng is passed as jing and end_lat as wei; every map URI
                // below puts wei before jing.
                showPopwindow(chengJiStartPickUpBeans.get(position).belong_kua_zhi.end_address
                        , chengJiStartPickUpBeans.get(position).belong_kua_zhi.end_lng
                        , chengJiStartPickUpBeans.get(position).belong_kua_zhi.end_lat);
            }

            @Override
            public void click3(int position) {
                // Drops off only the order at this row, while the bottom button ends the trip for
                // the whole shift.
                presenter.cityDownCar(rootView, ban_ci_id, chengJiStartPickUpBeans.get(position).orderId);

            }
        });
    }

    @Override
    public void model(ArrayList<ChengJiStartPickUpBean> chengJiStartPickUpBeans) {
        // The first load from initAllMembersView is not started by a pull, so the refresh
        // animation is finished only when a refresh is actually in progress.
        if (swipeRefreshWidget.getState().isOpening) {
            swipeRefreshWidget.finishRefresh();
        }
        this.chengJiStartPickUpBeans = chengJiStartPickUpBeans;
        // Clears the current rows before setNewData so the new result replaces the old list rather
        // than adding to it.
        chengJiEndPickUpAdapter.getData().clear();
        chengJiEndPickUpAdapter.setNewData(chengJiStartPickUpBeans);

        chengJiEndPickUpAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.sure)
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.sure:
                // Sends the shift id, not an order id, so the whole trip ends at once.
                cityDownCar2(rootView, ban_ci_id);
                break;
        }
    }

    public void cityDownCar2(View tag, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The screen closes only on success; on failure it stays open and the driver can tap
        // again.
        HttpUtils.cityDownCar2(new SubscriberRes(tag) {
            @Override
            public void onSuccess(Object o) {
                // stopReport and finishActivity are posted to the UI thread rather than called
                // directly from the response callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stopReport();
                        finishActivity();
                    }
                });
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(params));
    }

    /**
     * Shared by the map button handlers, each of which overwrites it with its own launch intent.
     */
    Intent intent;

    private void showPopwindow(String address, String jing, String wei) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.ui_pop_map, null);
        // Full-screen and focusable, so the popup covers the activity and takes key and touch
        // input until it is dismissed.
        final PopupWindow window = new PopupWindow(menuView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);
        // Gives the full-screen popup a translucent black backdrop over the activity.
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));
        window.setAnimationStyle(R.style.Animation_Popup);
        window.showAtLocation((View) findViewById(R.id.snack_layout), Gravity.BOTTOM, 0, 0);
        LinearLayout llMap = menuView.findViewById(R.id.ll_map);
        TextView tvAddress = menuView.findViewById(R.id.tv_address);
        View v1 = menuView.findViewById(R.id.v1);
        View v2 = menuView.findViewById(R.id.v2);
        View v3 = menuView.findViewById(R.id.v3);
        Button btnBaidu = menuView.findViewById(R.id.btn_baidu);
        Button btnGaode = menuView.findViewById(R.id.btn_gaode);
        Button btnGuge = menuView.findViewById(R.id.btn_guge);
        Button btnTengxu = menuView.findViewById(R.id.btn_tengxu);
        Button btnCannel = menuView.findViewById(R.id.btn_cannel);
        TextUtil.setText(tvAddress, address);
        // Only warns when none of the four map packages is installed; the popup is still shown.
        if (!ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap") && !ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap") && !ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps") && !ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            ToolsUtils.toast(getContext(), "您手机中没有安装任何地图软件");
        }
        // Each map button and the divider beside it are made visible only when that app's package
        // is installed.
        if (ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap")) {
            btnBaidu.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap")) {
            btnGaode.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps")) {
            btnGuge.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            btnTengxu.setVisibility(View.VISIBLE);
        }

        // Tapping the backdrop layout closes the popup, as the cancel button does.
        llMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        btnCannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        btnBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Parses an intent: URI naming the target package; the destination is given
                    // both as coordinates (wei,jing, e.g. 27.95,116.36) and as the encoded
                    // address.
                    intent = Intent.getIntent("intent://map/direction?" +
                            "destination=latlng:" + wei + "," + jing + "|name:我的目的地&" +
                            "destination=" + Uri.encode(address) + "&" +
                            "mode=driving&&" +
                            "src=抚州出行#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    // A malformed URI is only logged; the popup is still dismissed below.
                    Log.e("intent", e.getMessage());
                }

                // Runs whether or not the launch succeeded, so a failed tap still closes the
                // popup.
                window.dismiss();
            }
        });
        btnGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // latitude 纬度,longitude经度
                try {
                    // Latitude goes to dlat and longitude to dlon, matching the comment above; the
                    // address is encoded so spaces or '&' cannot split the query.
                    intent = Intent.getIntent("androidamap://route?sourceApplication=" +
                            "抚州出行" + "&sname=我的位置&dlat=" + wei + "&dlon=" + jing + "&dname=" + Uri.encode(address) + "&dev=0&m=0&t=0");
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                window.dismiss();
            }
        });
        btnGuge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a navigation URI with latitude then longitude, e.g. wei 27.95 and jing
                // 116.36 give "google.navigation:q=27.95,116.36".
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + wei + "," + jing);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Restricting the intent to one package keeps another app from handling it.
                mapIntent.setPackage("com.google.android.apps.maps");
                getContext().startActivity(mapIntent);
                window.dismiss();
            }
        });
        btnTengxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Encodes the address for the "to" parameter and passes the coordinates as
                    // "tocoord=wei,jing".
                    intent = Intent.getIntent("qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + wei + "," + jing);
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                window.dismiss();
            }
        });
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                window.dismiss();
            }
        });
    }
}
