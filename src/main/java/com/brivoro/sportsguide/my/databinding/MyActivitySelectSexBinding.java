/*
 * Holds typed references to two image views and two LinearLayout rows of the
 * my_activity_select_sex layout, plus its LinearLayout root. Inflate creates the views and calls
 * bind. bind finds each required child by id in field order and passes them to the private
 * constructor. The first id that yields null makes it throw NullPointerException with that id's
 * resource name, so a returned binding never holds a null field.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

public final class MyActivitySelectSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myImageSelectMan;

  @NonNull
  public final ImageView myImageSelectWomen;

  @NonNull
  public final LinearLayout myLineSelectMan;

  @NonNull
  public final LinearLayout myLineSelectWomen;

  private MyActivitySelectSexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myImageSelectMan, @NonNull ImageView myImageSelectWomen,
      @NonNull LinearLayout myLineSelectMan, @NonNull LinearLayout myLineSelectWomen) {
    this.rootView = rootView;
    this.myImageSelectMan = myImageSelectMan;
    this.myImageSelectWomen = myImageSelectWomen;
    this.myLineSelectMan = myLineSelectMan;
    this.myLineSelectWomen = myLineSelectWomen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without LayoutParams taken from its
    // own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitySelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the inflated root, which bind must
    // receive; attaching, when asked, is a separate addView.
    View root = inflater.inflate(R.layout.my_activity_select_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitySelectSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // id is overwritten before each lookup so that, on a break, it names exactly the view that
    // failed.
    missingId: {
      id = R.id.my_image_select_man;
      ImageView myImageSelectMan = rootView.findViewById(id);
      if (myImageSelectMan == null) {
        break missingId;
      }

      id = R.id.my_image_select_women;
      ImageView myImageSelectWomen = rootView.findViewById(id);
      if (myImageSelectWomen == null) {
        break missingId;
      }

      id = R.id.my_line_select_man;
      LinearLayout myLineSelectMan = rootView.findViewById(id);
      if (myLineSelectMan == null) {
        break missingId;
      }

      id = R.id.my_line_select_women;
      LinearLayout myLineSelectWomen = rootView.findViewById(id);
      if (myLineSelectWomen == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast; otherwise ClassCastException is
      // thrown even though all four children exist.
      return new MyActivitySelectSexBinding((LinearLayout) rootView, myImageSelectMan,
          myImageSelectWomen, myLineSelectMan, myLineSelectWomen);
    }
    // Example: with my_line_select_man missing, the two image lookups pass, the third breaks, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
