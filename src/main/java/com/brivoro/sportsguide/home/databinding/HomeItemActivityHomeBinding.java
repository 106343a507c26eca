/*
 * Gives typed access to the views of the home_item_activity_home layout: a ConstraintLayout root
 * holding one MyRoundImageView and four TextViews. Both inflate overloads inflate the layout and
 * pass its root to bind, which looks up each child by ID and builds the binding only if all five
 * are present. The view references are final and set once, so a binding stays tied to the view
 * tree it was built from.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.home.R;

/**
 * 多类型展示页 活动
 *
 */
public final class HomeItemActivityHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    
    public final MyRoundImageView homeImageItemCompetition;

    
    public final TextView homeTextItemTime;

    
    public final TextView homeTextItemTitle;

    
    public final TextView homeTextItemTypeLeft;

    
    public final TextView homeTextItemTypeRight;

    /**
     * Private, so instances come only from bind, after every child was found under rootView.
     */
    private HomeItemActivityHomeBinding(@NonNull ConstraintLayout rootView,
        @NonNull MyRoundImageView homeImageItemCompetition, @NonNull TextView homeTextItemTime,
        @NonNull TextView homeTextItemTitle, @NonNull TextView homeTextItemTypeLeft,
        @NonNull TextView homeTextItemTypeRight) {
        this.rootView = rootView;
        this.homeImageItemCompetition = homeImageItemCompetition;
        this.homeTextItemTime = homeTextItemTime;
        this.homeTextItemTitle = homeTextItemTitle;
        this.homeTextItemTypeLeft = homeTextItemTypeLeft;
        this.homeTextItemTypeRight = homeTextItemTypeRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns the layout's own root rather than the
        // parent; a given parent only supplies layout params, and attaching is done explicitly
        // below.
        View root = inflater.inflate(R.layout.home_item_activity_home, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemActivityHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup sets id first, and the first null result breaks out with id still naming
        // that view. Example: if home_text_item_title is absent, the image and time lookups
        // succeed, the block exits with id equal to R.id.home_text_item_title, and the exception
        // below names that resource.
        missingId: {
            id = R.id.home_image_item_competition;
            MyRoundImageView homeImageItemCompetition = rootView.findViewById(id);
            if (homeImageItemCompetition == null) {
                break missingId;
            }

            id = R.id.home_text_item_time;
            TextView homeTextItemTime = rootView.findViewById(id);
            if (homeTextItemTime == null) {
                break missingId;
            }

            id = R.id.home_text_item_title;
            TextView homeTextItemTitle = rootView.findViewById(id);
            if (homeTextItemTitle == null) {
                break missingId;
            }

            id = R.id.home_text_item_type_left;
            TextView homeTextItemTypeLeft = rootView.findViewById(id);
            if (homeTextItemTypeLeft == null) {
                break missingId;
            }

            id = R.id.home_text_item_type_right;
            TextView homeTextItemTypeRight = rootView.findViewById(id);
            if (homeTextItemTypeRight == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new HomeItemActivityHomeBinding((ConstraintLayout) rootView,
                homeImageItemCompetition, homeTextItemTime, homeTextItemTitle, homeTextItemTypeLeft,
                homeTextItemTypeRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
