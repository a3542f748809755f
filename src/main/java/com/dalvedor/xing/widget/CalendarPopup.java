package com.dalvedor.xing.widget;

import android.content.Context;

import java.util.Locale;

import androidx.annotation.NonNull;

import com.dalvedor.xing.R;
import com.dalvedor.xing.custom.CustomWeekBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom calendar: tapping a day reports it as "yyyy-MM-dd" and closes the popup.
 */
public class CalendarPopup extends BottomPopupView {
    private MyOnClickListener myOnClickListener;

    public CalendarPopup(@NonNull Context context) {
        super(context);
    }

    public void setMyOnClickListener(MyOnClickListener myOnClickListener) {
        this.myOnClickListener = myOnClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.ui_calendar_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        CalendarView calendarView = findViewById(R.id.calendarView);
        calendarView.setWeekBar(new CustomWeekBar(getContext()));
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (!isClick) {
                    return;
                }
                if (myOnClickListener != null) {
                    myOnClickListener.slected(String.format(Locale.US, "%04d-%02d-%02d",
                            calendar.getYear(), calendar.getMonth(), calendar.getDay()));
                }
                dismiss();
            }
        });
    }

    public interface MyOnClickListener {
        void slected(String date);
    }
}
