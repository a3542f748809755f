/*
 * Draws a calendar week header by inflating a layout of TextViews and keeping one selected label
 * in step with the chosen date. The calendar library calls onDateSelected to move the selection
 * and onWeekStartChange to relabel each child from a string array rotated by the week start.
 */
package com.dalvedor.xing.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dalvedor.xing.R;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekBar;

public class CustomWeekBar extends WeekBar {

    /**
     * Child index of the label currently marked selected; it starts at 0, so the first call clears
     * child 0 whether or not it was selected.
     */
    private int mPreSelectedIndex;

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.custom_week_bar, this, true);
        setBackgroundColor(0xFFFFFFFF);
    }

    @Override
    protected void onDateSelected(Calendar calendar, int weekStart, boolean isClick) {
        // Clears the old label before marking the new one; when both indices match, the label
        // still ends up selected.
        getChildAt(mPreSelectedIndex).setSelected(false);
        int viewIndex = getViewIndexByCalendar(calendar, weekStart);
        getChildAt(viewIndex).setSelected(true);
        mPreSelectedIndex = viewIndex;
    }

    @Override
    protected void onWeekStartChange(int weekStart) {
        // Casts each child to TextView, so the inflated layout must hold only TextViews.
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setText(getWeekString(i, weekStart));
        }
    }

    /**
     * Maps a column position to a label: weekStart 1 uses the array as it is, 2 shifts forward one
     * with position 6 wrapping to 0, and any other value shifts back one with position 0 wrapping
     * to 6; for weekStart 2, position 0 returns weeks[1].
     */
    private String getWeekString(int position, int weekStart) {
        // The array is reloaded on every call, so once per child each time the week start changes.
        String[] weeks = getContext().getResources().getStringArray(R.array.chinese_week_string_array);
        if (weekStart == 1) {
            return weeks[position];
        } else if (weekStart == 2) {
            return weeks[position == 6 ? 0 : position + 1];
        } else {
            return weeks[position == 0 ? 6 : position - 1];
        }
    }
}
