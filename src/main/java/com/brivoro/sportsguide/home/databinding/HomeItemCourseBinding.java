/*
 * Gives typed access to the views of the home_item_course layout: a ConstraintLayout root with a
 * MyRoundImageView, an ImageView and three TextViews. Either inflate overload inflates the layout
 * and hands its root to bind, which looks up the five children in field order and constructs the
 * binding only if each one exists. The binding holds nothing but these final view references, set
 * once.
 */
package com.brivoro.sportsguide.home.databinding;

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
import com.brivoro.sportsguide.home.R;

/**
 * 课程VIEW binding
 *
 */
public final class HomeItemCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    
    public final MyRoundImageView homeImageCourse;

    
    public final ImageView homeImagePlay;

    
    public final TextView homeTextCourseDuration;

    
    public final TextView homeTextCourseRemark;

    
    public final TextView homeTextview12;

    /**
     * Private; bind is its only caller and passes views it has confirmed non-null.
     */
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
        // Same as passing a null parent and false, so nothing is attached and the caller adds the
        // root later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root rather
        // than the parent and bind searches the right tree.
        View root = inflater.inflate(R.layout.home_item_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCourseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The first null lookup breaks out with id still naming that view. Example: if
        // home_text_course_remark is missing, the first three lookups succeed, id is left at
        // R.id.home_text_course_remark, and home_textview12 is never searched.
        missingId: {
            id = R.id.home_image_course;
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

            // Reached only when all five lookups succeed; the cast throws ClassCastException for a
            // root that is not a ConstraintLayout.
            return new HomeItemCourseBinding((ConstraintLayout) rootView, homeImageCourse,
                homeImagePlay, homeTextCourseDuration, homeTextCourseRemark, homeTextview12);
        }
        // The resource name of the failing ID lets the exception message identify the view by its
        // layout name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
