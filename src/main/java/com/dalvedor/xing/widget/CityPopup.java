/*
 * Bottom popup with three linked wheels for choosing a province, a city and an area. The caller
 * fills the three lists before the popup is created, because onCreate builds each wheel's adapter
 * from whatever list is held at that moment. Turning the province or city wheel asks the listener
 * for the next level through getCity or getArea. The caller answers with setReCityData or
 * setReAreaData, which swap the list into the live adapter and reset that wheel to its first row.
 * Confirm hands the three current beans back through selected.
 */
package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.CityAdapter;
import com.dalvedor.xing.adapter.ProvinceAdapter;
import com.dalvedor.xing.beans.CityBean;
import com.dalvedor.xing.beans.ProvinceBean;
import com.lxj.xpopup.core.BottomPopupView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

import java.util.ArrayList;
import java.util.List;

public class CityPopup extends BottomPopupView {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_confirm)
    XUIAlphaTextView tvConfirm;
    @BindView(R.id.wheel_province)
    WheelView wheelProvince;
    @BindView(R.id.wheel_city)
    WheelView wheelCity;
    @BindView(R.id.wheel_area)
    WheelView wheelArea;
    /**
     * Created in onCreate and null until then, so setReCityData and setReAreaData must not run
     * before the popup is created.
     */
    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;
    CityAdapter areaAdapter;
    /**
     * Current choice on each wheel. It is set to the first row whenever a list is loaded and to
     * the picked row on selection. An empty list leaves the previous value, which stays null if
     * nothing was ever loaded.
     */
    ProvinceBean provinceBean;
    CityBean cityBean;
    CityBean areaBean;
    /**
     * Must be set before the user scrolls a wheel or taps confirm, because those paths call it
     * without a check.
     */
    MyOnClickListener myOnClickListener;

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    List<ProvinceBean> provinceList = new ArrayList<>();
    List<CityBean> cityList = new ArrayList<>();
    List<CityBean> areaList = new ArrayList<>();

    /**
     * Reaches the wheel only if called before onCreate; afterwards it replaces the field but not
     * the list the adapter was built with. Preselects row 0, which matches the wheel's starting
     * position.
     */
    public void setProvinceData(List<ProvinceBean> list) {
        this.provinceList = list;
        if (list.size() > 0) {
            provinceBean = list.get(0);
        }
    }

    /**
     * Same rule as setProvinceData: the city wheel sees this list only when this is called before
     * onCreate.
     */
    public void setCityData(List<CityBean> list) {
        this.cityList = list;
        if (list.size() > 0) {
            cityBean = list.get(0);
        }
    }

    public void setAreaData(List<CityBean> list) {
        this.areaList = list;
        if (list.size() > 0) {
            areaBean = list.get(0);
        }
    }

    /**
     * Live reload used after getCity. It keeps cityList, cityBean and the adapter on the same
     * list, so a later selection index reads the row the wheel shows. Resetting to row 0 matches
     * cityBean, which was just set to the first entry. The area wheel is not touched here.
     */
    public void setReCityData(List<CityBean> list) {
        this.cityList = list;
        if (list.size() > 0) {
            cityBean = list.get(0);
        }
        cityAdapter.setData(list);
        wheelCity.setCurrentItem(0);
    }

    /**
     * Live reload for the area wheel after getArea, with the same row 0 reset as setReCityData.
     */
    public void setReAreaData(List<CityBean> list) {
        this.areaList = list;
        if (list.size() > 0) {
            areaBean = list.get(0);
        }
        areaAdapter.setData(list);
        wheelArea.setCurrentItem(0);
    }

    public CityPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_popup_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because the wheel fields are null until it runs.
        ButterKnife.bind(this);
        // The adapter receives the list object currently in provinceList, which is why the data
        // setters have to run before the popup is created.
        provinceAdapter = new ProvinceAdapter(provinceList);
        wheelProvince.setAdapter(provinceAdapter);
        wheelProvince.setCyclic(false);
        wheelProvince.setCurrentItem(0);
        wheelProvince.setDividerColor(getContext().getResources().getColor(R.color.colorLine));
        wheelProvince.setTextColorCenter(getContext().getResources().getColor(R.color.theme_black));
        wheelProvince.setTextSize(14);
        wheelProvince.setItemsVisibleCount(5);
        wheelProvince.setTextXOffset(0);
        wheelProvince.setTotalScrollY(0);
        wheelProvince.setLineSpacingMultiplier(3);
        wheelProvince.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is a row of provinceList, so the adapter must hold the same list for
                // this lookup to match what the user sees. With three provinces, index 2 picks the
                // third one and sends its district_id to getCity.
                provinceBean = provinceList.get(index);
                myOnClickListener.getCity(provinceList.get(index).district_id);
            }
        });
        cityAdapter = new CityAdapter(cityList);
        wheelCity.setAdapter(cityAdapter);
        wheelCity.setCyclic(false);
        wheelCity.setCurrentItem(0);
        wheelCity.setDividerColor(getContext().getResources().getColor(R.color.colorLine));
        wheelCity.setTextColorCenter(getContext().getResources().getColor(R.color.theme_black));
        wheelCity.setTextSize(14);
        wheelCity.setItemsVisibleCount(5);
        wheelCity.setTextXOffset(0);
        wheelCity.setTotalScrollY(0);
        wheelCity.setLineSpacingMultiplier(3);
        wheelCity.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Stores the city and asks for its areas; the caller's reply should go through
                // setReAreaData.
                cityBean = cityList.get(index);
                myOnClickListener.getArea(cityList.get(index).district_id);
            }
        });
        areaAdapter = new CityAdapter(areaList);
        wheelArea.setAdapter(areaAdapter);
        wheelArea.setCyclic(false);
        wheelArea.setCurrentItem(0);
        wheelArea.setDividerColor(getContext().getResources().getColor(R.color.colorLine));
        wheelArea.setTextColorCenter(getContext().getResources().getColor(R.color.theme_black));
        wheelArea.setTextSize(14);
        wheelArea.setItemsVisibleCount(5);
        wheelArea.setTextXOffset(0);
        wheelArea.setTotalScrollY(0);
        wheelArea.setLineSpacingMultiplier(3);
        wheelArea.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The last level only records the choice and requests no further lookup.
                areaBean = areaList.get(index);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Closing is requested before the callback, so the listener receives the beans
                // after dismiss has been called.
                dismiss();
                myOnClickListener.selected(provinceBean, cityBean, areaBean);
                break;
        }
    }

    /**
     * getCity and getArea request the next level's list for an id taken from district_id, and
     * selected delivers the final choice.
     */
    public interface MyOnClickListener {
        void selected(ProvinceBean provinceBean, CityBean cityBean, CityBean areaBean);

        void getCity(int provinceId);

        void getArea(int cityId);
    }
}
