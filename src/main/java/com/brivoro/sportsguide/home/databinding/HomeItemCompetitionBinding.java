/*
 * Gives typed access to the views of the home_item_competition layout: a ConstraintLayout root
 * holding a MyRoundImageView, an ImageView and four TextViews. Both inflate overloads inflate the
 * layout and pass the root to bind, which resolves the six children by ID in field order and
 * builds the binding only when all are present. References are final and set once in the private
 * constructor, so each binding is tied to the single view tree it came from.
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

public final class HomeItemCompetitionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    
    public final MyRoundImageView homeImageCompetition;

    
    public final ImageView homeImageOfficial;

    
    public final TextView homeTextOfficialCount;

    
    public final TextView homeTextOfficialTime;

    
    public final TextView homeTextOfficialTitle;

    
    public final TextView homeTextview12;

    /**
     * Private so bind is the only caller, and it passes only views it has found.
     */
    private HomeItemCompetitionBinding(@NonNull ConstraintLayout rootView,
        @NonNull MyRoundImageView homeImageCompetition, @NonNull ImageView homeImageOfficial,
        @NonNull TextView homeTextOfficialCount, @NonNull TextView homeTextOfficialTime,
        @NonNull TextView homeTextOfficialTitle, @NonNull TextView homeTextview12) {
        this.rootView = rootView;
        this.homeImageCompetition = homeImageCompetition;
        this.homeImageOfficial = homeImageOfficial;
        this.homeTextOfficialCount = homeTextOfficialCount;
        this.homeTextOfficialTime = homeTextOfficialTime;
        this.homeTextOfficialTitle = homeTextOfficialTitle;
        this.homeTextview12 = homeTextview12;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater generates no layout params for the root, so the container
        // it is later added to decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root; attachment, if asked for,
        // happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.home_item_competition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCompetitionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step records the ID before looking it up, so a break leaves id on the first missing
        // view. Example: if home_text_official_count is absent, the two image lookups succeed, the
        // block exits with id set to that ID, and the later views are never searched.
        missingId: {
            id = R.id.home_image_competition;
            MyRoundImageView homeImageCompetition = rootView.findViewById(id);
            if (homeImageCompetition == null) {
                break missingId;
            }

            id = R.id.home_image_official;
            ImageView homeImageOfficial = rootView.findViewById(id);
            if (homeImageOfficial == null) {
                break missingId;
            }

            id = R.id.home_text_official_count;
            TextView homeTextOfficialCount = rootView.findViewById(id);
            if (homeTextOfficialCount == null) {
                break missingId;
            }

            id = R.id.home_text_official_time;
            TextView homeTextOfficialTime = rootView.findViewById(id);
            if (homeTextOfficialTime == null) {
                break missingId;
            }

            id = R.id.home_text_official_title;
            TextView homeTextOfficialTitle = rootView.findViewById(id);
            if (homeTextOfficialTitle == null) {
                break missingId;
            }

            id = R.id.home_textview12;
            TextView homeTextview12 = rootView.findViewById(id);
            if (homeTextview12 == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new HomeItemCompetitionBinding((ConstraintLayout) rootView, homeImageCompetition,
                homeImageOfficial, homeTextOfficialCount, homeTextOfficialTime, homeTextOfficialTitle,
                homeTextview12);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
