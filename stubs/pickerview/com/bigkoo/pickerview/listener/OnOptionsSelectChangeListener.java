// Stand-in for PickerView's OnOptionsSelectChangeListener (com.bigkoo.pickerview.listener): option indices, while the wheels move.
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
