// Stand-in for the calendar view's WeekBar: the row of weekday labels above the month grid, one
// child per weekday. weekStart is 1 for Sunday, 2 for Monday, 7 for Saturday. CalendarView calls
// onWeekStartChange when the bar is set and onDateSelected when a day is picked.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
    }

    protected void onWeekStartChange(int weekStart) {
    }

    /** Position of the calendar's weekday in a bar that starts on weekStart. */
    protected int getViewIndexByCalendar(Calendar calendar, int weekStart) {
        int week = calendar.getWeek();
        if (weekStart == 2) {
            return week == 0 ? 6 : week - 1;
        } else if (weekStart == 7) {
            return week == 6 ? 0 : week + 1;
        }
        return week;
    }
}
