/*
 * Binds the sporty_fragment_sporty_v2 layout to typed view references. inflate loads the layout
 * and hands its root to bind. bind looks up twelve descendants by id and passes them, with the
 * root cast to ConstraintLayout, to the private constructor. Each reference is resolved once, so
 * callers read the public final fields instead of searching the view tree again. If any id is
 * absent, bind throws a NullPointerException that names the first missing one, and no binding is
 * built.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

@SuppressWarnings({
    "UnusedBinding",
    "deprecation"
})
public final class SportyFragmentSportyV2Binding implements ViewBinding {
  // Root of the layout as passed to bind, and the value getRoot returns; every other field was
  // found by searching this view's tree.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeRecyclerCourse;

  @NonNull
  public final RecyclerView homeRecyclerCourseType;

  @NonNull
  public final TextView homeTextCourseLookMore;

  @NonNull
  public final TextView homeTextRealName;

  @NonNull
  public final ImageView imgGoSport;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final SwipeRefreshLayout sportFresh;

  @NonNull
  public final TextView txtFenweiAfter;

  @NonNull
  public final TextView txtFenweiNum;

  @NonNull
  public final TextView txtFenweiPrex;

  @NonNull
  public final TextView txtKecheng;

  @NonNull
  public final TextView txtWalk;

  // Private, so every instance has passed the lookups in bind; it only stores the references and
  // does no checking of its own.
  private SportyFragmentSportyV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeRecyclerCourse, @NonNull RecyclerView homeRecyclerCourseType,
      @NonNull TextView homeTextCourseLookMore, @NonNull TextView homeTextRealName,
      @NonNull ImageView imgGoSport, @NonNull ConstraintLayout layTop,
      @NonNull SwipeRefreshLayout sportFresh, @NonNull TextView txtFenweiAfter,
      @NonNull TextView txtFenweiNum, @NonNull TextView txtFenweiPrex, @NonNull TextView txtKecheng,
      @NonNull TextView txtWalk) {
    this.rootView = rootView;
    this.homeRecyclerCourse = homeRecyclerCourse;
    this.homeRecyclerCourseType = homeRecyclerCourseType;
    this.homeTextCourseLookMore = homeTextCourseLookMore;
    this.homeTextRealName = homeTextRealName;
    this.imgGoSport = imgGoSport;
    this.layTop = layTop;
    this.sportFresh = sportFresh;
    this.txtFenweiAfter = txtFenweiAfter;
    this.txtFenweiNum = txtFenweiNum;
    this.txtFenweiPrex = txtFenweiPrex;
    this.txtKecheng = txtKecheng;
    this.txtWalk = txtWalk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Passes a null parent, so the root's layout params from the XML are not applied and the view is
  // left unattached for the caller to place.
  @NonNull
  public static SportyFragmentSportyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyFragmentSportyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params generated by it. Attaching is left
    // to addView below, because inflating with attach set to true would return the parent rather
    // than the layout's own root.
    View root = inflater.inflate(R.layout.sporty_fragment_sporty_v2, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyFragmentSportyV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Ids are checked in this fixed order and id keeps the one just tried, so if both
      // home_text_real_name and txt_walk are missing, the error names home_text_real_name.
      id = R.id.home_recycler_course;
      RecyclerView homeRecyclerCourse = rootView.findViewById(id);
      if (homeRecyclerCourse == null) {
        break missingId;
      }

      id = R.id.home_recycler_course_type;
      RecyclerView homeRecyclerCourseType = rootView.findViewById(id);
      if (homeRecyclerCourseType == null) {
        break missingId;
      }

      id = R.id.home_text_course_look_more;
      TextView homeTextCourseLookMore = rootView.findViewById(id);
      if (homeTextCourseLookMore == null) {
        break missingId;
      }

      id = R.id.home_text_real_name;
      TextView homeTextRealName = rootView.findViewById(id);
      if (homeTextRealName == null) {
        break missingId;
      }

      id = R.id.img_go_sport;
      ImageView imgGoSport = rootView.findViewById(id);
      if (imgGoSport == null) {
        break missingId;
      }

      id = R.id.lay_top;
      ConstraintLayout layTop = rootView.findViewById(id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.sport_fresh;
      SwipeRefreshLayout sportFresh = rootView.findViewById(id);
      if (sportFresh == null) {
        break missingId;
      }

      id = R.id.txt_fenwei_after;
      TextView txtFenweiAfter = rootView.findViewById(id);
      if (txtFenweiAfter == null) {
        break missingId;
      }

      id = R.id.txt_fenwei_num;
      TextView txtFenweiNum = rootView.findViewById(id);
      if (txtFenweiNum == null) {
        break missingId;
      }

      id = R.id.txt_fenwei_prex;
      TextView txtFenweiPrex = rootView.findViewById(id);
      if (txtFenweiPrex == null) {
        break missingId;
      }

      id = R.id.txt_kecheng;
      TextView txtKecheng = rootView.findViewById(id);
      if (txtKecheng == null) {
        break missingId;
      }

      id = R.id.txt_walk;
      TextView txtWalk = rootView.findViewById(id);
      if (txtWalk == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The root is cast here, so a root that is not
      // a ConstraintLayout throws ClassCastException only after every id check has passed.
      return new SportyFragmentSportyV2Binding((ConstraintLayout) rootView, homeRecyclerCourse,
          homeRecyclerCourseType, homeTextCourseLookMore, homeTextRealName, imgGoSport, layTop,
          sportFresh, txtFenweiAfter, txtFenweiNum, txtFenweiPrex, txtKecheng, txtWalk);
    }
    // getResourceName turns the failing int id into its package:type/name form, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
