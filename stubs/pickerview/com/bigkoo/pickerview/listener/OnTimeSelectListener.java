// Stand-in for PickerView's OnTimeSelectListener (com.bigkoo.pickerview.listener): chosen time, on confirm.
package com.bigkoo.pickerview.listener;

public interface OnTimeSelectListener {
    void onTimeSelect(java.util.Date date, android.view.View v);
}
