/*
 * Gives typed access to the views of the home_item_information2 layout: a ConstraintLayout root
 * holding a MyRoundImageView and three TextViews. The inflate overloads inflate the layout and
 * pass its root to bind, which resolves the four children by ID and builds the binding only when
 * all are present, otherwise throwing with the missing view's resource name. The references are
 * final and fixed at construction.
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

public final class HomeItemInformation2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    
    public final MyRoundImageView homeImage;

    
    public final TextView homeTextName;

    
    public final TextView homeTextReadCount;

    
    public final TextView homeTextTopStatus;

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private HomeItemInformation2Binding(@NonNull ConstraintLayout rootView,
        @NonNull MyRoundImageView homeImage, @NonNull TextView homeTextName,
        @NonNull TextView homeTextReadCount, @NonNull TextView homeTextTopStatus) {
        this.rootView = rootView;
        this.homeImage = homeImage;
        this.homeTextName = homeTextName;
        this.homeTextReadCount = homeTextReadCount;
        this.homeTextTopStatus = homeTextTopStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemInformation2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemInformation2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root; the parent, if any, only
        // supplies layout params until it is added below.
        View root = inflater.inflate(R.layout.home_item_information2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemInformation2Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so breaking out leaves it on the first view not found.
        // Example: if home_text_read_count is missing, home_image and home_text_name are found,
        // the block exits with id at R.id.home_text_read_count, and home_text_top_status is not
        // searched.
        missingId: {
            id = R.id.home_image;
            MyRoundImageView homeImage = rootView.findViewById(id);
            if (homeImage == null) {
                break missingId;
            }

            id = R.id.home_text_name;
            TextView homeTextName = rootView.findViewById(id);
            if (homeTextName == null) {
                break missingId;
            }

            id = R.id.home_text_read_count;
            TextView homeTextReadCount = rootView.findViewById(id);
            if (homeTextReadCount == null) {
                break missingId;
            }

            id = R.id.home_text_top_status;
            TextView homeTextTopStatus = rootView.findViewById(id);
            if (homeTextTopStatus == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new HomeItemInformation2Binding((ConstraintLayout) rootView, homeImage,
                homeTextName, homeTextReadCount, homeTextTopStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
