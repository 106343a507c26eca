/*
 * Wraps the leader-certification form layout, whose root is a LinearLayout, and exposes its views
 * as final fields. The root holds four text inputs, a radio group with two buttons, several
 * selector text views and an included button layout. inflate creates the tree and passes its root
 * to bind. bind looks up fifteen ids in a fixed order and builds the binding only when all are
 * found; the first missing id ends the search with a NullPointerException naming it. myLineMain is
 * the root itself rather than a looked-up child, so it and getRoot return the same LinearLayout.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.my.R;

/**
 * my_activity_leader_certification.xml Binding
 */
public final class MyActivityLeaderCertificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText myEditInputAddress;

    @NonNull
    public final EditText myEditInputIdCode;

    @NonNull
    public final EditText myEditInputName;

    @NonNull
    public final EditText myEditInputProfession;

    @NonNull
    public final CommonLayoutButtonBinding myIncludeBtn;

    @NonNull
    public final LinearLayout myLineMain;

    @NonNull
    public final LinearLayout myLineTop;

    @NonNull
    public final LinearLayout myLinearlayout;

    /**
     * The two radio buttons and their group are separate fields, each found by its own id from the
     * root. Nothing in this class links them beyond the nesting in the layout.
     */
    @NonNull
    public final RadioButton myRadioBtnFalse;

    @NonNull
    public final RadioButton myRadioBtnTrue;

    @NonNull
    public final RadioGroup myRadioGroup;

    @NonNull
    public final TextView myTextGuidePages;

    @NonNull
    public final TextView myTextPoliticalStatus;

    @NonNull
    public final TextView myTextProvinceCityDistrict;

    @NonNull
    public final TextView myTextSelectNationality;

    @NonNull
    public final TextView myTextview4;

    /**
     * Private, so instances come only from bind. There are seventeen parameters, several of the
     * same type, so a swapped pair compiles but binds the wrong view; arguments must follow the
     * order bind uses.
     */
    private MyActivityLeaderCertificationBinding(@NonNull LinearLayout rootView,
                                                 @NonNull EditText myEditInputAddress,
                                                 @NonNull EditText myEditInputIdCode,
                                                 @NonNull EditText myEditInputName,
                                                 @NonNull EditText myEditInputProfession,
                                                 @NonNull CommonLayoutButtonBinding myIncludeBtn,
                                                 @NonNull LinearLayout myLineMain,
                                                 @NonNull LinearLayout myLineTop,
                                                 @NonNull LinearLayout myLinearlayout,
                                                 @NonNull RadioButton myRadioBtnFalse, @NonNull RadioButton myRadioBtnTrue, @NonNull RadioGroup myRadioGroup, @NonNull TextView myTextGuidePages, @NonNull TextView myTextPoliticalStatus, @NonNull TextView myTextProvinceCityDistrict, @NonNull TextView myTextSelectNationality, @NonNull TextView myTextview4) {
        this.rootView = rootView;
        this.myEditInputAddress = myEditInputAddress;
        this.myEditInputIdCode = myEditInputIdCode;
        this.myEditInputName = myEditInputName;
        this.myEditInputProfession = myEditInputProfession;
        this.myIncludeBtn = myIncludeBtn;
        this.myLineMain = myLineMain;
        this.myLineTop = myLineTop;
        this.myLinearlayout = myLinearlayout;
        this.myRadioBtnFalse = myRadioBtnFalse;
        this.myRadioBtnTrue = myRadioBtnTrue;
        this.myRadioGroup = myRadioGroup;
        this.myTextGuidePages = myTextGuidePages;
        this.myTextPoliticalStatus = myTextPoliticalStatus;
        this.myTextProvinceCityDistrict = myTextProvinceCityDistrict;
        this.myTextSelectNationality = myTextSelectNationality;
        this.myTextview4 = myTextview4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityLeaderCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller decides where the returned root goes, and no
        // parent shapes its layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityLeaderCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated root instead of parent, which
        // is the view bind expects. Attaching is done below only when requested, and then parent
        // must not be null.
        View root = inflater.inflate(R.layout.my_activity_leader_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityLeaderCertificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block; id then names the missing view.
        int id;
        missingId:
        {
            id = R.id.my_edit_input_address;
            // A view with this id that is not an EditText fails the cast with ClassCastException;
            // only null is reported as missing.
            EditText myEditInputAddress = (EditText) rootView.findViewById(id);
            if (myEditInputAddress == null) {
                break missingId;
            }

            id = R.id.my_edit_input_id_code;
            EditText myEditInputIdCode = (EditText) rootView.findViewById(id);
            if (myEditInputIdCode == null) {
                break missingId;
            }

            id = R.id.my_edit_input_name;
            EditText myEditInputName = (EditText) rootView.findViewById(id);
            if (myEditInputName == null) {
                break missingId;
            }

            id = R.id.my_edit_input_profession;
            EditText myEditInputProfession = (EditText) rootView.findViewById(id);
            if (myEditInputProfession == null) {
                break missingId;
            }

            id = R.id.my_include_btn;
            View myIncludeBtn = rootView.findViewById(id);
            if (myIncludeBtn == null) {
                break missingId;
            }
            // Runs only after the include's root view was found.
            CommonLayoutButtonBinding binding_myIncludeBtn = CommonLayoutButtonBinding.bind(myIncludeBtn);

            // This cast comes after the first five lookups. A root that is not a LinearLayout is
            // therefore caught only when those ids are all present; a missing one among them is
            // reported first.
            LinearLayout rootView2 = (LinearLayout) rootView;

            id = R.id.my_line_top;
            LinearLayout myLineTop = (LinearLayout) rootView.findViewById(id);
            if (myLineTop == null) {
                break missingId;
            }

            id = R.id.my_linearlayout;
            LinearLayout myLinearlayout = (LinearLayout) rootView.findViewById(id);
            if (myLinearlayout == null) {
                break missingId;
            }

            id = R.id.my_radio_btn_false;
            // Both radio buttons are fetched from the root, not from myRadioGroup, so they are
            // found wherever they sit in the tree.
            RadioButton myRadioBtnFalse = (RadioButton) rootView.findViewById(id);
            if (myRadioBtnFalse == null) {
                break missingId;
            }

            id = R.id.my_radio_btn_true;
            RadioButton myRadioBtnTrue = (RadioButton) rootView.findViewById(id);
            if (myRadioBtnTrue == null) {
                break missingId;
            }

            id = R.id.my_radio_group;
            RadioGroup myRadioGroup = (RadioGroup) rootView.findViewById(id);
            if (myRadioGroup == null) {
                break missingId;
            }

            id = R.id.my_text_guide_pages;
            TextView myTextGuidePages = (TextView) rootView.findViewById(id);
            if (myTextGuidePages == null) {
                break missingId;
            }

            id = R.id.my_text_political_status;
            TextView myTextPoliticalStatus = (TextView) rootView.findViewById(id);
            if (myTextPoliticalStatus == null) {
                break missingId;
            }

            id = R.id.my_text_province_city_district;
            TextView myTextProvinceCityDistrict = (TextView) rootView.findViewById(id);
            if (myTextProvinceCityDistrict == null) {
                break missingId;
            }

            id = R.id.my_text_select_nationality;
            TextView myTextSelectNationality = (TextView) rootView.findViewById(id);
            if (myTextSelectNationality == null) {
                break missingId;
            }

            id = R.id.my_textview4;
            TextView myTextview4 = (TextView) rootView.findViewById(id);
            if (myTextview4 == null) {
                break missingId;
            }

            // The root appears twice: once as the binding root and once, through rootView2, as
            // myLineMain.
            return new MyActivityLeaderCertificationBinding((LinearLayout) rootView, myEditInputAddress,
                    myEditInputIdCode, myEditInputName, myEditInputProfession, binding_myIncludeBtn, rootView2,
                    myLineTop, myLinearlayout, myRadioBtnFalse, myRadioBtnTrue, myRadioGroup, myTextGuidePages,
                    myTextPoliticalStatus, myTextProvinceCityDistrict, myTextSelectNationality, myTextview4);
        }
        // id still holds the last id tried. For example, if my_radio_group is absent, the nine
        // earlier lookups succeed and id stays at R.id.my_radio_group, so getResourceName yields
        // its full package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so a layout that drops or renames any id above fails here at
        // runtime, not at build time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
