/*
 * Shows a list of items one line at a time inside a ViewFlipper, sliding each line up and out
 * while the next slides in from below. startWithList rebuilds one TextView per item and starts the
 * automatic flip only when there is more than one. Clicks report the item's list index through an
 * optional listener.
 */
package com.brivoro.sportsguide.home.ui.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical text marquee: one line of the list is shown at a time and the next slides up from
 * below every few seconds. Items are shown as their text, or as {@link IMarqueeItem#marqueeMessage()}.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Milliseconds between flips, so each line stays visible for about three seconds.
     */
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private final List<Object> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Offsets are fractions of the view's own height: the incoming line starts one height
        // below (1) and ends at 0, and the outgoing line moves from 0 to one height above (-1).
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the shown lines; flipping runs only when there is more than one.
     */
    public void startWithList(List<?> list) {
        // Stops flipping and clears everything first, so a null or empty list leaves an empty,
        // still view.
        stopFlipping();
        removeAllViews();
        messages.clear();
        if (list == null) {
            return;
        }
        // Copies the elements into the view's own list, so later changes to the caller's list have
        // no effect.
        messages.addAll(list);
        for (int i = 0; i < messages.size(); i++) {
            addView(createTextView(messages.get(i), i));
        }
        // A single item is shown without motion, and an empty list shows nothing.
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    private TextView createTextView(Object item, final int position) {
        final TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // A null item shows as the text "null" because String.valueOf receives an Object.
        textView.setText(item instanceof IMarqueeItem ? ((IMarqueeItem) item).marqueeMessage() : String.valueOf(item));
        // Reads the listener at click time, so a listener set after startWithList still receives
        // clicks; the position is fixed when the view is built.
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, textView);
            }
        });
        return textView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
