/*
 * Runs the pick-up stage of a shift. It loads the passengers for the shift id from the launching
 * intent through the presenter and lists them with pull-to-refresh. From each row the driver can
 * open navigation to that passenger's start point or confirm that passenger has boarded. The
 * presenter hands lists back through model(), and a null list is taken as the cue to fetch the
 * shift detail, start reporting with its trid, open ChengJiInServiceActivity and finish this
 * screen. ban_ci_id is the shared key that every request here sends.
 */
package com.dalvedor.xing.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.dalvedor.xing.adapter.ChengJiStartPickUpAdapter;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.ChengJiStartPickUpBean;
import com.dalvedor.xing.beans.OrderdetailBean;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.ChengJiStartPickUpPresenter;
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

/**
 * 开始接（接驾阶段页面）
 **/
public class ChengJiStartPickUpActivity extends ToolBarActivity<ChengJiStartPickUpPresenter> implements EntityView<ArrayList<ChengJiStartPickUpBean>> {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    private ChengJiStartPickUpAdapter chengJiStartPickUpAdapter;
    /**
     * Shift id read in initAllMembersView. Every presenter call and the detail request send it,
     * and it is forwarded to ChengJiInServiceActivity.
     */
    private String ban_ci_id;
    /**
     * Last list delivered to model(). Both row click handlers index into it by adapter position,
     * so it has to be the same list the adapter shows.
     */
    private ArrayList<ChengJiStartPickUpBean> chengJiStartPickUpBeans;
    /**
     * Reused by the Baidu, Amap and Tencent buttons to hold the intent parsed from their URI
     * string before starting it.
     */
    Intent intent;

    @Override
    protected String provideTitle() {
        return "开始接";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chengji_start_pick_up;
    }

