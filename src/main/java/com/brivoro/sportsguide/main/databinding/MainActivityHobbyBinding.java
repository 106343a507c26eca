/*
 * Gives typed access to the hobby screen's views: three ConstraintLayout sections, an included
 * button layout, two ruler views for height and weight, and three RecyclerViews. inflate builds
 * the tree from main_activity_hobby and passes it to bind. bind looks up nine ids in a fixed order
 * and returns an instance only when all are found. Otherwise it throws for the first one missing.
 * The root must be a ConstraintLayout.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyScrollRulerView;
import com.brivoro.sportsguide.main.R;

/**
 * Holds one final reference per required view. The only way to build an instance is the private
 * constructor, reached through bind.
 */
public final class MainActivityHobbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainConHeightWeight;

  @NonNull
  public final ConstraintLayout mainConHobby;

  @NonNull
  public final ConstraintLayout mainConMotionState;

  /**
   * The binding of the included button layout rather than a View. Views inside the include are
   * reached through this object.
   */
  @NonNull
  public final CommonLayoutButtonBinding mainInclude3;

  @NonNull
  public final MyScrollRulerView mainRulerHeight;

  @NonNull
  public final MyScrollRulerView mainRulerWeight;

  @NonNull
  public final RecyclerView sportyRecycleHobby;

  @NonNull
  public final RecyclerView sportyRecycleSportyBase;

  @NonNull
  public final RecyclerView sportyRecycleVenue;

  private MainActivityHobbyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout mainConHeightWeight, @NonNull ConstraintLayout mainConHobby, @NonNull ConstraintLayout mainConMotionState, @NonNull CommonLayoutButtonBinding mainInclude3, @NonNull MyScrollRulerView mainRulerHeight, @NonNull MyScrollRulerView mainRulerWeight, @NonNull RecyclerView sportyRecycleHobby, @NonNull RecyclerView sportyRecycleSportyBase, @NonNull RecyclerView sportyRecycleVenue) {
    this.rootView = rootView;
    this.mainConHeightWeight = mainConHeightWeight;
    this.mainConHobby = mainConHobby;
    this.mainConMotionState = mainConMotionState;
    this.mainInclude3 = mainInclude3;
    this.mainRulerHeight = mainRulerHeight;
    this.mainRulerWeight = mainRulerWeight;
    this.sportyRecycleHobby = sportyRecycleHobby;
    this.sportyRecycleSportyBase = sportyRecycleSportyBase;
    this.sportyRecycleVenue = sportyRecycleVenue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent layout params. Callers that need them use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added manually when asked. That way the returned binding always
    // wraps the layout's own root, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.main_activity_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityHobbyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null breaks out of this block with id still holding that view's id.
    // The order of the lookups decides which id gets reported.
    missingId: {
      id = R.id.main_con_height_weight;
      ConstraintLayout mainConHeightWeight = rootView.findViewById(id);
      if (mainConHeightWeight == null) {
        break missingId;
      }

      id = R.id.main_con_hobby;
      ConstraintLayout mainConHobby = rootView.findViewById(id);
      if (mainConHobby == null) {
        break missingId;
      }

      id = R.id.main_con_motion_state;
      ConstraintLayout mainConMotionState = rootView.findViewById(id);
      if (mainConMotionState == null) {
        break missingId;
      }

      id = R.id.main_include3;
      View mainInclude3 = rootView.findViewById(id);
      if (mainInclude3 == null) {
        break missingId;
      }
      // Binds the views inside the include, starting from the view found by the include's id. If
      // one of those inner views is missing, the nested bind throws instead of this method.
      CommonLayoutButtonBinding binding_mainInclude3 = CommonLayoutButtonBinding.bind(mainInclude3);

      // Example of the ordering: if both ruler views are absent from the layout, this lookup fails
      // first, so the message names main_ruler_height, not main_ruler_weight.
      id = R.id.main_ruler_height;
      MyScrollRulerView mainRulerHeight = rootView.findViewById(id);
      if (mainRulerHeight == null) {
        break missingId;
      }

      id = R.id.main_ruler_weight;
      MyScrollRulerView mainRulerWeight = rootView.findViewById(id);
      if (mainRulerWeight == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_hobby;
      RecyclerView sportyRecycleHobby = rootView.findViewById(id);
      if (sportyRecycleHobby == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_sporty_base;
      RecyclerView sportyRecycleSportyBase = rootView.findViewById(id);
      if (sportyRecycleSportyBase == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_venue;
      RecyclerView sportyRecycleVenue = rootView.findViewById(id);
      if (sportyRecycleVenue == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Casting a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new MainActivityHobbyBinding((ConstraintLayout) rootView, mainConHeightWeight, mainConHobby, mainConMotionState, binding_mainInclude3, mainRulerHeight, mainRulerWeight, sportyRecycleHobby, sportyRecycleSportyBase, sportyRecycleVenue);
    }
    // Turns the int id into its package:type/name resource name so the exception says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
