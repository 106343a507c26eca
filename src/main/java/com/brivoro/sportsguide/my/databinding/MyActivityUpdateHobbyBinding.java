/*
 * Wraps the my_activity_update_hobby layout in a typed holder of its child views. inflate builds
 * the view tree and passes its root to bind, bind looks up each required child by id, and the
 * private constructor stores the results in public final fields. A caller either inflates a fresh
 * tree or binds one that already exists, then reads the fields and getRoot directly. bind stops at
 * the first id it cannot find and throws, so a returned object never holds a view that failed its
 * lookup.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyScrollRulerView;
import com.brivoro.sportsguide.my.R;

public final class MyActivityUpdateHobbyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myConHeightWeight;

  @NonNull
  public final ConstraintLayout myConHobby;

  @NonNull
  public final ConstraintLayout myConMotionState;

  /**
   * Holds the result of CommonLayoutButtonBinding.bind on the view found at R.id.my_include3, not
   * that view itself.
   */
  @NonNull
  public final CommonLayoutButtonBinding myInclude3;

  @NonNull
  public final RecyclerView myRecycleHobby;

  @NonNull
  public final RecyclerView myRecycleMyBase;

  @NonNull
  public final RecyclerView myRecycleVenue;

  @NonNull
  public final MyScrollRulerView myRulerHeight;

  @NonNull
  public final MyScrollRulerView myRulerWeight;

  @NonNull
  public final TextView myTextview;

  @NonNull
  public final TextView myTextview10;

  @NonNull
  public final TextView myTextview11;

  @NonNull
  public final TextView myTextview2;

  @NonNull
  public final TextView myTextview3;

  @NonNull
  public final TextView myTextview4;

  @NonNull
  public final TextView myTextview9;

  private MyActivityUpdateHobbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myConHeightWeight, @NonNull ConstraintLayout myConHobby,
      @NonNull ConstraintLayout myConMotionState, @NonNull CommonLayoutButtonBinding myInclude3,
      @NonNull RecyclerView myRecycleHobby, @NonNull RecyclerView myRecycleMyBase,
      @NonNull RecyclerView myRecycleVenue, @NonNull MyScrollRulerView myRulerHeight,
      @NonNull MyScrollRulerView myRulerWeight, @NonNull TextView myTextview,
      @NonNull TextView myTextview10, @NonNull TextView myTextview11, @NonNull TextView myTextview2,
      @NonNull TextView myTextview3, @NonNull TextView myTextview4, @NonNull TextView myTextview9) {
    this.rootView = rootView;
    this.myConHeightWeight = myConHeightWeight;
    this.myConHobby = myConHobby;
    this.myConMotionState = myConMotionState;
    this.myInclude3 = myInclude3;
    this.myRecycleHobby = myRecycleHobby;
    this.myRecycleMyBase = myRecycleMyBase;
    this.myRecycleVenue = myRecycleVenue;
    this.myRulerHeight = myRulerHeight;
    this.myRulerWeight = myRulerWeight;
    this.myTextview = myTextview;
    this.myTextview10 = myTextview10;
    this.myTextview11 = myTextview11;
    this.myTextview2 = myTextview2;
    this.myTextview3 = myTextview3;
    this.myTextview4 = myTextview4;
    this.myTextview9 = myTextview9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityUpdateHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToParent false, so the root is left detached for
    // the caller to add or set as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityUpdateHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.my_activity_update_hobby, parent, false);
    // Attaching is done by hand after inflating; with attachToParent true, parent must not be null
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout missing a required id fails the same
    // way as binding an existing view.
    return bind(root);
  }

  @NonNull
  public static MyActivityUpdateHobbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a failed lookup breaks out to the error code below, and id still holds the
    // resource id that was being searched for.
    missingId: {
      id = R.id.my_con_height_weight;
      // findViewById searches rootView and its descendants; lookups run in declaration order and
      // stop at the first miss.
      ConstraintLayout myConHeightWeight = rootView.findViewById(id);
      if (myConHeightWeight == null) {
        break missingId;
      }

      id = R.id.my_con_hobby;
      ConstraintLayout myConHobby = rootView.findViewById(id);
      if (myConHobby == null) {
        break missingId;
      }

      id = R.id.my_con_motion_state;
      ConstraintLayout myConMotionState = rootView.findViewById(id);
      if (myConMotionState == null) {
        break missingId;
      }

      id = R.id.my_include3;
      // Looked up as a plain View because typed access to it comes from the nested binding made
      // just below.
      View myInclude3 = rootView.findViewById(id);
      if (myInclude3 == null) {
        break missingId;
      }
      // Runs only after the null check, so CommonLayoutButtonBinding.bind is never handed a null
      // view.
      CommonLayoutButtonBinding binding_myInclude3 = CommonLayoutButtonBinding.bind(myInclude3);

      id = R.id.my_recycle_hobby;
      RecyclerView myRecycleHobby = rootView.findViewById(id);
      if (myRecycleHobby == null) {
        break missingId;
      }

      id = R.id.my_recycle_my_base;
      RecyclerView myRecycleMyBase = rootView.findViewById(id);
      if (myRecycleMyBase == null) {
        break missingId;
      }

      id = R.id.my_recycle_venue;
      RecyclerView myRecycleVenue = rootView.findViewById(id);
      if (myRecycleVenue == null) {
        break missingId;
      }

      id = R.id.my_ruler_height;
      MyScrollRulerView myRulerHeight = rootView.findViewById(id);
      if (myRulerHeight == null) {
        break missingId;
      }

      id = R.id.my_ruler_weight;
      MyScrollRulerView myRulerWeight = rootView.findViewById(id);
      if (myRulerWeight == null) {
        break missingId;
      }

      id = R.id.my_textview;
      TextView myTextview = rootView.findViewById(id);
      if (myTextview == null) {
        break missingId;
      }

      id = R.id.my_textview10;
      TextView myTextview10 = rootView.findViewById(id);
      if (myTextview10 == null) {
        break missingId;
      }

      id = R.id.my_textview11;
      TextView myTextview11 = rootView.findViewById(id);
      if (myTextview11 == null) {
        break missingId;
      }

      id = R.id.my_textview2;
      TextView myTextview2 = rootView.findViewById(id);
      if (myTextview2 == null) {
        break missingId;
      }

      id = R.id.my_textview3;
      TextView myTextview3 = rootView.findViewById(id);
      if (myTextview3 == null) {
        break missingId;
      }

      id = R.id.my_textview4;
      TextView myTextview4 = rootView.findViewById(id);
      if (myTextview4 == null) {
        break missingId;
      }

      id = R.id.my_textview9;
      TextView myTextview9 = rootView.findViewById(id);
      if (myTextview9 == null) {
        break missingId;
      }

      // The root is cast, not checked: a root that is not a ConstraintLayout throws
      // ClassCastException here even when every child was found.
      return new MyActivityUpdateHobbyBinding((ConstraintLayout) rootView, myConHeightWeight,
          myConHobby, myConMotionState, binding_myInclude3, myRecycleHobby, myRecycleMyBase,
          myRecycleVenue, myRulerHeight, myRulerWeight, myTextview, myTextview10, myTextview11,
          myTextview2, myTextview3, myTextview4, myTextview9);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name,
    // so a missing my_con_hobby is reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
