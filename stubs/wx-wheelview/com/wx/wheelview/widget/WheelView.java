// Stand-in for wheelview's WheelView (com.wx.wheelview.widget): a list that shows wheelSize rows and settles one in the middle.
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

public class WheelView extends ListView {

    public enum Skin { Common, Holo, None }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    /** Unset values (0 for colours and images, -1 otherwise) leave the rows as the adapter made them. */
    public static class WheelViewStyle {
        public int backgroundColor;
        public int holoBorderColor;
        public int holoBorderWidth = -1;
        public int textColor;
        public int selectedTextColor;
        public int textSize = -1;
        public int selectedTextSize = -1;
        public float textAlpha = -1f;
        public float selectedTextZoom = -1f;
        public int selectImageResource;
        public int imageResource;
    }

    private BaseWheelAdapter<?> wheelAdapter;
    private List<?> wheelData;
    private int wheelSize = 3;
    private int selection;
    private boolean loop;
    private boolean wheelClickable;
    private Skin skin = Skin.None;
    private WheelViewStyle style = new WheelViewStyle();
    private OnWheelItemSelectedListener<Object> listener;
    private int itemHeight;
    private final Paint borderPaint = new Paint();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setClipToPadding(false);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) settle();
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                refreshRows();
            }
        });
        setOnItemClickListener((parent, view, position, id) -> {
            if (wheelClickable) setSelection(position);
        });
    }

    public BaseWheelAdapter<?> getWheelAdapter() {
        return wheelAdapter;
    }

    public void setWheelAdapter(BaseWheelAdapter<?> adapter) {
        wheelAdapter = adapter;
        setAdapter(adapter);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setWheelData(List<?> data) {
        wheelData = data;
        if (wheelAdapter != null) ((BaseWheelAdapter) wheelAdapter).setData(data);
        setSelection(selection);
    }

    public int getWheelSize() {
        return wheelSize;
    }

    public void setWheelSize(int size) {
        // An even size is raised to the next odd one here, so 4 gives 5 rows, unlike wheelview,
        // which throws for an even wheel size.
        wheelSize = size % 2 == 0 ? size + 1 : size;
        requestLayout();
    }

    public int getSelection() {
        return selection;
    }

    /** Centres the row and reports it to the listener once the wheel has laid out. */
    @Override
    public void setSelection(int position) {
        selection = position;
        setSelectionFromTop(position, 0);
        post(() -> select(position));
    }

    public boolean getLoop() {
        return loop;
    }

    /** Only a wheel that ends is drawn; the flag is kept. */
    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean getWheelClickable() {
        return wheelClickable;
    }

    public void setWheelClickable(boolean clickable) {
        wheelClickable = clickable;
    }

    public Skin getSkin() {
        return skin;
    }

    public void setSkin(Skin skin) {
        this.skin = skin;
        invalidate();
    }

    public WheelViewStyle getStyle() {
        return style;
    }

    public void setStyle(WheelViewStyle style) {
        this.style = style;
        if (style.backgroundColor != 0) setBackgroundColor(style.backgroundColor);
        refreshRows();
        invalidate();
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<Object> listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (wheelAdapter != null && wheelAdapter.getCount() > 0 && itemHeight == 0) {
            View row = wheelAdapter.getView(0, null, this);
            if (row.getLayoutParams() == null) {
                row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int height = row.getLayoutParams().height;
            row.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), height > 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = row.getMeasuredHeight();
        }
        if (itemHeight > 0) {
            int pad = itemHeight * (wheelSize / 2);
            if (getPaddingTop() != pad) {
                setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
                setSelectionFromTop(selection, pad - getListPaddingTop());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemHeight * wheelSize, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int centerChild() {
        int center = getHeight() / 2;
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getTop() + child.getBottom()) / 2 - center);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    private void settle() {
        int index = centerChild();
        if (index < 0) return;
        int position = getFirstVisiblePosition() + index;
        View child = getChildAt(index);
        if (child.getTop() != getPaddingTop()) {
            smoothScrollToPositionFromTop(position, 0);
        } else {
            select(position);
        }
    }

    private void select(int position) {
        if (wheelData == null || position < 0 || position >= wheelData.size()) return;
        selection = position;
        refreshRows();
        if (listener != null) listener.onItemSelected(position, wheelData.get(position));
    }

    private void refreshRows() {
        int centerIndex = centerChild();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == centerIndex;
            int background = selected ? style.selectImageResource : style.imageResource;
            if (background != 0) child.setBackgroundResource(background);
            TextView text = findText(child);
            if (text == null) continue;
            int color = selected ? style.selectedTextColor : style.textColor;
            if (color != 0) text.setTextColor(color);
            int size = selected ? style.selectedTextSize : style.textSize;
            if (size != -1) text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            if (selected && style.selectedTextZoom > 0) {
                text.setScaleX(style.selectedTextZoom);
                text.setScaleY(style.selectedTextZoom);
            } else {
                text.setScaleX(1f);
                text.setScaleY(1f);
            }
            if (!selected && style.textAlpha >= 0) text.setAlpha(style.textAlpha); else text.setAlpha(1f);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Only the Holo skin draws anything in this stub: Common gets no background or frame,
        // unlike wheelview, which sets its own drawable for the Common skin as well as for Holo.
        if (skin == Skin.Holo && itemHeight > 0) {
            borderPaint.setColor(style.holoBorderColor != 0 ? style.holoBorderColor : 0xFFDDDDDD);
            borderPaint.setStrokeWidth(style.holoBorderWidth > 0 ? style.holoBorderWidth : 2);
            int top = getHeight() / 2 - itemHeight / 2;
            int bottom = top + itemHeight;
            canvas.drawLine(0, top, getWidth(), top, borderPaint);
            canvas.drawLine(0, bottom, getWidth(), bottom, borderPaint);
        }
    }
}
