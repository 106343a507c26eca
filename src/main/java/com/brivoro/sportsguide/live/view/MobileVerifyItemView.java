/*
 * Inflates the cell layout into this FrameLayout and exposes two updates: one to the character
 * text and one to the focus state. The shorter constructors chain to the three-argument one, so
 * the binding is always set up there. setText and setFocus only change the bound views, leaving
 * layout and state to the caller.
 */
package com.brivoro.sportsguide.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.brivoro.sportsguide.live.R;
import com.brivoro.sportsguide.live.databinding.LiveItemViewMobileVerifyBinding;

/**
 * One cell of MobileVerifyView: shows a single character, and a cursor and a coloured underline
 * while it is the cell to fill next.
 */
public class MobileVerifyItemView extends FrameLayout {
    private final LiveItemViewMobileVerifyBinding binding;

    public MobileVerifyItemView(Context context) {
        this(context, null);
    }

    public MobileVerifyItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileVerifyItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attached directly to this view, so the cell's children live inside it and the binding is
        // ready before any setter runs.
        binding = LiveItemViewMobileVerifyBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setText(String text) {
        binding.tvNumber.setText(text);
    }

    public void setFocus(boolean focus) {
        // INVISIBLE rather than GONE keeps the cursor's space, so the cell does not shift as focus
        // moves between cells.
        binding.viewCursor.setVisibility(focus ? VISIBLE : INVISIBLE);
        binding.viewIndicator.setBackgroundColor(ContextCompat.getColor(getContext(),
                focus ? R.color.live_red : R.color.live_line_gray));
    }
}
