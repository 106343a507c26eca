/*
 * ArrayList capped at a positive limit. Before each single-element add, elements are removed from
 * the head so the list ends no longer than limit; a non-positive limit throws.
 */
package im.zego.roomkit.utils;

import java.util.ArrayList;

/**
 * FixSizeList
 *
 * 限制List 的个数，新的数据插入时，会优先移除头部元素。
 *
 */
public class FixSizeList<T> extends ArrayList<T> {

    private int limit;

    public FixSizeList(int limit) {
        this.limit = limit;
        if (limit <= 0) {
            throw new IllegalArgumentException("limit must be positive number");
        }
    }

    @Override
    public boolean add(T t) {
        checkAndRemoveHeadItems();
        return super.add(t);
    }

    @Override
    public void add(int index, T element) {
        checkAndRemoveHeadItems();
        super.add(index, element);
    }

    /**
     * 根据 limit 移除多余头部数据
     */
    private void checkAndRemoveHeadItems() {
        // With limit 3 and size 3, removeRange(0, 1) drops one head item and the add leaves size
        // 3; add(index, e) trims first, so index refers to the shortened list.
        if (this.size() >= limit) {
            removeRange(0, size() - limit + 1);
        }
    }
}
