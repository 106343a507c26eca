/*
 * A chat message input dialog that sits at the bottom of the screen at full width. The constructor
 * fixes the window's width and gravity. onCreate binds the views, asks for the soft keyboard, and
 * installs a 100-character filter plus a text watcher that switches the root layout between a
 * one-line and a two-line height. A tap on the send view hands any non-blank text to the
 * ChatMessageListener, clears the field, closes the keyboard and dismisses the dialog 200 ms
 * later. A touch outside the dialog only closes the keyboard.
 */
package im.zego.roomkit.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.zego.roomkit.R;
import im.zego.roomkit.utils.KeyBoardUtil;
import im.zego.roomkit.widget.dialog.OutsideDetchDialog;
import im.zego.roomkitcore.Logger.Logger;

/**
 * Input Message Dialog 输入消息窗口
 *
 * 自定义底部输入对话框，显示时弹出键盘，发送消息后收起键盘并关闭对话框。
 */

public class ChatInputDialog extends OutsideDetchDialog implements TextWatcher {

    private static final String TAG = "ChatInputDialog";
    /**
     * Bound in onCreate, so it is null until the dialog is first shown.
     */
    private EditText softEditText;
    private TextView messageSendTextView;
    private RelativeLayout dialogRootLayout;
    private static final int MAX_LENGTH = 100;
    /**
     * Called directly on send without a null check, so setChatMessageListener must run before a
     * non-blank message can be sent.
     */
    private ChatMessageListener chatMessageListener;
    private static final int ONE_LINE = 1;
    private Context context;
    private Activity activity;

    public ChatInputDialog(final Activity activity) {
        super(activity, R.style.Roomkit_BottomDialogStyle);
        // The application context is kept for resource lookups and KeyBoardUtil calls, while the
        // activity itself goes to the superclass.
        context = activity.getApplicationContext();
        this.activity = activity;
        Window window = this.getWindow();
        if (window != null) {
            // Zero decor padding together with MATCH_PARENT width lets the dialog span the whole
            // screen width along the bottom edge.
            window.getDecorView().setPadding(0, 0, 0, 0);
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            window.setAttributes(lp);
        }
    }

    /**
     * 设置消息发送监听
     *
     * @param chatMessageListener
     */
    public void setChatMessageListener(ChatMessageListener chatMessageListener) {
        this.chatMessageListener = chatMessageListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roomkit_chat_softinput_dialog);
        dialogRootLayout = findViewById(R.id.dialog_rootlayout);
        messageSendTextView = findViewById(R.id.message_send_textview);
        softEditText = findViewById(R.id.softinput_edittext);
        setCanceledOnTouchOutside(true);  //点击区域外是否能点去对话框， true 或者false，
        if (getWindow() != null) {
            // SOFT_INPUT_STATE_VISIBLE asks the system to show the keyboard when the dialog window
            // takes focus, so it opens without a tap.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        addEditTextWatcher();
        messageSendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editTextStr = softEditText.getText().toString();
                // The check uses the trimmed text, but the untrimmed string is what gets sent: "
                // hi " is sent as is, while "   " sends nothing.
                if (!TextUtils.isEmpty(editTextStr.trim())) {
                    chatMessageListener.chatMessage(editTextStr);
                }
                // The field is cleared and the keyboard closed on every tap, even when nothing was
                // sent.
                if (softEditText != null) {
                    softEditText.setText("");  //编辑消息清空
                }
                KeyBoardUtil.closeKeyboard(softEditText, context);
                // Dismissal is posted to the clicked view's queue 200 ms later, so it runs after
                // the keyboard close request has been issued.
                v.postDelayed(ChatInputDialog.this::dismiss, 200);

            }
        });
    }

    private void addEditTextWatcher() {
        softEditText.addTextChangedListener(this);
        // Caps input at MAX_LENGTH characters, and line breaks do not count toward the cap.
        softEditText.setFilters(new InputFilter[]{new LineBreakInputFilter(context, MAX_LENGTH)});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Logger.i(TAG, "afterTextChanged: ");
        if (s != null) {
            // A line count of 0 (empty text) or 1 both select the single-line height. Two or more
            // lines all select the same two-line height, so a longer message does not grow the
            // layout further.
            int lineCount = softEditText.getLineCount();
            ViewGroup.LayoutParams params = dialogRootLayout.getLayoutParams();
            if (lineCount <= ONE_LINE) {
                params.height = (int) context.getResources().getDimension(R.dimen.roomkit_edittext_layout_height);
                dialogRootLayout.setLayoutParams(params);
            } else {
                params.height = (int) context.getResources().getDimension(R.dimen.roomkit_edittext_layout_height_twoline);
                dialogRootLayout.setLayoutParams(params);
            }
        }
    }

    private void cancelDialogShow() {  //退出对话框
        try {
            cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first show, so softEditText is already bound when
        // focus is requested here.
        softEditText.requestFocus();
    }

    public void closeInputMethod() {
        KeyBoardUtil.closeKeyboard(softEditText, context);
    }

    @Override
    protected void onTouchOutside() {
        KeyBoardUtil.closeKeyboard(softEditText,context);
    }


    /**
     * Receives the raw text of each non-blank message sent from the dialog.
     */
    public interface ChatMessageListener {
        /**
         * 发送消息
         *
         * @param message 消息内容
         */
        void chatMessage(String message);
    }
}
