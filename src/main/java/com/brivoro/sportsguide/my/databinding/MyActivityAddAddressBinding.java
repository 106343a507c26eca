/*
 * Gives typed access to the add-address form: three text inputs, selector rows and labels for area
 * and sex, a switch, and an included shared button layout. inflate creates the layout detached and
 * hands it to bind. bind checks the children in a fixed order, stops at the first absent one and
 * throws with its resource name; otherwise it builds the instance. The included button is stored
 * as a nested CommonLayoutButtonBinding rather than a view, and the outer root doubles as
 * myLineMain.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.my.R;

public final class MyActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText myEditInputDetailAddress;

  @NonNull
  public final EditText myEditInputName;

  @NonNull
  public final EditText myEditInputPhone;

  /**
   * This field holds a nested binding, not a view, so callers reach the button's own children
   * through this object's members.
   */
  @NonNull
  public final CommonLayoutButtonBinding myIncludeBtn;

  @NonNull
  public final LinearLayout myLineMain;

  @NonNull
  public final LinearLayout myLineSelectAddr;

  @NonNull
  public final LinearLayout myLineSelectSex;

  @NonNull
  public final Switch mySwitchRunningLive;

  @NonNull
  public final TextView myTextSelectArea;

  @NonNull
  public final TextView myTextSelectSex;

  private MyActivityAddAddressBinding(@NonNull LinearLayout rootView,
      @NonNull EditText myEditInputDetailAddress, @NonNull EditText myEditInputName,
      @NonNull EditText myEditInputPhone, @NonNull CommonLayoutButtonBinding myIncludeBtn,
      @NonNull LinearLayout myLineMain, @NonNull LinearLayout myLineSelectAddr,
      @NonNull LinearLayout myLineSelectSex, @NonNull Switch mySwitchRunningLive,
      @NonNull TextView myTextSelectArea, @NonNull TextView myTextSelectSex) {
    this.rootView = rootView;
    this.myEditInputDetailAddress = myEditInputDetailAddress;
    this.myEditInputName = myEditInputName;
    this.myEditInputPhone = myEditInputPhone;
    this.myIncludeBtn = myIncludeBtn;
    this.myLineMain = myLineMain;
    this.myLineSelectAddr = myLineSelectAddr;
    this.myLineSelectSex = myLineSelectSex;
    this.mySwitchRunningLive = mySwitchRunningLive;
    this.myTextSelectArea = myTextSelectArea;
    this.myTextSelectSex = myTextSelectSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, so the caller must put getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the form's own root. A true
    // attachToParent with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.my_activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityAddAddressBinding bind(@NonNull View rootView) {
    // Each lookup assigns id first, so a break leaves the missing view's id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.my_edit_input_detail_address;
      EditText myEditInputDetailAddress = rootView.findViewById(id);
      if (myEditInputDetailAddress == null) {
        break missingId;
      }

      id = R.id.my_edit_input_name;
      EditText myEditInputName = rootView.findViewById(id);
      if (myEditInputName == null) {
        break missingId;
      }

      id = R.id.my_edit_input_phone;
      EditText myEditInputPhone = rootView.findViewById(id);
      if (myEditInputPhone == null) {
        break missingId;
      }

      id = R.id.my_include_btn;
      // The include is fetched as a plain View because its root type comes from the included
      // layout. Only after the null check is it passed to CommonLayoutButtonBinding.bind to get
      // the nested binding.
      View myIncludeBtn = rootView.findViewById(id);
      if (myIncludeBtn == null) {
        break missingId;
      }
      CommonLayoutButtonBinding binding_myIncludeBtn = CommonLayoutButtonBinding.bind(myIncludeBtn);

      // The root itself is used for myLineMain, and the cast fails with ClassCastException unless
      // the layout's root is a LinearLayout.
      LinearLayout myLineMain = (LinearLayout) rootView;

      id = R.id.my_line_select_addr;
      LinearLayout myLineSelectAddr = rootView.findViewById(id);
      if (myLineSelectAddr == null) {
        break missingId;
      }

      id = R.id.my_line_select_sex;
      LinearLayout myLineSelectSex = rootView.findViewById(id);
      if (myLineSelectSex == null) {
        break missingId;
      }

      id = R.id.my_switch_running_live;
      Switch mySwitchRunningLive = rootView.findViewById(id);
      if (mySwitchRunningLive == null) {
        break missingId;
      }

      id = R.id.my_text_select_area;
      TextView myTextSelectArea = rootView.findViewById(id);
      if (myTextSelectArea == null) {
        break missingId;
      }

      id = R.id.my_text_select_sex;
      TextView myTextSelectSex = rootView.findViewById(id);
      if (myTextSelectSex == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The arguments must follow the
      // constructor's parameter order exactly, because several share a type (three EditTexts,
      // three LinearLayouts, two TextViews) and a swap would still compile.
      return new MyActivityAddAddressBinding((LinearLayout) rootView, myEditInputDetailAddress,
          myEditInputName, myEditInputPhone, binding_myIncludeBtn, myLineMain, myLineSelectAddr,
          myLineSelectSex, mySwitchRunningLive, myTextSelectArea, myTextSelectSex);
    }
    // Converts the saved id to its resource name, so a missing phone input produces a message
    // ending in the my_edit_input_phone entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
