/*
 * Binds the home_item_course layout. It resolves a round image, a play image and three text views
 * under a ConstraintLayout root and exposes them as final fields. inflate builds the view tree and
 * hands its root to bind, which does every lookup. bind can also be called on a view that was
 * inflated elsewhere. The first missing view stops construction with a NullPointerException that
 * names it.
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
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.sporty.R;

public final class HomeItemCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyRoundImageView homeImageCourse;

  @NonNull
  public final ImageView homeImagePlay;

  @NonNull
  public final TextView homeTextCourseDuration;

  @NonNull
  public final TextView homeTextCourseRemark;

  @NonNull
  public final TextView homeTextview12;

  private HomeItemCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRoundImageView homeImageCourse, @NonNull ImageView homeImagePlay,
      @NonNull TextView homeTextCourseDuration, @NonNull TextView homeTextCourseRemark,
      @NonNull TextView homeTextview12) {
    this.rootView = rootView;
    this.homeImageCourse = homeImageCourse;
    this.homeImagePlay = homeImagePlay;
    this.homeTextCourseDuration = homeTextCourseDuration;
    this.homeTextCourseRemark = homeTextCourseRemark;
    this.homeTextview12 = homeTextview12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step, and attaching happens below. Because of
    // that, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemCourseBinding bind(@NonNull View rootView) {
    // id is set just before each lookup. When a lookup returns null, the code after the labeled
    // block still knows which view was missing.
    int id;
    // Each failed check breaks out of this block, which skips the return and falls through to the
    // throw. Only the first missing view is reported, and the later lookups are never made.
    missingId: {
      id = R.id.home_image_course;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view with this id but another class fails with ClassCastException instead of
      // returning null.
      MyRoundImageView homeImageCourse = rootView.findViewById(id);
      if (homeImageCourse == null) {
        break missingId;
      }

      id = R.id.home_image_play;
      ImageView homeImagePlay = rootView.findViewById(id);
      if (homeImagePlay == null) {
        break missingId;
      }

      id = R.id.home_text_course_duration;
      TextView homeTextCourseDuration = rootView.findViewById(id);
      if (homeTextCourseDuration == null) {
        break missingId;
      }

      id = R.id.home_text_course_remark;
      TextView homeTextCourseRemark = rootView.findViewById(id);
      if (homeTextCourseRemark == null) {
        break missingId;
      }

      id = R.id.home_textview12;
      TextView homeTextview12 = rootView.findViewById(id);
      if (homeTextview12 == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. So a root of another type with all
      // children present fails with ClassCastException, not the missing-view message.
      return new HomeItemCourseBinding((ConstraintLayout) rootView, homeImageCourse, homeImagePlay,
          homeTextCourseDuration, homeTextCourseRemark, homeTextview12);
    }
    // Example: if home_text_course_duration is absent, id still holds that identifier here.
    // getResourceName then turns it into the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
