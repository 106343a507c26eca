/*
 * Wraps the home_item_city layout, whose root is itself a TextView, so no child lookups are
 * needed: bind checks for null and stores the same view as both the root and homeItemCity.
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
 * 首页城市VIEW
 *
 */
public final class HomeItemCityBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    
    /**
     * Same object as rootView, exposed as a typed public field.
     */
    public final TextView homeItemCity;

    private HomeItemCityBinding(@NonNull TextView rootView, @NonNull TextView homeItemCity) {
        this.rootView = rootView;
        this.homeItemCity = homeItemCity;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeItemCityBinding bind(@NonNull View rootView) {
        // Without this check a null rootView would pass the cast below silently and yield a
        // binding holding null views, so it is rejected here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView.
        TextView homeItemCity = (TextView) rootView;

        return new HomeItemCityBinding((TextView) rootView, homeItemCity);
    }
}
