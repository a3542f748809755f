// Stand-in for the calendar view: a month title with previous/next arrows, a WeekBar and a grid
// of the month's days. Tapping a day selects it, tells the WeekBar and reports the day to the
// OnCalendarSelectListener. The week bar can be a WeekBar subclass named by the layout attribute
// week_bar_view (fully qualified class name, any namespace) or given with setWeekBar. Weeks start
// on Sunday.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {
    private static final int WEEK_START = 1;
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_ACCENT = 0xFF2E7CF6;

    private final TextView title;
    private final LinearLayout[] rows = new LinearLayout[6];
    private final TextView[] cells = new TextView[42];
    private WeekBar weekBar;
    private OnCalendarSelectListener onCalendarSelectListener;
    private Calendar selected = Calendar.today();
    private int year = selected.getYear();
    private int month = selected.getMonth();

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView pre = cell(context, "‹");
        pre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPre();
            }
        });
        title = cell(context, "");
        TextView next = cell(context, "›");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToNext();
            }
        });
        header.addView(pre, new LayoutParams(0, dp(44), 1));
        header.addView(title, new LayoutParams(0, dp(44), 5));
        header.addView(next, new LayoutParams(0, dp(44), 1));
        addView(header);

        WeekBar bar = createWeekBar(context, attrs);
        if (bar == null) {
            bar = new WeekBar(context);
            for (String label : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
                bar.addView(cell(context, label), new LayoutParams(0, dp(32), 1));
            }
        }
        weekBar = bar;
        addView(weekBar);

        for (int r = 0; r < rows.length; r++) {
            rows[r] = new LinearLayout(context);
            for (int c = 0; c < 7; c++) {
                TextView cell = cell(context, "");
                cells[r * 7 + c] = cell;
                rows[r].addView(cell, new LayoutParams(0, dp(40), 1));
            }
            addView(rows[r]);
        }
        weekBar.onWeekStartChange(WEEK_START);
        weekBar.onDateSelected(selected, WEEK_START, false);
        render();
    }

    private static WeekBar createWeekBar(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("week_bar_view".equals(attrs.getAttributeName(i))) {
                try {
                    return (WeekBar) Class.forName(attrs.getAttributeValue(i))
                            .getConstructor(Context.class).newInstance(context);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("week_bar_view " + attrs.getAttributeValue(i), e);
                }
            }
        }
        return null;
    }

    private TextView cell(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(COLOR_TEXT);
        view.setText(text);
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public void setWeekBar(WeekBar bar) {
        removeView(weekBar);
        weekBar = bar;
        addView(weekBar, 1);
        weekBar.onWeekStartChange(WEEK_START);
        weekBar.onDateSelected(selected, WEEK_START, false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        onCalendarSelectListener = listener;
    }

    public void scrollToPre() {
        month--;
        if (month < 1) {
            month = 12;
            year--;
        }
        render();
    }

    public void scrollToNext() {
        month++;
        if (month > 12) {
            month = 1;
            year++;
        }
        render();
    }

    private void select(Calendar date) {
        selected = date;
        weekBar.onDateSelected(date, WEEK_START, true);
        render();
        if (onCalendarSelectListener != null) {
            onCalendarSelectListener.onCalendarSelect(date, true);
        }
    }

    private void render() {
        title.setText(year + "年" + month + "月");
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        int offset = weekBar.getViewIndexByCalendar(new Calendar(year, month, 1), WEEK_START);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setBackground(null);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            final Calendar date = new Calendar(year, month, day);
            boolean isSelected = date.equals(selected);
            cell.setText(String.valueOf(day));
            cell.setTextColor(isSelected ? Color.WHITE : date.isCurrentDay() ? COLOR_ACCENT : COLOR_TEXT);
            if (isSelected) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(COLOR_ACCENT);
                cell.setBackground(circle);
            } else {
                cell.setBackground(null);
            }
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(date);
                }
            });
        }
        rows[5].setVisibility(offset + days > 35 ? VISIBLE : GONE);
    }

    public interface OnCalendarSelectListener {
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }
}
