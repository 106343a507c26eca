// Stand-in for PickerView's TimePickerView (com.bigkoo.pickerview.view): year, month and day wheels that pick a date.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final PickerOptions options;

    public TimePickerView(PickerOptions options) {
        super(options, new String[]{"year", "month", "day", "hour", "min", "second"});
        this.options = options;
        Calendar now = Calendar.getInstance();
        fill(0, START_YEAR, END_YEAR, now.get(Calendar.YEAR));
        fill(1, 1, 12, now.get(Calendar.MONTH) + 1);
        fill(2, 1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH));
        fill(3, 0, 23, now.get(Calendar.HOUR_OF_DAY));
        fill(4, 0, 59, now.get(Calendar.MINUTE));
        fill(5, 0, 59, now.get(Calendar.SECOND));
        // Year, month and day are shown; the time of day is left at the current time.
        for (int i = 3; i < 6; i++) wheels[i].setVisibility(View.GONE);
        wheels[0].setOnItemSelectedListener(index -> refillDays());
        wheels[1].setOnItemSelectedListener(index -> refillDays());
    }

    private void fill(int wheel, int from, int to, int selected) {
        List<Integer> values = new ArrayList<>();
        for (int v = from; v <= to; v++) values.add(v);
        wheels[wheel].setAdapter(new ArrayWheelAdapter<>(values));
        wheels[wheel].setCurrentItem(selected - from);
        if (options.labels[wheel] != null) wheels[wheel].setLabel(options.labels[wheel]);
    }

    private void refillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
        int day = wheels[2].getCurrentItem() + 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        fill(2, 1, max, Math.min(day, max));
    }

    /** Hands the date on the wheels to the select listener. */
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.set(START_YEAR + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1,
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        c.set(Calendar.MILLISECOND, 0);
        // The view is always null here; the library passes the confirm button when it was clicked.
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(c.getTime(), null);
    }
}
