/*
 * A reusable app bar view that reads an optional title and rightText from XML attributes and
 * inflates its layout into itself at a fixed height. It wires the back, close and right-text views
 * to callback interfaces. Each click listener is installed once, in initView, and checks its
 * callback for null when clicked, so callbacks can be set or replaced at any time after
 * construction. The remaining public methods change the child views' text, image, color, enabled
 * state and visibility, or return the center views so callers can customize them directly.
 */
package im.zego.roomkit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.ScreenUtils;

/**
 * Zego自定义通用Appbar
 */

public class ZegoAppBarLayout extends ConstraintLayout {

    private View closeBtn;
    private ImageButton backBtn;
    private ClosePressedCallback closePressedCallback;
    private BackPressedCallback backPressedCallback;

    private TextView centerTextView;
    private TextView rightTextView;
    private ImageView dropArrowIv;
    private View centerTextViewLl;
    private String title, rightText;
    private RightTextClickedCallback rightTextClickedCallback;

    public interface ClosePressedCallback {
        void onCloseBtnPressed(View v);
    }

    public interface BackPressedCallback {
        void onBackBtnPressed(View v);
    }

    public interface RightTextClickedCallback {
        void onRightTextClicked(CharSequence text);
    }

    public ZegoAppBarLayout(Context context) {
        this(context, null);
    }

    public ZegoAppBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZegoAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // When built from code, attrs is null, so title and rightText stay null and both text
        // views start empty.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZegoAppBarLayout);
            title = a.getString(R.styleable.ZegoAppBarLayout_title);
            rightText = a.getString(R.styleable.ZegoAppBarLayout_rightText);
            // TypedArray instances must be recycled once their values have been read.
            a.recycle();
        }

        initView();

    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true, inflate returns the root, so appBarView is this layout itself,
        // and each findViewById below searches its own children.
        View appBarView = inflater.inflate(R.layout.roomkit_layout_appbar_login, this, true);
        // The layout's own parameters become MATCH_PARENT wide and 44 tall, after passing 44
        // through ScreenUtils.dip2px.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(), 44.0F));
        appBarView.setLayoutParams(layoutParams);

        centerTextViewLl = appBarView.findViewById(R.id.zego_appbar_center_ll);
        centerTextView = appBarView.findViewById(R.id.zego_appbar_center_textview);
        centerTextView.setText(title);

        dropArrowIv = appBarView.findViewById(R.id.zego_appbar_drop_arrow);

        //右边文字按钮控件
        rightTextView = appBarView.findViewById(R.id.zego_appbar_right_textview);

        rightTextView.setText(rightText);
        // The text is read at click time, so the callback gets whatever setRightText last set.
        // setRightTextEnable(false) stops clicks from reaching this listener.
        rightTextView.setOnClickListener(v -> {
            if (rightTextClickedCallback != null) {
                rightTextClickedCallback.onRightTextClicked(rightTextView.getText());
            }
        });

        //返回按钮
        backBtn = appBarView.findViewById(R.id.zego_appbar_left_back);
        backBtn.setOnClickListener(v -> {
            if (backPressedCallback != null) {
                // The button itself is passed, not the click argument; the two are the same view
                // here.
                backPressedCallback.onBackBtnPressed(backBtn);
            }
        });
        closeBtn = appBarView.findViewById(R.id.zego_appbar_close);
        closeBtn.setOnClickListener(v -> {
            if (closePressedCallback != null) {
                closePressedCallback.onCloseBtnPressed(closeBtn);
            }
        });
    }

    /**
     * GONE rather than INVISIBLE, so a hidden arrow takes no space in the layout.
     */
    public void setDropArrowIvVisible(boolean visible){
        dropArrowIv.setVisibility(visible ? VISIBLE : GONE);
    }
    public ImageView getDropArrowView(){
        return dropArrowIv;
    }
    /**
     * Has the same effect as setBackPressedDrawable, since both set the back button's image
     * resource.
     */
    public void setLeftBtnDrawable(int backArrowIc) {
        backBtn.setImageResource(backArrowIc);
    }

    public void setCenterText(CharSequence text) {
        centerTextView.setText(text);
    }

    public TextView getCenterText(){
        return centerTextView;
    }
    public View getCenterView(){
        return centerTextViewLl;
    }


    public void setBackPressedCallback(BackPressedCallback callback) {
        backPressedCallback = callback;
    }

    public void setBackPressedDrawable(int backIc) {
        backBtn.setImageResource(backIc);
    }

    public void setRightTextEnable(boolean enable){
        rightTextView.setEnabled(enable);
    }

    public void setRightTextViewVisible(boolean visible){
        rightTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightTextViewColor(int color){
        rightTextView.setTextColor(color);
    }

    public void setRightText(CharSequence charSequence) {
        rightTextView.setText(charSequence);
    }

    public void setRightTextClickedCallback(RightTextClickedCallback rightTextClickedCallback) {
        this.rightTextClickedCallback = rightTextClickedCallback;
    }

    /**
     * Setting a close callback also makes the close button visible, so callers that want it hidden
     * must call showCloseBtn(false) afterwards.
     */
    public void setClosePressedCallback(ClosePressedCallback callback) {
        closeBtn.setVisibility(View.VISIBLE);
        closePressedCallback = callback;
    }

    public void showCloseBtn(boolean show) {
        closeBtn.setVisibility(show ? VISIBLE : GONE);
    }
}
