/*
 * Binds the my_pop_about_us layout: a ConstraintLayout root with a close image, a second image, a
 * LinearLayout container and two text views. inflate creates the tree and delegates to bind. bind
 * resolves the five children in the order the fields are declared and stops at the first that is
 * absent. Only a complete set reaches the private constructor, so every public field of a returned
 * binding is non-null.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

/**
 * A view Binding utility class for the my_pop_about_us.xml layout
 */
public final class MyPopAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView myImagePopClose;

  @NonNull
  public final ImageView myImageview5;

  @NonNull
  public final LinearLayout myLinearlayout3;

  @NonNull
  public final TextView myPopTextBtn;

  @NonNull
  public final TextView myPopTextContent;

  private MyPopAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView myImagePopClose, @NonNull ImageView myImageview5,
      @NonNull LinearLayout myLinearlayout3, @NonNull TextView myPopTextBtn,
      @NonNull TextView myPopTextContent) {
    this.rootView = rootView;
    this.myImagePopClose = myImagePopClose;
    this.myImageview5 = myImageview5;
    this.myLinearlayout3 = myLinearlayout3;
    this.myPopTextBtn = myPopTextBtn;
    this.myPopTextContent = myPopTextContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyPopAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPopAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false. When attachToParent is true, the root is then
    // appended with addView as the parent's last child.
    View root = inflater.inflate(R.layout.my_pop_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyPopAboutUsBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, so the exception below reports the first missing
    // view. For example, if my_imageview5 and my_pop_text_btn are both absent, bind stops at
    // my_imageview5 and names only it.
    missingId: {
      id = R.id.my_image_pop_close;
      ImageView myImagePopClose = (ImageView) rootView.findViewById(id);
      if (myImagePopClose == null) {
        break missingId;
      }

      id = R.id.my_imageview5;
      ImageView myImageview5 = (ImageView) rootView.findViewById(id);
      if (myImageview5 == null) {
        break missingId;
      }

      id = R.id.my_linearlayout3;
      LinearLayout myLinearlayout3 = (LinearLayout) rootView.findViewById(id);
      if (myLinearlayout3 == null) {
        break missingId;
      }

      id = R.id.my_pop_text_btn;
      TextView myPopTextBtn = (TextView) rootView.findViewById(id);
      if (myPopTextBtn == null) {
        break missingId;
      }

      id = R.id.my_pop_text_content;
      TextView myPopTextContent = (TextView) rootView.findViewById(id);
      if (myPopTextContent == null) {
        break missingId;
      }

      return new MyPopAboutUsBinding((ConstraintLayout) rootView, myImagePopClose, myImageview5,
          myLinearlayout3, myPopTextBtn, myPopTextContent);
    }
    // The exception is thrown from bind itself, so a layout edit that drops or renames any of
    // these ids fails at binding time, not on a later field use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
