/*
 * Wraps the home_item_course_type layout, whose root is a single TextView, so bind needs no child
 * lookups and stores that one view as both the root and homeItemTextType.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.home.R;

/**
 * 课程类型VIEW
 *
 */
public final class HomeItemCourseTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    
    /**
     * Refers to the same object as rootView.
     */
    public final TextView homeItemTextType;

    private HomeItemCourseTypeBinding(@NonNull TextView rootView,
        @NonNull TextView homeItemTextType) {
        this.rootView = rootView;
        this.homeItemTextType = homeItemTextType;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens in the next step.
        View root = inflater.inflate(R.layout.home_item_course_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCourseTypeBinding bind(@NonNull View rootView) {
        // Rejects null up front, since the cast below would let null through and produce a binding
        // with null views.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException here.
        TextView homeItemTextType = (TextView) rootView;

        return new HomeItemCourseTypeBinding((TextView) rootView, homeItemTextType);
    }
}
