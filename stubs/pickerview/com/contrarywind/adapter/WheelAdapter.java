// Stand-in for WheelView's WheelAdapter (com.contrarywind.adapter): the items a wheel scrolls through.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
