/*
 * Binds the sporty_pop_search_tips layout, whose root is a LinearLayout, to typed fields,
 * including one nested binding for an included title layout. inflate inflates the layout and
 * delegates to bind. bind resolves each id in a fixed order and wraps the include through
 * SportyTitlePopupBinding.bind. It then either constructs the object with all parts non-null or
 * throws a NullPointerException naming the first missing id.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.SearchTipsGroupView;
import com.brivoro.sportsguide.sporty.R;

/**
 * 运动搜索标签界面布局
 */
public final class SportyPopSearchTipsBinding implements ViewBinding {
    /**
     * The root here is a LinearLayout, so getRoot returns that type. If the layout's root element
     * changes to anything else, bind fails at its cast with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The id sporty_group_tips is also read in SportyItemTikTokBinding, where it is cast to
     * SearchTipsGroupNoBgView. Each binding's cast depends only on the view declared in its own
     * layout.
     */
    @NonNull
    public final SearchTipsGroupView sportyGroupTips;

    /**
     * Holds the included title layout's binding, not its view.
     */
    @NonNull
    public final SportyTitlePopupBinding sportyInclude6;

    @NonNull
    public final LinearLayout sportyLineAddTips;

    @NonNull
    public final LinearLayout sportyLineSelectTips;

    @NonNull
    public final RecyclerView sportyRecycleTips;

    @NonNull
    public final TextView sportyTextAddItemTips;

    @NonNull
    public final TextView sportyTextSelectTipCount;

    @NonNull
    public final TextView sportyTextTipsTitle;

    /**
     * The constructor is private, so bind's checks are the only way to an instance. The argument
     * order must match the call in bind, which passes the nested binding in place of the include
     * view.
     */
    private SportyPopSearchTipsBinding(@NonNull LinearLayout rootView,
            @NonNull SearchTipsGroupView sportyGroupTips,
            @NonNull SportyTitlePopupBinding sportyInclude6,
            @NonNull LinearLayout sportyLineAddTips,
            @NonNull LinearLayout sportyLineSelectTips,
            @NonNull RecyclerView sportyRecycleTips, @NonNull TextView sportyTextAddItemTips,
            @NonNull TextView sportyTextSelectTipCount, @NonNull TextView sportyTextTipsTitle) {
        this.rootView = rootView;
        this.sportyGroupTips = sportyGroupTips;
        this.sportyInclude6 = sportyInclude6;
        this.sportyLineAddTips = sportyLineAddTips;
        this.sportyLineSelectTips = sportyLineSelectTips;
        this.sportyRecycleTips = sportyRecycleTips;
        this.sportyTextAddItemTips = sportyTextAddItemTips;
        this.sportyTextSelectTipCount = sportyTextSelectTipCount;
        this.sportyTextTipsTitle = sportyTextTipsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SportyPopSearchTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SportyPopSearchTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so it returns the layout root for bind. addView
        // attaches it only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.sporty_pop_search_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SportyPopSearchTipsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            id = R.id.sporty_group_tips;
            SearchTipsGroupView sportyGroupTips = rootView.findViewById(id);
            if (sportyGroupTips == null) {
                break missingId;
            }

            // This id is written as sportyInclude6, in camel case, unlike the snake-case ids
            // around it. It has to be referenced exactly like this when editing the layout.
            id = R.id.sportyInclude6;
            View sportyInclude6 = rootView.findViewById(id);
            if (sportyInclude6 == null) {
                break missingId;
            }
            // Runs only after the null check above, so a missing include is reported under
            // sportyInclude6 rather than failing inside the nested bind.
            SportyTitlePopupBinding binding_sportyInclude6 = SportyTitlePopupBinding.bind(sportyInclude6);

            id = R.id.sporty_line_add_tips;
            LinearLayout sportyLineAddTips = rootView.findViewById(id);
            if (sportyLineAddTips == null) {
                break missingId;
            }

            id = R.id.sporty_line_select_tips;
            LinearLayout sportyLineSelectTips = rootView.findViewById(id);
            if (sportyLineSelectTips == null) {
                break missingId;
            }

            id = R.id.sporty_recycle_tips;
            RecyclerView sportyRecycleTips = rootView.findViewById(id);
            if (sportyRecycleTips == null) {
                break missingId;
            }

            id = R.id.sporty_text_add_item_tips;
            TextView sportyTextAddItemTips = rootView.findViewById(id);
            if (sportyTextAddItemTips == null) {
                break missingId;
            }

            id = R.id.sporty_text_select_tip_count;
            TextView sportyTextSelectTipCount = rootView.findViewById(id);
            if (sportyTextSelectTipCount == null) {
                break missingId;
            }

            id = R.id.sporty_text_tips_title;
            TextView sportyTextTipsTitle = rootView.findViewById(id);
            if (sportyTextTipsTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root is cast to LinearLayout, not
            // ConstraintLayout, as it is in the other layouts.
            return new SportyPopSearchTipsBinding((LinearLayout) rootView, sportyGroupTips,
                    binding_sportyInclude6, sportyLineAddTips, sportyLineSelectTips,
                    sportyRecycleTips, sportyTextAddItemTips, sportyTextSelectTipCount,
                    sportyTextTipsTitle);
        }
        // For example, if sporty_group_tips is found but sportyInclude6 is absent, id still holds
        // sportyInclude6's id, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
