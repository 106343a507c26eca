/*
 * Wraps the help-and-feedback layout and exposes its views as final fields. The root is a
 * ConstraintLayout holding phone and remark edit fields, three linear rows, an image RecyclerView
 * and several text views. Three included line layouts and one included button layout are held as
 * child bindings. inflate builds the view tree and hands its root to bind, which walks fifteen ids
 * in a fixed order. bind either returns a binding with every field set or throws a
 * NullPointerException naming the first absent id. myConMain is not looked up: it is the root
 * itself, so it and getRoot refer to the same object.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.brivoro.sportsguide.my.R;

/**
 * my_activity_help_and_feed_back.xml Binding
 */
public final class MyActivityHelpAndFeedBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout myConMain;

    @NonNull
    public final EditText myEditPhone;

    @NonNull
    public final EditText myEditRemark;

    /**
     * Three fields share the CommonLayoutLineBinding type, each wrapping a different include id.
     * Swapping two of them in the constructor call would compile and bind the wrong line without
     * any error.
     */
    @NonNull
    public final CommonLayoutLineBinding myInclude1;

    @NonNull
    public final CommonLayoutLineBinding myInclude2;

    /**
     * The one included button layout here; it is bound through CommonLayoutButtonBinding, not the
     * line binding.
     */
    @NonNull
    public final CommonLayoutButtonBinding myInclude4;

    @NonNull
    public final CommonLayoutLineBinding myIncludeLine;

    @NonNull
    public final LinearLayout myLinePhone;

    @NonNull
    public final LinearLayout myLineReportRemark;

    @NonNull
    public final LinearLayout myLineReportType;

    @NonNull
    public final RecyclerView myRecycleImg;

    @NonNull
    public final TextView myTextMaxSize;

    @NonNull
    public final TextView myTextSelectNum;

    @NonNull
    public final TextView myTextType;

    @NonNull
    public final TextView myTextview33;

    @NonNull
    public final View myView;

    /**
     * Private, so instances come only from bind, which calls it only after every lookup returned
     * non-null. Argument order must match what bind passes, since several parameters share a type.
     */
    private MyActivityHelpAndFeedBackBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout myConMain,
                                             @NonNull EditText myEditPhone,
                                             @NonNull EditText myEditRemark,
                                             @NonNull CommonLayoutLineBinding myInclude1,
                                             @NonNull CommonLayoutLineBinding myInclude2,
                                             @NonNull CommonLayoutButtonBinding myInclude4,
                                             @NonNull CommonLayoutLineBinding myIncludeLine,
                                             @NonNull LinearLayout myLinePhone,
                                             @NonNull LinearLayout myLineReportRemark,
                                             @NonNull LinearLayout myLineReportType,
                                             @NonNull RecyclerView myRecycleImg,
                                             @NonNull TextView myTextMaxSize,
                                             @NonNull TextView myTextSelectNum,
                                             @NonNull TextView myTextType,
                                             @NonNull TextView myTextview33, @NonNull View myView) {
        this.rootView = rootView;
        this.myConMain = myConMain;
        this.myEditPhone = myEditPhone;
        this.myEditRemark = myEditRemark;
        this.myInclude1 = myInclude1;
        this.myInclude2 = myInclude2;
        this.myInclude4 = myInclude4;
        this.myIncludeLine = myIncludeLine;
        this.myLinePhone = myLinePhone;
        this.myLineReportRemark = myLineReportRemark;
        this.myLineReportType = myLineReportType;
        this.myRecycleImg = myRecycleImg;
        this.myTextMaxSize = myTextMaxSize;
        this.myTextSelectNum = myTextSelectNum;
        this.myTextType = myTextType;
        this.myTextview33 = myTextview33;
        this.myView = myView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent. The root's layout parameters from the XML are therefore not
        // applied through a parent, and the caller attaches the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityHelpAndFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false returns the layout root itself, which bind needs;
        // attaching happens separately below, only when asked. A null parent with attachToParent
        // true throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.my_activity_help_and_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityHelpAndFeedBackBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId:
        {
            // The root is cast before any lookup. A root that is not a ConstraintLayout therefore
            // fails with ClassCastException even when every child id is present.
            ConstraintLayout myConMain = (ConstraintLayout) rootView;

            id = R.id.my_edit_phone;
            // A view found under this id but of another type fails the cast with
            // ClassCastException; only a null result is treated as missing.
            EditText myEditPhone = (EditText) rootView.findViewById(id);
            if (myEditPhone == null) {
                break missingId;
            }

            id = R.id.my_edit_remark;
            EditText myEditRemark = (EditText) rootView.findViewById(id);
            if (myEditRemark == null) {
                break missingId;
            }

            id = R.id.my_include_1;
            View myInclude1 = rootView.findViewById(id);
            if (myInclude1 == null) {
                break missingId;
            }
            // Bound only once the include view is known to exist. The result gives access to the
            // included layout's own views.
            CommonLayoutLineBinding binding_myInclude1 = CommonLayoutLineBinding.bind(myInclude1);

            id = R.id.my_include_2;
            View myInclude2 = rootView.findViewById(id);
            if (myInclude2 == null) {
                break missingId;
            }
            CommonLayoutLineBinding binding_myInclude2 = CommonLayoutLineBinding.bind(myInclude2);

            id = R.id.my_include4;
            View myInclude4 = rootView.findViewById(id);
            if (myInclude4 == null) {
                break missingId;
            }
            CommonLayoutButtonBinding binding_myInclude4 = CommonLayoutButtonBinding.bind(myInclude4);

            id = R.id.my_include_line;
            View myIncludeLine = rootView.findViewById(id);
            if (myIncludeLine == null) {
                break missingId;
            }
            CommonLayoutLineBinding myIncludeLineBinding = CommonLayoutLineBinding.bind(myIncludeLine);
            id = R.id.my_line_phone;
            // From here on, plain layout and text views are cast straight to their types, with the
            // same null check as the earlier ones.
            LinearLayout myLinePhone = (LinearLayout) rootView.findViewById(id);
            if (myLinePhone == null) {
                break missingId;
            }
            id = R.id.my_line_report_remark;
            LinearLayout myLineReportRemark = (LinearLayout) rootView.findViewById(id);
            if (myLineReportRemark == null) {
                break missingId;
            }
            id = R.id.my_line_report_type;
            LinearLayout myLineReportType = (LinearLayout) rootView.findViewById(id);
            if (myLineReportType == null) {
                break missingId;
            }
            id = R.id.my_recycle_img;
            RecyclerView myRecycleImg = (RecyclerView) rootView.findViewById(id);
            if (myRecycleImg == null) {
                break missingId;
            }
            id = R.id.my_text_max_size;
            TextView myTextMaxSize = (TextView) rootView.findViewById(id);
            if (myTextMaxSize == null) {
                break missingId;
            }
            id = R.id.my_text_select_num;
            TextView myTextSelectNum = (TextView) rootView.findViewById(id);
            if (myTextSelectNum == null) {
                break missingId;
            }
            id = R.id.my_text_type;
            TextView myTextType = (TextView) rootView.findViewById(id);
            if (myTextType == null) {
                break missingId;
            }
            id = R.id.my_textview33;
            TextView myTextview33 = (TextView) rootView.findViewById(id);
            if (myTextview33 == null) {
                break missingId;
            }
            id = R.id.my_view;
            View myView = rootView.findViewById(id);
            if (myView == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups succeeded. The root is passed twice: once as
            // the binding root and once as myConMain.
            return new MyActivityHelpAndFeedBackBinding((ConstraintLayout) rootView, myConMain, myEditPhone,
                    myEditRemark, binding_myInclude1, binding_myInclude2, binding_myInclude4,
                    myIncludeLineBinding, myLinePhone,
                    myLineReportRemark, myLineReportType,
                    myRecycleImg, myTextMaxSize,
                    myTextSelectNum, myTextType, myTextview33, myView);
        }

        // id still holds the last id tried. For example, if my_include_2 is absent, the phone,
        // remark and first include lookups pass and the break leaves id at R.id.my_include_2, so
        // the message ends with that entry's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so callers need no catch. The layout file must keep every id
        // listed above, or binding fails at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
