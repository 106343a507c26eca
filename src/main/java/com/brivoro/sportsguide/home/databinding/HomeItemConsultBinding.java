/*
 * Gives typed access to the views of the home_item_consult layout: a ConstraintLayout root with an
 * ImageView, a MyRoundImageView and three TextViews. The inflate overloads inflate the layout and
 * pass the root to bind, which finds each child by ID in turn and constructs the binding only when
 * none is missing. All references are final, so a binding keeps pointing at the tree it was built
 * from.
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
 * 资讯VIEW binding
 *
 */
public final class HomeItemConsultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    
    public final ImageView homeImageview;

    
    public final MyRoundImageView homeItemRoundImage;

    
    public final TextView homeTextItemSee;

    
    public final TextView homeTextItemTime;

    
    public final TextView homeTextTitle;

    /**
     * Called only from bind, with every argument already checked for null.
     */
    private HomeItemConsultBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView homeImageview, @NonNull MyRoundImageView homeItemRoundImage,
        @NonNull TextView homeTextItemSee, @NonNull TextView homeTextItemTime,
        @NonNull TextView homeTextTitle) {
        this.rootView = rootView;
        this.homeImageview = homeImageview;
        this.homeItemRoundImage = homeItemRoundImage;
        this.homeTextItemSee = homeTextItemSee;
        this.homeTextItemTime = homeTextItemTime;
        this.homeTextTitle = homeTextTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemConsultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root; a given parent
        // only supplies layout params, and the add below is what attaches it.
        View root = inflater.inflate(R.layout.home_item_consult, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemConsultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The block ends early at the first null lookup with id on that view. Example: if
        // home_text_item_see is missing, home_imageview and home_item_round_image are found, id is
        // left at R.id.home_text_item_see, and the message below names it.
        missingId: {
            id = R.id.home_imageview;
            ImageView homeImageview = rootView.findViewById(id);
            if (homeImageview == null) {
                break missingId;
            }

            id = R.id.home_item_round_image;
            MyRoundImageView homeItemRoundImage = rootView.findViewById(id);
            if (homeItemRoundImage == null) {
                break missingId;
            }

            id = R.id.home_text_item_see;
            TextView homeTextItemSee = rootView.findViewById(id);
            if (homeTextItemSee == null) {
                break missingId;
            }

            id = R.id.home_text_item_time;
            TextView homeTextItemTime = rootView.findViewById(id);
            if (homeTextItemTime == null) {
                break missingId;
            }

            id = R.id.home_text_title;
            TextView homeTextTitle = rootView.findViewById(id);
            if (homeTextTitle == null) {
                break missingId;
            }

            return new HomeItemConsultBinding((ConstraintLayout) rootView, homeImageview,
                homeItemRoundImage, homeTextItemSee, homeTextItemTime, homeTextTitle);
        }
        // Runs only after a break, so id is the ID of the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
