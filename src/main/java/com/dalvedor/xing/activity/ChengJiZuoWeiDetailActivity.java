/*
 * Shows the seat details for one entry: start_city, end_city and id come from the launching
 * Intent, the two city names are written into tvQidian and tvZhongdian, and id is passed to the
 * presenter's selSeatCar call. model() takes a list of ChengJiSelSeatCarBean and picks one of two
 * seat layouts by list size: 4 entries fill llWuzuoche and 6 entries fill llQizuoche. For each
 * entry it sets the seat's background from is_ding and writes its yuan_price and you_price into
 * two labels. The @BindView fields are empty until ButterKnife.bind runs in onCreate, so every
 * method that touches a view depends on that call having happened first.
 */
package com.dalvedor.xing.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvedor.xing.R;
import com.dalvedor.xing.base.ToolBarActivity;
import com.dalvedor.xing.beans.ChengJiSelSeatCarBean;
import com.dalvedor.xing.presenter.ChengJiZuoWeiDetailPresenter;
import com.dalvedor.xing.view.EntityView;
import com.dalvedor.xing.widget.DrawLineTextView;

import java.util.ArrayList;

/**
 * The type arguments tie this screen to ChengJiZuoWeiDetailPresenter and make model() accept an
 * ArrayList of ChengJiSelSeatCarBean.
 */
public class ChengJiZuoWeiDetailActivity extends ToolBarActivity<ChengJiZuoWeiDetailPresenter> implements EntityView<ArrayList<ChengJiSelSeatCarBean>> {
    /**
     * Container made visible only when model() receives exactly 4 entries; it is hidden in the
     * 6-entry case.
     */
    @BindView(R.id.ll_wuzuoche)
    LinearLayout llWuzuoche;
    /**
     * Container made visible only when model() receives exactly 6 entries; it is hidden in the
     * 4-entry case.
     */
    @BindView(R.id.ll_qizuoche)
    LinearLayout llQizuoche;
    /**
     * Each seat uses three views: a DrawLineTextView showing yuan_price, a TextView showing
     * you_price, and the LinearLayout around them whose background shows is_ding. In the
     * llQizuoche group, list indexes 0 to 5 map to qianwei, zhongzuo, zhongyou, houzuo, houzhong
     * and houyou.
     */
    @BindView(R.id.tv_qizuoche_qianwei_yuanjia)
    DrawLineTextView tvQizuocheQianweiYuanjia;
    @BindView(R.id.tv_qizuoche_qianwei_youhuijia)
    TextView tvQizuocheQianweiYouhuijia;
    @BindView(R.id.ll_qizuoche_qianwei)
    LinearLayout llQizuocheQianwei;
    @BindView(R.id.tv_qizuoche_zhongzuo_yuanjia)
    DrawLineTextView tvQizuocheZhongzuoYuanjia;
    @BindView(R.id.tv_qizuoche_zhongzuo_youhuijia)
    TextView tvQizuocheZhongzuoYouhuijia;
    @BindView(R.id.ll_qizuoche_zhong_zuo)
    LinearLayout llQizuocheZhongZuo;
    @BindView(R.id.tv_qizuoche_zhongyou_yuanjia)
    DrawLineTextView tvQizuocheZhongyouYuanjia;
    @BindView(R.id.tv_qizuoche_zhongyou_youhuijia)
    TextView tvQizuocheZhongyouYouhuijia;
    @BindView(R.id.ll_qizuoche_zhongyou)
    LinearLayout llQizuocheZhongyou;
    /**
     * Filled from list index 3 together with tvQizuocheHouzuoYouhuijia and llQizuocheHouZuo.
     */
    @BindView(R.id.tv_qizuoche_huzuo_yuanjia)
    DrawLineTextView tvQizuocheHuzuoYuanjia;
    @BindView(R.id.tv_qizuoche_houzuo_youhuijia)
    TextView tvQizuocheHouzuoYouhuijia;
    @BindView(R.id.ll_qizuoche_hou_zuo)
    LinearLayout llQizuocheHouZuo;
    @BindView(R.id.tv_qizuoche_houzhong_yuanjia)
    DrawLineTextView tvQizuocheHouzhongYuanjia;
    /**
     * Filled from list index 4; its id is tv_qizuoche_houzhong_youhuiji, spelled exactly as the
     * layout declares it.
     */
    @BindView(R.id.tv_qizuoche_houzhong_youhuiji)
    TextView tvQizuocheHouzhongYouhuiji;
    @BindView(R.id.ll_qizuoche_houzhong)
    LinearLayout llQizuocheHouzhong;
    @BindView(R.id.tv_qizuoche_houyou_yuanjia)
    DrawLineTextView tvQizuocheHouyouYuanjia;
    @BindView(R.id.tv_qizuoche_houyou_youhuijia)
    TextView tvQizuocheHouyouYouhuijia;
    @BindView(R.id.ll_qizuoche_houyou)
    LinearLayout llQizuocheHouyou;
    /**
     * In the llWuzuoche group, list indexes 0 to 3 map to qianwei, houzuo, houzhong and houyou.
     */
    @BindView(R.id.tv_wuzuoche_qianwei_yuanjia)
    DrawLineTextView tvWuzuocheQianweiYuanjia;
    @BindView(R.id.tv_wuzuoche_qianwei_youhuijia)
    TextView tvWuzuocheQianweiYouhuijia;
    @BindView(R.id.ll_wuzuoche_qianwei)
    LinearLayout llWuzuocheQianwei;
    @BindView(R.id.tv_wuzuoche_houzuo_yuanjia)
    DrawLineTextView tvWuzuocheHouzuoYuanjia;
    @BindView(R.id.tv_wuzuoche_houzuo_youhuijia)
    TextView tvWuzuocheHouzuoYouhuijia;
    @BindView(R.id.ll_wuzuoche_houzuo)
    LinearLayout llWuzuocheHouzuo;
    @BindView(R.id.tv_wuzuoche_houzhong_yuanjia)
    DrawLineTextView tvWuzuocheHouzhongYuanjia;
    @BindView(R.id.tv_wuzuoche_houzhong_youhuijia)
    TextView tvWuzuocheHouzhongYouhuijia;
    @BindView(R.id.ll_wuzuoche_houzhong)
    LinearLayout llWuzuocheHouzhong;
    @BindView(R.id.tv_wuzuoche_houyou_yuanjia)
    DrawLineTextView tvWuzuocheHouyouYuanjia;
    @BindView(R.id.tv_wuzuoche_houyou_youhuijia)
    TextView tvWuzuocheHouyouYouhuijia;
    @BindView(R.id.ll_wuzuoche_houyou)
    LinearLayout llWuzuocheHouyou;
    /**
     * Receives the start_city extra; tvZhongdian receives end_city.
     */
    @BindView(R.id.tv_qidian)
    TextView tvQidian;
    @BindView(R.id.tv_zhongdian)
    TextView tvZhongdian;
    /**
     * Holds the "id" extra so it can be passed to selSeatCar; the shown code reads it only in
     * initAllMembersView.
     */
    String id;

