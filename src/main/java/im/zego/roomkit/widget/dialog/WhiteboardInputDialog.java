/*
 * Shows a full-width, bottom-anchored text box for typing whiteboard text, and calls
 * InputListener.inputComplete when send is tapped with text and on every dismissal. The root
 * layout switches between a one-line and a two-line height as the typed text wraps. If setEditable
 * is called before show, the field edits that Editable directly and the cursor goes to its end.
 * Each show schedules, 500 ms later on a Timer thread, a keyboard detector that cancels the dialog
 * once the keyboard is reported hidden; dismiss stops that timer.
 */
package im.zego.roomkit.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.KeyBoardUtil;
import im.zego.roomkit.utils.KeyboardStatusDetector;
import im.zego.roomkit.widget.LineBreakInputFilter;
import im.zego.roomkitcore.Logger.Logger;

import java.util.Timer;
import java.util.TimerTask;

/*
白板文字输入
 */
public class WhiteboardInputDialog extends OutsideDetchDialog implements TextWatcher {
    private final String TAG = "WhiteboardInputDialog";

    private Context context;
    private Activity activity;

    private static final int ONE_LINE = 1;
    private static final int MAX_LENGTH = 50;

    private RelativeLayout dialogRootLayout;
    private TextView messageSendTextView;
    private EditText softEditText;

    private InputListener inputListener;
    private Timer mTimer;
    private TimerTask mTimerTask;
    private Editable graphEditable;

    //-------------------LifeCycle----------------------
    public WhiteboardInputDialog(Activity activity) {
        super(activity, R.style.Roomkit_BottomDialogStyle);
        // The application context serves resources, the keyboard helper and the input filter,
        // while the Activity itself is used only to register the keyboard detector.
        context = activity.getApplicationContext();
        this.activity = activity;
        // The window is set up in the constructor so the dialog spans the full width and sits at
        // the bottom, with the decor padding zeroed.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(lp);
        }
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roomkit_whiteboard_softinput_dialog);

        dialogRootLayout = findViewById(R.id.dialog_rootlayout);
        messageSendTextView = findViewById(R.id.message_send_textview);
        softEditText = findViewById(R.id.softinput_edittext);

        this.setCanceledOnTouchOutside(true);
        if (getWindow() != null) {
            // Asks for the soft keyboard to open as soon as the window is shown.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        addEditTextWatcher();

        // Send notifies the listener only when the field is non-empty, but hides the keyboard in
        // every case; it does not dismiss the dialog itself.
        messageSendTextView.setOnClickListener(s -> {
            if (!TextUtils.isEmpty(softEditText.getText().toString())) {
                inputListener.inputComplete();
            }
            KeyBoardUtil.closeKeyboard(softEditText, context);
        });

        // Every dismissal, however it happens, also calls inputComplete, so a listener must be set
        // before the dialog is first dismissed.
        setOnDismissListener(s -> {
            inputListener.inputComplete();
        });
    }

    /**
     * Each run registers a new detector on the activity; a false visibility report while the
     * dialog is showing cancels the dialog. Runs from the TimerTask scheduled in show.
     */
    private void setKeyboardDetector() {
        KeyboardStatusDetector keyboardStatusDetector = new KeyboardStatusDetector();
        keyboardStatusDetector.registerActivity(activity);
        keyboardStatusDetector.setVisibilityListener(s -> {
            if (!s) {
                if (WhiteboardInputDialog.this.isShowing()) {
                    cancelDialogShow();
                }
            }
        });
    }

    private void addEditTextWatcher() {
        softEditText.addTextChangedListener(this);
        softEditText.setFilters(new InputFilter[]{new LineBreakInputFilter(context, MAX_LENGTH)});//长度限制
    }


    //---------------------TextWatcher---------------------

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Logger.i(TAG, "beforeTextChanged: ");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Logger.i(TAG, "onTextChanged: ");
    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.i(TAG, "afterTextChanged: ");
        if (s != null) {
            // Height follows the line count after each edit: for example, an empty field or a
            // single line gives roomkit_edittext_layout_height, and wrapping to a second or later
            // line gives the two-line dimension; there is no third size.
            int lines = softEditText.getLineCount();
            ViewGroup.LayoutParams layoutParams = dialogRootLayout.getLayoutParams();
            if (lines <= ONE_LINE) {
                int height = (int) context.getResources().getDimension(R.dimen.roomkit_edittext_layout_height);
                layoutParams.height = height;
                dialogRootLayout.setLayoutParams(layoutParams);
            } else {
                int height = (int) context.getResources().getDimension(R.dimen.roomkit_edittext_layout_height_twoline);
                layoutParams.height = height;
                dialogRootLayout.setLayoutParams(layoutParams);
            }
        }
    }

    private void cancelDialogShow() {
        // Any exception from cancel is printed and swallowed, so the detector callback does not
        // throw.
        try {
            this.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // super.dismiss runs first; then the pending task and its Timer thread are stopped, so a
        // dismiss within the 500 ms delay keeps the detector from being registered.
        super.dismiss();
        // 重置
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

    @Override
    public void show() {
        super.show();
        if (graphEditable != null) {
            // The factory returns graphEditable whatever source it is given, so the field works on
            // the caller's Editable rather than on a new buffer.
            softEditText.setEditableFactory(new MyEditableFactory());
            // 文字标注在编辑时，先将原内容显示，再将光标置于文字最后
            if (graphEditable != null) {
                softEditText.requestFocus();
                softEditText.setSelection(graphEditable.length());
            }
        }
        // The timer and task are made here, on each show: dismiss() cancels and nulls both.
        if (mTimer == null) {
            mTimer = new Timer();
        }
        if (mTimerTask == null) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    setKeyboardDetector();
                }
            };
        }
        // The detector is registered 500 ms after show, on the Timer's thread rather than the UI
        // thread.
        mTimer.schedule(mTimerTask, 500);
    }

    /**
     * Takes effect only if called before show; with null the field keeps its own buffer.
     */
    public void setEditable(Editable editable) {
        graphEditable = editable;
    }

    private class MyEditableFactory extends Editable.Factory {
        @Override
        public Editable newEditable(CharSequence source) {
            return graphEditable;
        }
    }

    /**
     * Hides the keyboard without dismissing the dialog.
     */
    public void closeInputMethod() {
        KeyBoardUtil.closeKeyboard(softEditText, context);

    }


    public interface InputListener {
        void inputComplete();
    }

    /**
     * Touch-outside hook from the parent class; here it only hides the keyboard.
     */
    @Override
    protected void onTouchOutside() {
        KeyBoardUtil.closeKeyboard(softEditText, context);
    }
}
