/*
 * Wraps the small my_item_hobby layout. inflate builds it, and bind checks for the image view and
 * the text view by id before storing them with the ConstraintLayout root. If either is absent,
 * bind throws a NullPointerException naming the first id it failed on, and the image is checked
 * before the text.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

public final class MyItemHobbyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView mainImageItemHobby;

    @NonNull
    public final TextView mainTextItemHobby;

    private MyItemHobbyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mainImageItemHobby,
            @NonNull TextView mainTextItemHobby) {
        this.rootView = rootView;
        this.mainImageItemHobby = mainImageItemHobby;
        this.mainTextItemHobby = mainTextItemHobby;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes get no parent LayoutParams and
     * the view is left unattached.
     */
    @NonNull
    public static MyItemHobbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; when attachToParent is true the view is added to parent
     * afterwards, so parent must not be null then.
     */
    @NonNull
    public static MyItemHobbyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.my_item_hobby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyItemHobbyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.main_image_item_hobby;
            ImageView mainImageItemHobby = rootView.findViewById(id);
            if (mainImageItemHobby == null) {
                break missingId;
            }

            id = R.id.main_text_item_hobby;
            TextView mainTextItemHobby = rootView.findViewById(id);
            if (mainTextItemHobby == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; passing any other root to
            // bind throws ClassCastException even when both views are present.
            return new MyItemHobbyBinding((ConstraintLayout) rootView, mainImageItemHobby, mainTextItemHobby);
        }
        // Only a break reaches this point, so id names the view that was missing, not the last one
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
