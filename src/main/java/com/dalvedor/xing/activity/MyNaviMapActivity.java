/*
 * Opens AMap's built-in navigation page for a driving route between two fixed coordinates and
 * receives that page's callbacks. onCreate builds the route parameters and starts the page; this
 * activity sets no layout of its own. Most callbacks are empty: onExitPage closes this activity,
 * and getCustomNaviBottomView supplies a bar that closes both this activity and the navigation
 * page when tapped. Back also just finishes this activity.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.CheckPermissionsActivity;
import com.amap.api.navi.INaviInfoCallback;
import com.amap.api.navi.model.AMapNaviLocation;
import com.dalvedor.xing.R;

import java.util.ArrayList;
import java.util.List;

public class MyNaviMapActivity extends CheckPermissionsActivity implements INaviInfoCallback {
    TextView text1;
    TextView text2;
    /**
     * Fixed start and end coordinates that onCreate uses for the route.
     */
    LatLng p1 = new LatLng(35.112240, 118.353136);
    LatLng p2 = new LatLng(35.066006, 118.346080);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Poi start = new Poi("朗润大厦", p1, "");
        List<Poi> poiList = new ArrayList<>();
        Poi end = new Poi("人民广场", p2, "");
        // No waypoint is passed, and the page opens directly in navigation mode for driving.
        AmapNaviParams params = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI);
        params.setUseInnerVoice(true);
        params.setShowRouteStrategyPreferenceView(true);
        params.setRouteStrategy(10);
        // This activity is passed as the callback, so the INaviInfoCallback methods below receive
        // the page's events.
        AmapNaviPage.getInstance().showRouteActivity(getApplicationContext(), params, this);
    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onArriveDestination(boolean b) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onStopSpeaking() {

    }

    @Override
    public void onReCalculateRoute(int i) {

    }

    @Override
    public void onExitPage(int i) {
        // Leaving the navigation page also closes this host activity.
        finish();
    }

    @Override
    public void onStrategyChanged(int i) {

    }

    @Override
    public View getCustomNaviView() {
        return null;
    }

    @Override
    public View getCustomNaviBottomView() {
        // Bottom bar shown by the navigation page; getCustomView builds a new bar on every call.
        return getCustomView("到达目的地");
    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onMapTypeChanged(int i) {

    }

    @Override
    public void onNaviDirectionChanged(int i) {

    }

    @Override
    public void onDayAndNightModeChanged(int i) {

    }

    @Override
    public void onBroadcastModeChanged(int i) {

    }

    @Override
    public void onScaleAutoChanged(boolean b) {

    }
    // 自定义Item
    private View getCustomView(String title) {
        // Sizes are raw pixels, because TextView.setHeight and LayoutParams.height take px. The 90
        // px labels and the 150 px bar therefore look different on screens of different density.
        RelativeLayout relativeLayout = new RelativeLayout(this);
        // Any Throwable raised while building is printed, and the layout is returned as far as it
        // got, possibly with no children or no click listener.
        try {
            relativeLayout.setBackgroundColor(getResources().getColor(R.color.bottom_navi_color));
            relativeLayout.setPadding(0,0,20,0);
            // text1 and text2 are overwritten on every call, so they always point at the newest
            // bar only.
            text1 = new TextView(this);
            text1.setGravity(Gravity.CENTER);
            text1.setHeight(90);
            text1.setTextColor(getResources().getColor(R.color.white));
            text1.setText(title);
            text2 = new TextView(this);
            text2.setGravity(Gravity.CENTER);
            text2.setHeight(90);
            text2.setTextColor(getResources().getColor(R.color.white));
            // The right-hand label starts at a fixed amount, and nothing in this class updates it.
            text2.setText("0.0元");

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = 150;

            // The title label is centred in the bar, while the amount label is pinned to the right
            // and centred vertically; the 20 px right padding keeps it away from the edge.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params1.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            relativeLayout.addView(text1, params1);

            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
            params2.addRule(RelativeLayout.CENTER_VERTICAL,RelativeLayout.TRUE);
            relativeLayout.addView(text2,params2);
            relativeLayout.setLayoutParams(params);

            relativeLayout.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // Closes this activity first and then asks the navigation page to exit.
                    finish();
                    AmapNaviPage.getInstance().exitRouteActivity();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return relativeLayout;
    }
    @Override
    public View getCustomMiddleView() {
        return null;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back is consumed here: the activity finishes, and returning true stops the default
        // handling. Every other key goes to the superclass.
        if(keyCode == KeyEvent.KEYCODE_BACK){


            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Bound to rl_confirm by MyNaviMapActivity_ViewBinding; the body is empty, so a tap has no
     * effect.
     */
    @OnClick(R.id.rl_confirm)
    public void onViewClicked() {

    }

}