    @Override
    public ChengJiStartPickUpPresenter createPresenter() {
        return new ChengJiStartPickUpPresenter();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Only pull-down refresh is wired up here, so load-more is switched off.
        swipeRefreshWidget.setEnableLoadMore(false);
        // Read before the first presenter call below, which sends it. A missing extra gives null.
        ban_ci_id = getIntent().getStringExtra("ban_ci_id");
        presenter.cityFenList(rootView, ban_ci_id);
        chengJiStartPickUpAdapter = new ChengJiStartPickUpAdapter();
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(chengJiStartPickUpAdapter);
        chengJiStartPickUpAdapter.setMyOnClickListener(new ChengJiStartPickUpAdapter.MyOnClickListener() {

            @Override
            public void click2(int pos) {
                // Opens the map chooser for the passenger's start point, passing start_lng as jing
                // and start_lat as wei; each URI in showPopwindow puts wei (latitude) first.
                showPopwindow(chengJiStartPickUpBeans.get(pos).belong_kua_zhi.start_address, chengJiStartPickUpBeans.get(pos).belong_kua_zhi.start_lng, chengJiStartPickUpBeans.get(pos).belong_kua_zhi.start_lat);
            }

            @Override
            public void click3(int pos) {
                // Confirms boarding for this one order only, sending its orderId together with the
                // shift id.
                presenter.querenShangche(rootView, chengJiStartPickUpBeans.get(pos).orderId, ban_ci_id);
            }
        });
        //下拉刷新监听
        swipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down reloads the whole list with the same shift id; model() then ends the
                // refresh animation.
                presenter.cityFenList(rootView, ban_ci_id);
            }
        });
    }

    @Override
    public void model(ArrayList<ChengJiStartPickUpBean> chengJiStartPickUpBeans) {
        // A null list ends the pick-up stage instead of clearing the screen. A non-null list, even
        // an empty one, replaces the adapter contents below.
        if (chengJiStartPickUpBeans==null){
            getBanciDetail(ban_ci_id);
            return;
        }
        // Only a refresh that is in progress is finished, so the first load, which was not started
        // by a pull, leaves the header alone.
        if (swipeRefreshWidget.getState().isOpening) {
            swipeRefreshWidget.finishRefresh();
        }
        this.chengJiStartPickUpBeans = chengJiStartPickUpBeans;
        // Clears the adapter's current rows before handing it the new list.
        chengJiStartPickUpAdapter.getData().clear();
        chengJiStartPickUpAdapter.setNewData(chengJiStartPickUpBeans);
        chengJiStartPickUpAdapter.notifyDataSetChanged();
    }

    //获取班次详情
    public void getBanciDetail(String ban_ci_id) {
        // Sends the shift id under the key "id", wrapped by HttpUtils.getMap. Only onSuccess acts
        // on the reply; the returned detail drives the hand-off to the in-service screen.
        Map<String, Object> map = new HashMap<>();
        map.put("id", ban_ci_id);
        HttpUtils.chengji_detail(new SubscriberRes<OrderdetailBean>(rootView) {

            @Override
            public void onSuccess(OrderdetailBean o) {
                // Starting the next screen and finishing this one both touch the UI, so they are
                // posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reporting starts with the detail's trid before the next screen opens.
                        // Start and end addresses and coordinates come from the detail, but the
                        // shift id comes from this activity's field.
                        startReport(o.trid);
                        startActivity(new Intent(getContext(), ChengJiInServiceActivity.class)
                                .putExtra("start_address", o.start_address)
                                .putExtra("end_address", o.end_address)
                                .putExtra("start_lat", o.start_lat)
                                .putExtra("start_lng", o.start_lng)
                                .putExtra("end_lat", o.end_lat)
                                .putExtra("end_lng", o.end_lng)
                                .putExtra("ban_ci_id", ChengJiStartPickUpActivity.this.ban_ci_id));
                        // Closes the pick-up screen so that going back from the in-service screen
                        // does not return here.
                        finishActivity();
                    }
                });
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        }, HttpUtils.getMap(map));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click on R.id.sure to this activity.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.sure)
    public void onClickButton(View v) {
        switch (v.getId()) {
            case R.id.sure:
                ChengJiStartPickUpPresenter presenter = this.presenter;
                View view= rootView;
                // Marks the shift as on board through the presenter's cityOnCar. Unlike click3, no
                // single order is named, only the shift id.
                presenter.cityOnCar(view, ban_ci_id);
                break;
        }
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * Shows a full-screen bottom popup offering navigation to address in whichever of four map
     * apps is installed. jing is the longitude and wei the latitude.
     */
    private void showPopwindow(String address, String jing, String wei) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ui_pop_map, null); // 引入窗口配置文件
        final PopupWindow window = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        window.setFocusable(true);// 获取焦点
        window.setBackgroundDrawable(new ColorDrawable(0x38000000));  //设置半透明背景
        window.setAnimationStyle(R.style.Animation_Popup);//设置动画
        // Anchored to R.id.snack_layout at the bottom, so that view must exist in this activity's
        // layout.
        window.showAtLocation((View) findViewById(R.id.snack_layout), Gravity.BOTTOM, 0, 0);
        LinearLayout ll_map = view.findViewById(R.id.ll_map);
        TextView tv_address = view.findViewById(R.id.tv_address);
        View v1 = view.findViewById(R.id.v1);
        View v2 = view.findViewById(R.id.v2);
        View v3 = view.findViewById(R.id.v3);
        Button btn_baidu = view.findViewById(R.id.btn_baidu);
        Button btn_gaode = view.findViewById(R.id.btn_gaode);
        Button btn_guge = view.findViewById(R.id.btn_guge);
        Button btn_tengxu = view.findViewById(R.id.btn_tengxu);
        Button btn_cannel = view.findViewById(R.id.btn_cannel);
        TextUtil.setText(tv_address, address);

        // With none of the four apps installed the popup still opens, and only a toast explains
        // that there is nothing to pick.
        if (!ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap")
                && !ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap")
                && !ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps")
                && !ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            ToolsUtils.toast(getContext(), "您手机中没有安装任何地图软件");
        }
        // Each installed app shows its button and the divider after it; Tencent has no divider of
        // its own.
        if (ToolsUtils.checkAppInstalled(getContext(), "com.baidu.BaiduMap")) {
            btn_baidu.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.autonavi.minimap")) {
            btn_gaode.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.google.android.apps.maps")) {
            btn_guge.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }
        if (ToolsUtils.checkAppInstalled(getContext(), "com.tencent.map")) {
            btn_tengxu.setVisibility(View.VISIBLE);
        }
        // Tapping the area around the buttons closes the popup, just like the cancel button.
        ll_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        btn_cannel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        btn_baidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Baidu intent URI: the destination is given as latlng wei,jing with a display
                    // name, then again as the encoded address, with driving mode. If the string
                    // does not parse, the error is logged and the popup still closes.
                    intent = Intent.getIntent("intent://map/direction?" + "destination=" + "latlng:" + wei + "," + jing
                            + "|name:我的目的地" + "&destination=" + Uri.encode(address) + "&" + "mode=driving&" + "&src=" + "示例应用#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    Log.e("intent", e.getMessage());
                }
                window.dismiss();
            }
        });

        btn_gaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Amap route from the current position to dlat=wei, dlon=jing, named by the
                    // encoded address. A parse failure only prints the stack trace.
                    intent = Intent.getIntent("androidamap://route?sourceApplication=" + "示例应用" + "&sname=我的位置&dlat=" + wei + "&dlon=" + jing + "&dname=" + Uri.encode(address) + "&dev=0&m=0&t=0");
                    getContext().startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
                window.dismiss();
            }
        });

        btn_guge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Google Maps navigation to "wei,jing". setPackage makes only Google Maps handle
                // the intent, and no try block is needed because Uri.parse throws no checked
                // exception.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + wei + "," + jing);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                getContext().startActivity(mapIntent);
                window.dismiss();
            }
        });

        btn_tengxu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Tencent route plan by car to the encoded address, with coordinates passed as
                    // tocoord wei,jing.
                    intent = Intent.getIntent(
                            "qqmap://map/routeplan?type=drive&to=" + Uri.encode(address) + "&tocoord=" + wei + "," + jing);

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
