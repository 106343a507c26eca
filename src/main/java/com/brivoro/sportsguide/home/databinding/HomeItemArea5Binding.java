/*
 * Gives typed access to the home_item_area5 layout, a LinearLayout root containing a single
 * MyRoundImageView with ID item_image. The inflate overloads inflate the layout and pass the root
 * to bind, which throws if that image is absent; otherwise the binding keeps both references,
 * fixed at construction.
 */
package com.brivoro.sportsguide.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.home.R;

public final class HomeItemArea5Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    
    public final MyRoundImageView itemImage;

    private HomeItemArea5Binding(@NonNull LinearLayout rootView,
        @NonNull MyRoundImageView itemImage) {
        this.rootView = rootView;
        this.itemImage = itemImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemArea5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemArea5Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params because attachToRoot is false; the
        // view is added to it explicitly next, so bind receives the layout root and not the
        // parent.
        View root = inflater.inflate(R.layout.home_item_area5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemArea5Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // With one required view the block exits early only when item_image is missing, and id
        // then holds its ID for the error message below.
        missingId: {
            id = R.id.item_image;
            MyRoundImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            return new HomeItemArea5Binding((LinearLayout) rootView, itemImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
