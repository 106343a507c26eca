// Stand-in for PickerView's CustomListener (com.bigkoo.pickerview.listener): lets the caller wire a custom picker layout.
package com.bigkoo.pickerview.listener;

public interface CustomListener {
    void customLayout(android.view.View v);
}
