package com.dalvedor.xing.widget;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dalvedor.xing.R;
import com.dalvedor.xing.adapter.CarCorlorAdapter;
import com.dalvedor.xing.beans.CarCorlorBean;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup with one wheel of choices (car colours, truck sizes). tv_confirm reports the item
 * under the wheel's centre, the first one unless the user scrolled.
 */
public class CarCorlorPopup extends BottomPopupView {
    private WheelView wheelCarCorlor;
    private CarCorlorAdapter carCorlorAdapter;
    private List<CarCorlorBean> carCorlorList = new ArrayList<>();
    private CarCorlorBean carCorlorBean;
    private MyOnClickListener myOnClickListener;

    public CarCorlorPopup(@NonNull Context context) {
        super(context);
    }

    public void setCarCorlorData(List<CarCorlorBean> list) {
        carCorlorList = list;
        carCorlorBean = list.isEmpty() ? null : list.get(0);
        if (carCorlorAdapter != null) {
            carCorlorAdapter.setData(list);
            wheelCarCorlor.setCurrentItem(0);
        }
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_popup_car_corlor;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        wheelCarCorlor = findViewById(R.id.wheel_car_corlor);
        carCorlorAdapter = new CarCorlorAdapter(carCorlorList);
        wheelCarCorlor.setAdapter(carCorlorAdapter);
        wheelCarCorlor.setCyclic(false);
        wheelCarCorlor.setCurrentItem(0);
        wheelCarCorlor.setDividerColor(getContext().getResources().getColor(R.color.colorLine));
        wheelCarCorlor.setTextColorCenter(getContext().getResources().getColor(R.color.theme_black));
        wheelCarCorlor.setTextSize(14);
        wheelCarCorlor.setItemsVisibleCount(5);
        wheelCarCorlor.setLineSpacingMultiplier(3);
        wheelCarCorlor.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                carCorlorBean = carCorlorList.get(index);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                myOnClickListener.selected(carCorlorBean);
            }
        });
    }

    public interface MyOnClickListener {
        void selected(CarCorlorBean carCorlorBean);
    }
}
