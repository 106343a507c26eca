// Stand-in for BaseRecyclerViewAdapterHelper's LoadMoreModule (com.chad.library): marks an adapter that pages.
package com.chad.library.adapter.base.module;

public interface LoadMoreModule {
}
