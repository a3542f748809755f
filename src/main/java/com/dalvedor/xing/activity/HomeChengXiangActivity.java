/*
 * Runs a driver's home screen that shows three server-supplied lists, a date picker and an on-duty
 * toggle, and reports location fixes every five seconds. Views are bound in onCreate, and
 * initThings wires the adapters and the refresh listener. onPostResume and pull-to-refresh both
 * ask the presenter for data, which comes back through model(). The int fr holds the toggle state:
 * getDriverinfo fills it from the server, shouche() and chuche() set it to 0 and 1, and the toggle
 * click reads it to choose what to send. Location starts in initAllMembersView and restarts on a
 * five-second main-looper loop until onDestroy removes the callback and stops the helper.
 */
package com.dalvedor.xing.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.ChengXiangShouYeAdapter;
import com.dalvedor.xing.adapter.ChengXiangShouYeBanciAdapter;
import com.dalvedor.xing.adapter.ChengXiangShouYeLuXianAdapter;
import com.dalvedor.xing.base.BaseApp;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.ChengXiangShouYeBean;
import com.dalvedor.xing.beans.DriverDetailBean;
import com.dalvedor.xing.gaode.LocationCallBack;
import com.dalvedor.xing.gaode.MapLocationHelper;
import com.dalvedor.xing.network.Const;
import com.dalvedor.xing.network.HttpUtils;
import com.dalvedor.xing.network.SubscriberRes;
import com.dalvedor.xing.presenter.HomeChengXiangPresenter;
import com.dalvedor.xing.utils.DateUtil;
import com.dalvedor.xing.utils.StringUtil;
import com.dalvedor.xing.utils.TextUtil;
import com.dalvedor.xing.utils.ToolsUtils;
import com.dalvedor.xing.view.HomeChengXiangCheView;
import com.dalvedor.xing.widget.CalendarPopup;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xiaosu.lib.permission.OnRequestPermissionsCallBack;
import com.xiaosu.lib.permission.PermissionCompat;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class HomeChengXiangActivity extends ToolBarActivity<HomeChengXiangPresenter> implements HomeChengXiangCheView<ChengXiangShouYeBean>, LocationCallBack {

    /**
     * Holds the selected day as a yyyy-MM-dd string, starting at today. The before, after and
     * calendar handlers replace it, and DateUtil's day arithmetic works on this string form.
     */
    String currentDate = DateUtil.dateToString(new Date(), "yyyy-MM-dd");
    @BindView(R.id.ll_before)
    LinearLayout llBefore;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_after)
    LinearLayout llAfter;
    @BindView(R.id.ll_calendar)
    XUIAlphaLinearLayout llCalendar;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.recycle_view02)
    RecyclerView recycleView02;
    @BindView(R.id.tv_chushouche_state)
    TextView tvChushoucheState;
    @BindView(R.id.tv_chushouche)
    TextView tvChushouche;
    @BindView(R.id.recycle_view03)
    RecyclerView recycleView03;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.swipe_refresh_widget)
    SmartRefreshLayout swipeRefreshWidget;
    @BindView(R.id.iv_col)
    ImageView ivCol;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_wode_xianlu)
    TextView tvWodeXianlu;
    /**
     * Created lazily in initAllMembersView, so a second call reuses the same instance.
     */
    ImmersionBar immersionBar;
    /**
     * Latest fix written by onCallLocationSuccess; each new fix overwrites both coordinates.
     */
    double currentlng;
    double currentLat;
    MapLocationHelper locationHelper;
    /**
     * Static handle set in initAllMembersView. onDestroy clears it only while it still points at
     * this instance, so destroying an older instance never wipes a newer one's reference.
     */
    public static HomeChengXiangActivity mHomeChengXiangActivity;
    private ChengXiangShouYeAdapter chengXiangShouYeAdapter;
    private ChengXiangShouYeBanciAdapter chengXiangShouYeBanciAdapter;
    private ChengXiangShouYeLuXianAdapter chengXiangShouYeLuXianAdapter;
    /**
     * Last bean received in model(). The shift click callbacks index into its line list, so their
     * positions depend on the same list having been passed to the shift adapter.
     */
    private ChengXiangShouYeBean chengXiangShouYeBean;
    /**
     * Shift id from the most recent shift tap. starcar() reads it when opening the in-progress
     * screen, so it must be set before the presenter's start call returns.
     */
    private String shift_id;

    @Override
    protected void onResume() {
        super.onResume();
        // The head image is reloaded on every resume as well as in initThings, so a changed image
        // in the model shows up when the screen comes back.
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);
        //获取定位权限
        PermissionCompat.create(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION)
                .retry(true)
                .callBack(new OnRequestPermissionsCallBack() {
                    @Override
                    public void onGrant() {

                    }

                    @Override
                    public void onDenied(String s, boolean b) {

                    }
                })
                .build()
                .request();
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        ivQrCode.setVisibility(View.GONE);
        mHomeChengXiangActivity = this;
        if (immersionBar == null) {
            immersionBar = ImmersionBar.with(this);
        }
        immersionBar.barColor(R.color.color_blue)
                .statusBarDarkFont(false)
                .init();
        // Passes this as the LocationCallBack, so fixes arrive in onCallLocationSuccess.
        locationHelper = new MapLocationHelper(getContext(), this);
        locationHelper.startMapLocation();
        // Schedules the first restart 5000 ms after the initial start. The runnable then
        // reschedules itself, which gives a fix request every five seconds.
        mLunHandler.postDelayed(mTimeCounterRunnable, 5000);
    }

    @Override
    public HomeChengXiangPresenter createPresenter() {
        return new HomeChengXiangPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds through HomeChengXiangActivity_ViewBinding, which searches the window's decor
        // view. This means the content view must already exist when it runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        super.initThings(savedInstanceState);
        // Only pull-to-refresh is used; load-more is switched off.
        swipeRefreshWidget.setEnableLoadMore(false);
        // Fetches the driver record, whose fr value sets the toggle labels.
        getDriverinfo();
        TextUtil.getImagePath(getContext(), BaseApp.getModel().getImage_head(), touxiang, 1);
        tvDate.setText(currentDate);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        chengXiangShouYeBanciAdapter = new ChengXiangShouYeBanciAdapter();
        // beginStart asks the presenter to start the tapped shift, and starcar() then opens the
        // driving screen. running opens that screen directly for a shift that is already under
        // way.
        chengXiangShouYeBanciAdapter.setMyOnClickListener(new ChengXiangShouYeBanciAdapter.MyOnClickListener() {
            @Override
            public void beginStart(int position) {
                // Position indexes chengXiangShouYeBean.line, so this needs model() to have run at
                // least once.
                shift_id = chengXiangShouYeBean.line.get(position).id;
                presenter.startcar(rootView, BaseApp.getModel().getDriverId(), shift_id);
            }

            @Override
            public void running(int position) {
                shift_id = chengXiangShouYeBean.line.get(position).id;
                //查看当前路线
                startActivity(new Intent(getContext(), ChengXiangInProcessDrivingActivity.class).putExtra("id", shift_id));
            }
        });
        recycleView.setAdapter(chengXiangShouYeBanciAdapter);

        recycleView03.setLayoutManager(new LinearLayoutManager(getContext()));
        chengXiangShouYeAdapter = new ChengXiangShouYeAdapter();
        recycleView03.setAdapter(chengXiangShouYeAdapter);

        // The route list is laid out in two columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recycleView02.setLayoutManager(gridLayoutManager);
        chengXiangShouYeLuXianAdapter = new ChengXiangShouYeLuXianAdapter();
        recycleView02.setAdapter(chengXiangShouYeLuXianAdapter);
        // A refresh requests the same data as onPostResume. model() ends the refresh animation
        // when the result arrives.
        if (swipeRefreshWidget != null) {
            //刷新
            swipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    presenter.notstart(rootView, BaseApp.getModel().getDriverId());
                }
            });
        }
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_home_chengxiang;
    }

    /**
     * A single handler serves all eight ids. The binding class forwards every one of these clicks
     * here through a debouncing listener.
     */
    @OnClick({R.id.ll_before, R.id.ll_after, R.id.ll_calendar, R.id.tv_chushouche, R.id.iv_col, R.id.touxiang, R.id.iv_qr_code, R.id.tv_qiehuan})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.ll_before:
                // Only the string and its label change here. DateUtil returns the neighbouring day
                // in the same format.
                currentDate = DateUtil.getPreDay(currentDate);
                tvDate.setText(currentDate);
                break;
            case R.id.ll_after:
                currentDate = DateUtil.getNextDay(currentDate);
                tvDate.setText(currentDate);
                break;
            case R.id.ll_calendar:
                // A new popup is built for each tap. Its listener writes the chosen day into the
                // field and the label.
                CalendarPopup carPopup = new CalendarPopup(getContext());
                new XPopup.Builder(getContext()).asCustom(carPopup)
                        .show();
                carPopup.setMyOnClickListener(new CalendarPopup.MyOnClickListener() {
                    @Override
                    public void slected(String currentDate) {
                        // The parameter shadows the field, so the field is written through the
                        // qualified this.
                        HomeChengXiangActivity.this.currentDate = currentDate;
                        tvDate.setText(HomeChengXiangActivity.this.currentDate);
                    }
                });
                break;
            case R.id.tv_chushouche:
                // The opposite of fr is sent. fr and the labels change only in
                // shouche()/chuche(). If fr is neither 0 nor 1, nothing is sent.
                if (fr == 1) {
                    presenter.shouChucar(rootView, 0);
                } else if (fr == 0) {
                    presenter.shouChucar(rootView, 1);
                }
                break;
            case R.id.iv_col:
                startActivity(TongzhiActivity.class);
                break;
            case R.id.touxiang:
                //侧边栏
                MineDrawerPopupView.startMineDrawerPopupView(getContext(), "4");
                break;
            case R.id.iv_qr_code:
                // This view is hidden in initAllMembersView and has no action.
                break;

            case R.id.tv_qiehuan:
                //切换身份
                try {
                    // Switching identity needs a non-empty car_type. Otherwise a toast is shown
                    // and the handler returns, and any exception in this block is swallowed.
                    if (StringUtil.isEmpty(BaseApp.getModel().getCar_type())) {
                        ToolsUtils.toast(getContext(), "还没有认证司机");
                        return;
                    }
                    startActivity(new Intent(getContext(), LoginSelectIdentityActivity.class));
                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * Called with fresh data. It stops an open refresh and replaces each of the three adapters'
     * data with the matching bean list.
     */
    @Override
    public void model(ChengXiangShouYeBean chengXiangShouYeBean) {
        if (swipeRefreshWidget.getState().isOpening) {
            swipeRefreshWidget.finishRefresh();
        }
        this.chengXiangShouYeBean = chengXiangShouYeBean;
        // Clears the old items before setNewData, so nothing from the previous load remains.
        chengXiangShouYeAdapter.getData().clear();
        chengXiangShouYeAdapter.setNewData(chengXiangShouYeBean.huoyun);
        // An empty list hides its RecyclerView; a size of 0 gives GONE and 1 or more gives
        // VISIBLE.
        if (chengXiangShouYeBean.huoyun.size() <= 0) {
            recycleView03.setVisibility(View.GONE);
        } else {
            recycleView03.setVisibility(View.VISIBLE);
        }
        chengXiangShouYeAdapter.notifyDataSetChanged();

        chengXiangShouYeBanciAdapter.getData().clear();
        chengXiangShouYeBanciAdapter.setNewData(chengXiangShouYeBean.line);
        if (chengXiangShouYeBean.line.size() <= 0) {
            recycleView.setVisibility(View.GONE);
        } else {
            recycleView.setVisibility(View.VISIBLE);
        }
        chengXiangShouYeBanciAdapter.notifyDataSetChanged();

        chengXiangShouYeLuXianAdapter.getData().clear();
        // For the route list, only the heading text is hidden when the list is empty. The grid
        // itself stays visible with no items.
        if (chengXiangShouYeBean.lines.size() > 0) {
            tvWodeXianlu.setVisibility(View.VISIBLE);
        } else {
            tvWodeXianlu.setVisibility(View.GONE);
        }
        chengXiangShouYeLuXianAdapter.setNewData(chengXiangShouYeBean.lines);
        chengXiangShouYeLuXianAdapter.notifyDataSetChanged();
    }

    /**
     * Sets fr to 0, so the next tap on the toggle sends 1.
     */
    @Override
    public void shouche() {
        fr = 0;
        ToolsUtils.showToastSuccess(getContext(), "收车成功");
        tvChushouche.setText("出车");
        tvChushoucheState.setText("收车中");
    }

    /**
     * Sets fr to 1, so the next tap on the toggle sends 0.
     */
    @Override
    public void chuche() {
        fr = 1;
        ToolsUtils.showToastSuccess(getContext(), "出车成功");
        tvChushouche.setText("收车");
        tvChushoucheState.setText("听单中");
    }

    /**
     * Opens the driving screen for the shift_id saved by the last beginStart tap.
     */
    @Override
    public void starcar() {
        startActivity(new Intent(getContext(), ChengXiangInProcessDrivingActivity.class).putExtra("id", shift_id));
    }

    @Override
    public void success() {
    }

    /**
     * Starts at 0 until getDriverinfo overwrites it. The toggle acts only on 0 and 1.
     */
    int fr = 0;

    /**
     * Sends driverId, car_type and token from the app model, after passing them through
     * HttpUtils.getMap. Only the fr field of the reply is used.
     */
    public void getDriverinfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("driverId", BaseApp.getModel().getDriverId());
        map.put("car_type", BaseApp.getModel().getCar_type());
        map.put("token", BaseApp.getModel().getToken());
        HttpUtils.driverXiang(new SubscriberRes<DriverDetailBean>(rootView) {
            @Override
            public void onSuccess(DriverDetailBean driverDetailBean) {
                // Label updates are posted to the UI thread whichever thread delivers onSuccess.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A non-numeric fr throws, and the catch leaves the old fr and labels
                            // unchanged. A value such as "2" is stored but matches neither branch,
                            // so the labels stay as they were and toggle taps send nothing.
                            fr = Integer.valueOf(driverDetailBean.fr);
                            if (fr == 0) {
                                //停运，点击可开启
                                tvChushouche.setText("出车");
                                tvChushoucheState.setText("收车中");
                            } else if (fr == 1) {
                                //出车,点击可停运
                                tvChushouche.setText("收车");
                                tvChushoucheState.setText("听单中");
                            }
                        } catch (Exception e) {

                        }
                    }
                });
            }
        }, HttpUtils.getMap(map));
    }

    /**
     * Reloads the lists each time the activity returns to the foreground.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        //获取数据
        presenter.notstart(rootView, BaseApp.getModel().getDriverId());
    }

    @Override
    protected void onDestroy() {
        // The pending runnable is removed before location is stopped, so the loop cannot restart
        // location after the stop.
        mLunHandler.removeCallbacks(mTimeCounterRunnable);
        locationHelper.stopMapLocation();
        if (mHomeChengXiangActivity == this) {
            mHomeChengXiangActivity = null;
        }
        super.onDestroy();
    }

    /**
     * Bound to the main looper, so the runnable runs on the UI thread.
     */
    private Handler mLunHandler = new Handler(Looper.getMainLooper());

    // 每5秒重新定位一次
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Restarts location, then posts itself again after 5000 ms. The loop runs until
            // onDestroy removes the callback.
            locationHelper.reStartMapLocation();
            mLunHandler.postDelayed(this, 5000);
        }
    };

    @Override
    public void onCallLocationSuccess(AMapLocation mapLocation) {
        // Logs the full fix as JSON.
        ToolsUtils.print("城际首页定位", new Gson().toJson(mapLocation));
        // The city goes into the shared static Const.cityName for use outside this screen.
        Const.cityName = mapLocation.getCity();
        currentLat = mapLocation.getLatitude();
        currentlng = mapLocation.getLongitude();
        // Latitude is passed first, then longitude.
        updateLatlng(currentLat, currentlng);
    }
}
