/*
 * Binds the live_fragment_join layout, a LinearLayout root holding two EditText inputs, a back
 * image, a text view and an included button layout. inflate creates the tree and hands it to bind.
 * bind checks the included button first and wraps it in CommonLayoutButtonBinding. It then
 * requires the remaining ids in order and builds the instance, or throws with the name of the
 * first id it could not find.
 */
package com.brivoro.sportsguide.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.live.R;

public final class LiveFragmentJoinBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stored as the result of CommonLayoutButtonBinding.bind on the found view, not as the view
     * itself.
     */
    @NonNull
    public final CommonLayoutButtonBinding includeLiveButton;

    @NonNull
    public final EditText liveEditName;

    @NonNull
    public final EditText liveEditRoomId;

    @NonNull
    public final ImageView liveImageBack;

    @NonNull
    public final TextView liveTextview2;

    /**
     * Private, so the only source of instances is bind, after every lookup has passed its null
     * check.
     */
    private LiveFragmentJoinBinding(@NonNull LinearLayout rootView, @NonNull CommonLayoutButtonBinding includeLiveButton, @NonNull EditText liveEditName, @NonNull EditText liveEditRoomId, @NonNull ImageView liveImageBack, @NonNull TextView liveTextview2) {
        this.rootView = rootView;
        this.includeLiveButton = includeLiveButton;
        this.liveEditName = liveEditName;
        this.liveEditRoomId = liveEditRoomId;
        this.liveImageBack = liveImageBack;
        this.liveTextview2 = liveTextview2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LiveFragmentJoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveFragmentJoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachToParent true with a null parent
        // throws at parent.addView.
        View root = inflater.inflate(R.layout.live_fragment_join, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveFragmentJoinBinding bind(@NonNull View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.include_live_button;
        // The include is checked before anything else, so a tree missing both it and
        // live_edit_name reports include_live_button.
        View includeLiveButtonView = rootView.findViewById(R.id.include_live_button);
        if (includeLiveButtonView != null) {
            // Runs before later ids are checked; if it throws, that exception replaces any report
            // of a later missing view.
            CommonLayoutButtonBinding includeLiveButton = CommonLayoutButtonBinding.bind(includeLiveButtonView);
            id = R.id.live_edit_name;
            // The result of findViewById is cast to EditText on assignment, so a view with this id
            // but another class throws ClassCastException.
            EditText liveEditName = rootView.findViewById(R.id.live_edit_name);
            if (liveEditName != null) {
                id = R.id.live_edit_room_id;
                EditText liveEditRoomId = rootView.findViewById(R.id.live_edit_room_id);
                if (liveEditRoomId != null) {
                    id = R.id.live_image_back;
                    ImageView liveImageBack = rootView.findViewById(R.id.live_image_back);
                    if (liveImageBack != null) {
                        id = R.id.live_textview2;
                        TextView liveTextview2 = rootView.findViewById(R.id.live_textview2);
                        if (liveTextview2 != null) {
                            // The root cast throws ClassCastException if the layout root is not a
                            // LinearLayout, after every lookup has already succeeded.
                            return new LiveFragmentJoinBinding((LinearLayout) rootView, includeLiveButton, liveEditName, liveEditRoomId, liveImageBack, liveTextview2);
                        }
                    }
                }
            }
        }
        // getResourceName gives the entry name of the failed id, so a tree lacking only
        // live_textview2 yields a message ending in id/live_textview2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
