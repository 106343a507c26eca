// Stand-in for PickerView's OptionsPickerView (com.bigkoo.pickerview.view): up to three option wheels, linked or independent.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final PickerOptions options;
    private boolean linked;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options, new String[]{"options1", "options2", "options3"});
        this.options = options;
        wheels[0].setOnItemSelectedListener(index -> {
            if (linked) {
                fillWheel(1, items2 == null || index >= items2.size() ? null : items2.get(index),
                        options.restoreItem ? 0 : wheels[1].getCurrentItem());
                fillThird(options.restoreItem ? 0 : wheels[2].getCurrentItem());
            }
            changed();
        });
        wheels[1].setOnItemSelectedListener(index -> {
            if (linked) fillThird(options.restoreItem ? 0 : wheels[2].getCurrentItem());
            changed();
        });
        wheels[2].setOnItemSelectedListener(index -> changed());
    }

    private void fillWheel(int i, List<?> items, int selected) {
        WheelView wheel = wheels[i];
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        wheel.setAdapter(items == null ? null : new ArrayWheelAdapter<>(items));
        wheel.setCurrentItem(selected);
    }

    private void fillThird(int selected) {
        int o1 = wheels[0].getCurrentItem();
        int o2 = wheels[1].getCurrentItem();
        List<T> third = null;
        if (items3 != null && o1 < items3.size() && items3.get(o1) != null && o2 < items3.get(o1).size()) {
            third = items3.get(o1).get(o2);
        }
        fillWheel(2, third, selected);
    }

    private void changed() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem());
        }
    }

    /** Linked wheels: the second shows o2[first], the third o3[first][second]. */
    public void setPicker(List<T> o1, List<List<T>> o2, List<List<List<T>>> o3) {
        linked = true;
        items1 = o1;
        items2 = o2;
        items3 = o3;
        fillWheel(0, o1, options.option1);
        fillWheel(1, o2 == null || o1 == null || wheels[0].getCurrentItem() >= o2.size() ? null
                : o2.get(wheels[0].getCurrentItem()), options.option2);
        fillThird(options.option3);
    }

    /** Independent wheels. */
    public void setNPicker(List<T> o1, List<T> o2, List<T> o3) {
        linked = false;
        fillWheel(0, o1, options.option1);
        fillWheel(1, o2, options.option2);
        fillWheel(2, o3, options.option3);
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        if (items1 != null || wheels[0].getAdapter() != null) {
            wheels[0].setCurrentItem(option1);
            wheels[1].setCurrentItem(option2);
            wheels[2].setCurrentItem(option3);
        }
    }

    /** Hands the current positions to the select listener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The view is always null here; the library passes the confirm button when it was
            // clicked.
            options.optionsSelectListener.onOptionsSelect(
                    wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem(), null);
        }
    }
}