    /**
     * Layout resource handed to the base class; every id bound below must exist in it, or binding
     * fails.
     */
    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_chengji_xuanzuo;
    }

    @Override
    protected String provideTitle() {
        return "座位详情";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    /**
     * bind(this) must follow super.onCreate: the binding searches the window's decor view, so the
     * content view has to be in place first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * getStringExtra returns null for a missing key; TextView.setText(null) then shows empty text,
     * and a null id is passed to selSeatCar unchanged.
     */
    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        String start_city=getIntent().getStringExtra("start_city");
        String end_city=getIntent().getStringExtra("end_city");
        tvQidian.setText(start_city);
        tvZhongdian.setText(end_city);
        id=getIntent().getStringExtra("id");
        // presenter and rootView are inherited from ToolBarActivity; model() below is where this
        // screen accepts the resulting seat list.
        presenter.selSeatCar(rootView,id);
    }

    /**
     * Returns a new presenter instance on each call.
     */
    @Override
    public ChengJiZuoWeiDetailPresenter createPresenter() {
        return new ChengJiZuoWeiDetailPresenter();
    }

    /**
     * Sizes other than 4 or 6, including 0, match neither branch, so nothing changes and both
     * containers keep whatever visibility they had. A null list throws at bean.size().
     */
    @Override
    public void model(ArrayList<ChengJiSelSeatCarBean> bean) {
        // Example: entry 0 with is_ding "1", yuan_price 120 and you_price 100 gives
        // llWuzuocheQianwei the pink background and the texts "原价：120元" and "优惠价：100元".
        if(bean.size()==4){
            llWuzuoche.setVisibility(View.VISIBLE);
            llQizuoche.setVisibility(View.GONE);
            // With the literal on the left, a null or any other is_ding value takes the green
            // branch instead of throwing.
            if("1".equals(bean.get(0).is_ding)){//锁定
                llWuzuocheQianwei.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llWuzuocheQianwei.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            // String concatenation prints a null price as the text null inside the label.
            tvWuzuocheQianweiYuanjia.setText("原价："+bean.get(0).yuan_price+"元");
            tvWuzuocheQianweiYouhuijia.setText("优惠价："+bean.get(0).you_price+"元");

            if("1".equals(bean.get(1).is_ding)){//锁定
                llWuzuocheHouzuo.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llWuzuocheHouzuo.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            tvWuzuocheHouzuoYuanjia.setText("原价："+bean.get(1).yuan_price+"元");
            tvWuzuocheHouzuoYouhuijia.setText("优惠价："+bean.get(1).you_price+"元");

            if("1".equals(bean.get(2).is_ding)){//锁定
                llWuzuocheHouzhong.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llWuzuocheHouzhong.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            tvWuzuocheHouzhongYuanjia.setText("原价："+bean.get(2).yuan_price+"元");
            tvWuzuocheHouzhongYouhuijia.setText("优惠价："+bean.get(2).you_price+"元");

            if("1".equals(bean.get(3).is_ding)){//锁定
                llWuzuocheHouyou.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llWuzuocheHouyou.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            tvWuzuocheHouyouYuanjia.setText("原价："+bean.get(3).yuan_price+"元");
            tvWuzuocheHouyouYouhuijia.setText("优惠价："+bean.get(3).you_price+"元");
        }
        // Uses a separate if rather than else-if; a list cannot be both 4 and 6 long, so at most
        // one branch runs per call.
        if(bean.size()==6){
            llWuzuoche.setVisibility(View.GONE);
            llQizuoche.setVisibility(View.VISIBLE);

            // The positions depend on list order alone; the entries carry no seat identifier here,
            // so a reordered list lands on the wrong seats.
            if("1".equals(bean.get(0).is_ding)){//锁定
                llQizuocheQianwei.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llQizuocheQianwei.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            tvQizuocheQianweiYuanjia.setText("原价："+bean.get(0).yuan_price+"元");
            tvQizuocheQianweiYouhuijia.setText("优惠价："+bean.get(0).you_price+"元");

            if("1".equals(bean.get(1).is_ding)){//锁定
                llQizuocheZhongZuo.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llQizuocheZhongZuo.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            tvQizuocheZhongzuoYuanjia.setText("原价："+bean.get(1).yuan_price+"元");
            tvQizuocheZhongzuoYouhuijia.setText("优惠价："+bean.get(1).you_price+"元");

            if("1".equals(bean.get(2).is_ding)){//锁定
                llQizuocheZhongyou.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llQizuocheZhongyou.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            tvQizuocheZhongyouYuanjia.setText("原价："+bean.get(2).yuan_price+"元");
            tvQizuocheZhongyouYouhuijia.setText("优惠价："+bean.get(2).you_price+"元");

            if("1".equals(bean.get(3).is_ding)){//锁定
                llQizuocheHouZuo.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llQizuocheHouZuo.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            // Index 3 fills the Huzuo-named original-price view and the Houzuo-named discount
            // view, both inside llQizuocheHouZuo.
            tvQizuocheHuzuoYuanjia.setText("原价："+bean.get(3).yuan_price+"元");
            tvQizuocheHouzuoYouhuijia.setText("优惠价："+bean.get(3).you_price+"元");

            if("1".equals(bean.get(4).is_ding)){//锁定
                llQizuocheHouzhong.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llQizuocheHouzhong.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            tvQizuocheHouzhongYuanjia.setText("原价："+bean.get(4).yuan_price+"元");
            tvQizuocheHouzhongYouhuiji.setText("优惠价："+bean.get(4).you_price+"元");

            // Index 5 is the last seat; it is read only when the size check above guarantees it
            // exists.
            if("1".equals(bean.get(5).is_ding)){//锁定
                llQizuocheHouyou.setBackground(getResources().getDrawable(R.drawable.pink_radius5_bg));
            }else {
                llQizuocheHouyou.setBackground(getResources().getDrawable(R.drawable.green_radius5_bg));
            }
            tvQizuocheHouyouYuanjia.setText("原价："+bean.get(5).yuan_price+"元");
            tvQizuocheHouyouYouhuijia.setText("优惠价："+bean.get(5).you_price+"元");
        }
    }
}
