/*
 * Shows a six-cell code entry backed by one EditText from live_view_mobile_verify. Every text
 * change is copied one character per MobileVerifyItemView cell, and the cell just past the last
 * character is marked focused. After the cells refresh, the full text is forwarded to an optional
 * MobileTextWatcher. Attaching to a window refreshes the cells and asks for the soft keyboard
 * after 300 ms, and detaching clears focus on every cell.
 */
package com.brivoro.sportsguide.live.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.bralaro.androidbaseframemvvm.common.util.LogUtil;
import com.brivoro.sportsguide.live.R;

import java.util.ArrayList;
import java.util.List;

public class MobileVerifyView extends RelativeLayout implements View.OnClickListener {
    /**
     * Holds the six cells added in the constructor, in on-screen order; setSelection reads indexes
     * 0 to 5.
     */
    private List<MobileVerifyItemView> itemViewList = new ArrayList<>();
    private EditText etInput;

    /**
     * 输入监听
     */
    public interface MobileTextWatcher {
        void onTextChanged(String str);
    }

    private MobileTextWatcher textWatcher;

    public MobileVerifyView(Context context) {
        this(context, null);
    }

    public MobileVerifyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MobileVerifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.live_view_mobile_verify, this);
        etInput = findViewById(R.id.et_input);
        // The add order decides which character each cell shows, so item_view1 is index 0 and
        // item_view6 is index 5.
        itemViewList.add((MobileVerifyItemView) findViewById(R.id.item_view1));
        itemViewList.add((MobileVerifyItemView) findViewById(R.id.item_view2));
        itemViewList.add((MobileVerifyItemView) findViewById(R.id.item_view3));
        itemViewList.add((MobileVerifyItemView) findViewById(R.id.item_view4));
        itemViewList.add((MobileVerifyItemView) findViewById(R.id.item_view5));
        itemViewList.add((MobileVerifyItemView) findViewById(R.id.item_view6));
        // Only logs the touch action; returning false leaves the event for other handlers.
        findViewById(R.id.line_input).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                LogUtil.d("onTouch   event=" + event.getAction());
                return false;
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The cells are refreshed before the listener runs, so the display already matches
                // the text it receives.
                setSelection();
                if (textWatcher != null) {
                    textWatcher.onTextChanged(etInput.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setSelection();
        showSoftKeyBoard();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        for (MobileVerifyItemView view : itemViewList) {
            view.setFocus(false);
        }
    }

    /**
     * Example: with text "483" the length is 3, cells 0 to 2 show 4, 8 and 3, cells 3 to 5 are
     * blank, and cell 3 gets focus. With six or more characters, only the first six show and focus
     * stays on the last cell.
     */
    private void setSelection() {
        String s = etInput.getText().toString();
        int length = etInput.length();
        for (int i = 0; i < itemViewList.size(); i++) {
            if (i < length) {
                itemViewList.get(i).setText(s.substring(i, i + 1));
            } else {
                itemViewList.get(i).setText("");
            }
            // Focus is cleared on every cell inside the loop, so after it exactly one cell is
            // marked focused.
            itemViewList.get(i).setFocus(false);
        }
        if (length < 6) {
            itemViewList.get(length).setFocus(true);
        } else {
            itemViewList.get(5).setFocus(true);
        }
    }

    public String getInputStr() {
        // The text is trimmed here, unlike the untrimmed text that onTextChanged passes to
        // MobileTextWatcher.
        return etInput.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        showSoftKeyBoard();
    }

    public void showSoftKeyBoard() {
        InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The request runs 300 ms later on this view's queue rather than at once. The manager is
        // looked up now and captured by the task.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                manager.showSoftInput(etInput, 0);
            }
        }, 300L);
    }

    /**
     * Replaces any earlier listener; null stops callbacks, since onTextChanged checks for it.
     */
    public void setTextWatcher(MobileTextWatcher textWatcher) {
        this.textWatcher = textWatcher;
    }
}
