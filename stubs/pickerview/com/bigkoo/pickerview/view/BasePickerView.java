// Stand-in for PickerView's BasePickerView (com.bigkoo.pickerview.view): a picker layout shown at the bottom of the screen.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final Context context;
    protected final View contentView;
    private Dialog dialog;

    protected final WheelView[] wheels;

    /** Inflates the layout and finds the wheels by their id names; missing wheels are added in a row below. */
    protected BasePickerView(PickerOptions options, String[] wheelIds) {
        this.context = options.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // With no layout resource there are only bare wheels here; the library then uses its own
        // layout with a title, confirm and cancel.
        if (options.layoutRes != 0) {
            root.addView(LayoutInflater.from(context).inflate(options.layoutRes, root, false));
        }
        wheels = new WheelView[wheelIds.length];
        LinearLayout row = null;
        for (int i = 0; i < wheelIds.length; i++) {
            int id = context.getResources().getIdentifier(wheelIds[i], "id", context.getPackageName());
            View view = id == 0 ? null : root.findViewById(id);
            if (view instanceof WheelView) {
                wheels[i] = (WheelView) view;
            } else {
                if (row == null) {
                    row = new LinearLayout(context);
                    root.addView(row);
                }
                wheels[i] = new WheelView(context);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            options.apply(wheels[i]);
        }
        contentView = root;
        if (options.customListener != null) options.customListener.customLayout(root);
    }

    public void show() {
        if (dialog == null) {
            // This always shows a Dialog at the bottom; the library lays the picker over the
            // activity's decor view unless dialog mode is set.
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
