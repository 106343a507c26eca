/*
 * Static helpers that show or hide the soft keyboard for an EditText through InputMethodManager,
 * and a heuristic check for whether input is active.
 */
package im.zego.roomkit.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtil {
    public static void openKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        // After showSoftInput, toggleSoftInput with SHOW_FORCED is also issued.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // Hiding works through the EditText's window token rather than the view itself.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static boolean isSoftInputShow(Activity activity) {
        // True only when the decor view exists, the input method is active and the window has a
        // focused view; keyboard height is not measured.
        return activity.getWindow().peekDecorView() != null &&
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).isActive()
                && activity.getWindow().getCurrentFocus() != null;
    }

}
