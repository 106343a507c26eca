// Stand-in for PickerView's PickerOptions (com.bigkoo.pickerview.configure): the settings a builder hands to its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public int option1, option2, option3;
    public Integer textColorCenter, textColorOut, dividerColor, textSizeContent;
    public float lineSpacingMultiplier = 1.6f;
    public int itemsVisibleCount = 7;
    public boolean restoreItem;
    public String[] labels = new String[6];

    public void apply(WheelView wheel) {
        wheel.setCyclic(false);
        wheel.setLineSpacingMultiplier(lineSpacingMultiplier);
        wheel.setItemsVisibleCount(itemsVisibleCount);
        if (textColorCenter != null) wheel.setTextColorCenter(textColorCenter);
        if (textColorOut != null) wheel.setTextColorOut(textColorOut);
        if (dividerColor != null) wheel.setDividerColor(dividerColor);
        if (textSizeContent != null) wheel.setTextSize(textSizeContent);
    }
}
