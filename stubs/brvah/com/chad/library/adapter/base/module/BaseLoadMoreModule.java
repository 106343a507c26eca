// Stand-in for BaseRecyclerViewAdapterHelper's BaseLoadMoreModule (com.chad.library): the paging state of an adapter.
package com.chad.library.adapter.base.module;

/**
 * Only records a status; this stub shows no load-more row and calls no listener.
 */
public class BaseLoadMoreModule {
    public static final int COMPLETE = 0;
    public static final int FAIL = 1;
    public static final int END = 2;

    private int loadMoreStatus = COMPLETE;

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void loadMoreComplete() {
        loadMoreStatus = COMPLETE;
    }

    public void loadMoreFail() {
        loadMoreStatus = FAIL;
    }

    public void loadMoreEnd() {
        loadMoreStatus = END;
    }
}
