// Stand-in for BaseRecyclerViewAdapterHelper v2's BaseViewHolder (com.chad.library): the v3 holder under its old name.
package com.chad.library.adapter.base;

import android.view.View;

/**
 * Inherits the v3 setGone, where true hides the view; the v2 setGone took true to mean visible.
 */
public class BaseViewHolder extends com.chad.library.adapter.base.viewholder.BaseViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }
}
