/*
 * Inflates or wraps the my_pop_update_nick_name layout and exposes an EditText for input, cancel
 * and confirm TextViews, a divider View and an included line layout. Both inflate overloads end in
 * bind, the only caller of the private constructor, so each instance has found every id. The
 * included layout is wrapped in its own binding, and callers reach its views through myInclude4.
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
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.brivoro.sportsguide.my.R;

@SuppressWarnings("all")
public final class MyPopUpdateNickNameBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, since bind casts it to that type once the lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText myEditInputNickName;

  /**
   * A nested binding built from the include's root; its children are found by
   * CommonLayoutLineBinding.bind, not by this class.
   */
  @NonNull
  public final CommonLayoutLineBinding myInclude4;

  @NonNull
  public final TextView myTextCancel;

  @NonNull
  public final TextView myTextOk;

  @NonNull
  public final View myViewLine;

  private MyPopUpdateNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText myEditInputNickName, @NonNull CommonLayoutLineBinding myInclude4,
      @NonNull TextView myTextCancel, @NonNull TextView myTextOk, @NonNull View myViewLine) {
    this.rootView = rootView;
    this.myEditInputNickName = myEditInputNickName;
    this.myInclude4 = myInclude4;
    this.myTextCancel = myTextCancel;
    this.myTextOk = myTextOk;
    this.myViewLine = myViewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPopUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the return value is the layout root; the manual addView then
    // attaches it, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.my_pop_update_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPopUpdateNickNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.my_edit_input_nick_name;
      EditText myEditInputNickName = rootView.findViewById(id);
      if (myEditInputNickName == null) {
        break missingId;
      }

      id = R.id.my_include4;
      View myInclude4 = rootView.findViewById(id);
      if (myInclude4 == null) {
        break missingId;
      }
      // Runs before my_text_cancel is looked up, so any exception from the nested bind surfaces
      // ahead of a missing-view error for the later ids.
      CommonLayoutLineBinding binding_myInclude4 = CommonLayoutLineBinding.bind(myInclude4);

      id = R.id.my_text_cancel;
      TextView myTextCancel = rootView.findViewById(id);
      if (myTextCancel == null) {
        break missingId;
      }

      id = R.id.my_text_ok;
      TextView myTextOk = rootView.findViewById(id);
      if (myTextOk == null) {
        break missingId;
      }

      id = R.id.my_view_line;
      View myViewLine = rootView.findViewById(id);
      if (myViewLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; myTextCancel and myTextOk share a type, so
      // swapping them would compile but reverse the two references.
      return new MyPopUpdateNickNameBinding((LinearLayout) rootView, myEditInputNickName,
          binding_myInclude4, myTextCancel, myTextOk, myViewLine);
    }
    // id is the one whose lookup just failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
