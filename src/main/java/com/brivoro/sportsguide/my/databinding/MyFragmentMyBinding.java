/*
 * Collects the widgets of the my_fragment_my layout into typed final fields, so callers reach each
 * one without repeated lookups. Either inflate method builds the view tree from the layout,
 * optionally adds it to a parent, and then hands the layout root to bind. bind looks up each
 * required ID under that root in a fixed order, casts each view to its declared type and passes
 * them all to the private constructor. If any lookup comes back null, bind throws, so no instance
 * exists with a missing looked-up view. The layout root must be a RelativeLayout, because it is
 * both the value getRoot returns and the myRealMain field.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutTitleBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyNestedScrollView;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.my.R;

public final class MyFragmentMyBinding implements ViewBinding {
    /**
     * Layout root as handed to bind; it is the same object stored in myRealMain, since bind casts
     * the one rootView for both arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a view: CommonLayoutTitleBinding.bind builds it over the view
     * with the include_title ID, so the title's children are reached through this object's own
     * fields.
     */
    @NonNull
    public final CommonLayoutTitleBinding includeTitle;

    @NonNull
    public final ImageView myImageFrMsg;

    @NonNull
    public final ImageView myImageLevel;

    @NonNull
    public final ImageView myImageQrCode;

    @NonNull
    public final ImageView myImageUpdateUser;

    /**
     * Declared with the custom MyRoundImageView type, so bind casts the found view to that class;
     * a plain ImageView under this ID would make bind throw ClassCastException.
     */
    @NonNull
    public final MyRoundImageView myImageUser;

    @NonNull
    public final ImageView myImageview3;

    @NonNull
    public final ImageView myImageview4;

    @NonNull
    public final LinearLayout myLineActivity;

    @NonNull
    public final LinearLayout myLineAddress;

    @NonNull
    public final LinearLayout myLineCompetition;

    @NonNull
    public final LinearLayout myLineHomePage;

    @NonNull
    public final LinearLayout myLineLeader;

    @NonNull
    public final LinearLayout myLineLikeComment;

    @NonNull
    public final LinearLayout myLineMedal;

    @NonNull
    public final LinearLayout myLineMenuBottom;

    @NonNull
    public final LinearLayout myLineMenuTop;

    @NonNull
    public final LinearLayout myLineOrder;

    @NonNull
    public final LinearLayout myLineRegisterInfo;

    /**
     * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot()
     * always refer to the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout myRealMain;

    /**
     * Only the view is held here; nothing in this class sets an adapter or layout manager, so
     * callers must do that before the list shows items.
     */
    @NonNull
    public final RecyclerView myRecycleCompetition;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library; bind casts to that class, so
     * the layout must use it under the my_refresh ID.
     */
    @NonNull
    public final SmartRefreshLayout myRefresh;

    /**
     * Custom scroll container; bind casts to MyNestedScrollView, so the layout must use that class
     * under the my_scroll ID.
     */
    @NonNull
    public final MyNestedScrollView myScroll;

    /**
     * Typed as plain View, so bind does no cast and any widget class under this ID is accepted.
     */
    @NonNull
    public final View mySetView;

    @NonNull
    public final TextView myTextActivityCount;

    @NonNull
    public final TextView myTextAddActivityCount;

    @NonNull
    public final TextView myTextAddRegisterCount;

    @NonNull
    public final TextView myTextAttentionCount;

    @NonNull
    public final TextView myTextCertificate;

    @NonNull
    public final TextView myTextDynamicCount;

    @NonNull
    public final TextView myTextFanCount;

    @NonNull
    public final TextView myTextLikeCount;

    @NonNull
    public final TextView myTextNickName;

    @NonNull
    public final TextView myTextRegisterCount;

    @NonNull
    public final TextView myTextSignIn;

    @NonNull
    public final TextView myTextview;

    @NonNull
    public final TextView myTextview10;

    @NonNull
    public final TextView myTextview2;

    @NonNull
    public final TextView myTextview24;

    @NonNull
    public final TextView myTextview3;

    @NonNull
    public final TextView myTextview4;

    @NonNull
    public final TextView myTextview9;

    /**
     * Like the other plain View fields below, filled without a cast, so only presence of the ID is
     * checked, not its widget class.
     */
    @NonNull
    public final View myView;

    @NonNull
    public final View myView2;

    @NonNull
    public final View myViewAcOrAdd;

    @NonNull
    public final View myViewBottom;

    @NonNull
    public final View myViewCenter;

    @NonNull
    public final View myViewCenterLeft;

    @NonNull
    public final View myViewCenterRight;

    @NonNull
    public final View sportyTopView;

    /**
     * Private, so instances come only from bind, which checks every lookup before calling it; the
     * arguments follow the field order, and a swapped pair of same-typed views would compile yet
     * bind the wrong widgets.
     */
    private MyFragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull CommonLayoutTitleBinding includeTitle,
            @NonNull ImageView myImageFrMsg, @NonNull ImageView myImageLevel, @NonNull ImageView myImageQrCode,
            @NonNull ImageView myImageUpdateUser, @NonNull MyRoundImageView myImageUser,
            @NonNull ImageView myImageview3, @NonNull ImageView myImageview4, @NonNull LinearLayout myLineActivity,
            @NonNull LinearLayout myLineAddress, @NonNull LinearLayout myLineCompetition,
            @NonNull LinearLayout myLineHomePage, @NonNull LinearLayout myLineLeader,
            @NonNull LinearLayout myLineLikeComment, @NonNull LinearLayout myLineMedal,
            @NonNull LinearLayout myLineMenuBottom, @NonNull LinearLayout myLineMenuTop,
            @NonNull LinearLayout myLineOrder, @NonNull LinearLayout myLineRegisterInfo,
            @NonNull RelativeLayout myRealMain, @NonNull RecyclerView myRecycleCompetition,
            @NonNull SmartRefreshLayout myRefresh, @NonNull MyNestedScrollView myScroll, @NonNull View mySetView,
            @NonNull TextView myTextActivityCount, @NonNull TextView myTextAddActivityCount,
            @NonNull TextView myTextAddRegisterCount, @NonNull TextView myTextAttentionCount,
            @NonNull TextView myTextCertificate, @NonNull TextView myTextDynamicCount,
            @NonNull TextView myTextFanCount, @NonNull TextView myTextLikeCount, @NonNull TextView myTextNickName,
            @NonNull TextView myTextRegisterCount, @NonNull TextView myTextSignIn, @NonNull TextView myTextview,
            @NonNull TextView myTextview10, @NonNull TextView myTextview2, @NonNull TextView myTextview24,
            @NonNull TextView myTextview3, @NonNull TextView myTextview4, @NonNull TextView myTextview9,
            @NonNull View myView, @NonNull View myView2, @NonNull View myViewAcOrAdd,
            @NonNull View myViewBottom, @NonNull View myViewCenter, @NonNull View myViewCenterLeft,
            @NonNull View myViewCenterRight, @NonNull View sportyTopView) {
        // Kept apart from myRealMain even though bind passes the same object for both, because
        // getRoot reads only this field.
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.myImageFrMsg = myImageFrMsg;
        this.myImageLevel = myImageLevel;
        this.myImageQrCode = myImageQrCode;
        this.myImageUpdateUser = myImageUpdateUser;
        this.myImageUser = myImageUser;
        this.myImageview3 = myImageview3;
        this.myImageview4 = myImageview4;
        this.myLineActivity = myLineActivity;
        this.myLineAddress = myLineAddress;
        this.myLineCompetition = myLineCompetition;
        this.myLineHomePage = myLineHomePage;
        this.myLineLeader = myLineLeader;
        this.myLineLikeComment = myLineLikeComment;
        this.myLineMedal = myLineMedal;
        this.myLineMenuBottom = myLineMenuBottom;
        this.myLineMenuTop = myLineMenuTop;
        this.myLineOrder = myLineOrder;
        this.myLineRegisterInfo = myLineRegisterInfo;
        this.myRealMain = myRealMain;
        this.myRecycleCompetition = myRecycleCompetition;
        this.myRefresh = myRefresh;
        this.myScroll = myScroll;
        this.mySetView = mySetView;
        this.myTextActivityCount = myTextActivityCount;
        this.myTextAddActivityCount = myTextAddActivityCount;
        this.myTextAddRegisterCount = myTextAddRegisterCount;
        this.myTextAttentionCount = myTextAttentionCount;
        this.myTextCertificate = myTextCertificate;
        this.myTextDynamicCount = myTextDynamicCount;
        this.myTextFanCount = myTextFanCount;
        this.myTextLikeCount = myTextLikeCount;
        this.myTextNickName = myTextNickName;
        this.myTextRegisterCount = myTextRegisterCount;
        this.myTextSignIn = myTextSignIn;
        this.myTextview = myTextview;
        this.myTextview10 = myTextview10;
        this.myTextview2 = myTextview2;
        this.myTextview24 = myTextview24;
        this.myTextview3 = myTextview3;
        this.myTextview4 = myTextview4;
        this.myTextview9 = myTextview9;
        this.myView = myView;
        this.myView2 = myView2;
        this.myViewAcOrAdd = myViewAcOrAdd;
        this.myViewBottom = myViewBottom;
        this.myViewCenter = myViewCenter;
        this.myViewCenterLeft = myViewCenterLeft;
        this.myViewCenterRight = myViewCenterRight;
        this.sportyTopView = sportyTopView;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
     * type without a cast; a fragment typically returns this from its view creation step.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for a view with no parent yet; it delegates with a null parent and no
     * attach.
     */
    @NonNull
    public static MyFragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root's layout_width and layout_height attributes are not turned into LayoutParams here.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, since the attach step
     * calls addView on it directly.
     */
    @NonNull
    public static MyFragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps LayoutInflater from attaching and makes it return the layout root
        // rather than the parent, which bind needs because it casts that root to RelativeLayout;
        // the parent, when given, is still used to build layout params for the root.
        View root = inflater.inflate(R.layout.my_fragment_my, parent, false);
        // Attaching is done by hand after inflation, so the returned tree is always the layout's
        // own root whether or not it was added to a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required view is missing and bind throws, the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on a view tree inflated elsewhere as well as on inflate's result; rootView must be
     * this layout's root, not a parent holding it, because the final construction casts rootView
     * itself to RelativeLayout.
     */
    @NonNull
    public static MyFragmentMyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id;
        // Every break missingId jumps past the return to the throw with id still holding the ID
        // that failed; the only other way out is the return at the end of the block.
        missingId: {
            // include_title is handled differently from the rest: instead of a break, a null
            // result skips the whole if body and control falls out of the block with id still
            // equal to R.id.include_title, so the message names that ID.
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle != null) {
                // Built before any other lookup; the included title layout gets its own binding
                // from the found view, and only that binding object is passed on.
                CommonLayoutTitleBinding binding_includeTitle = CommonLayoutTitleBinding.bind(includeTitle);
                // From here on each step sets id first and looks up second, so a failure always
                // reports the ID just tried; if my_image_level is missing, for example, the break
                // happens with id equal to R.id.my_image_level, and the message names
                // my_image_level, not my_image_fr_msg.
                id = R.id.my_image_fr_msg;
                ImageView myImageFrMsg = (ImageView) rootView.findViewById(id);
                if (myImageFrMsg == null) {
                    break missingId;
                }

                id = R.id.my_image_level;
                ImageView myImageLevel = (ImageView) rootView.findViewById(id);
                if (myImageLevel == null) {
                    break missingId;
                }

                id = R.id.my_image_qr_code;
                ImageView myImageQrCode = (ImageView) rootView.findViewById(id);
                if (myImageQrCode == null) {
                    break missingId;
                }

                id = R.id.my_image_update_user;
                ImageView myImageUpdateUser = (ImageView) rootView.findViewById(id);
                if (myImageUpdateUser == null) {
                    break missingId;
                }

                id = R.id.my_image_user;
                // The cast happens before the null check; casting null is allowed in Java, so a
                // missing view still reaches the check, while a view of another class under this
                // ID throws ClassCastException instead.
                MyRoundImageView myImageUser = (MyRoundImageView) rootView.findViewById(id);
                if (myImageUser == null) {
                    break missingId;
                }

                id = R.id.my_imageview3;
                ImageView myImageview3 = (ImageView) rootView.findViewById(id);
                if (myImageview3 == null) {
                    break missingId;
                }

                id = R.id.my_imageview4;
                ImageView myImageview4 = (ImageView) rootView.findViewById(id);
                if (myImageview4 == null) {
                    break missingId;
                }

                id = R.id.my_line_activity;
                LinearLayout myLineActivity = (LinearLayout) rootView.findViewById(id);
                if (myLineActivity == null) {
                    break missingId;
                }

                id = R.id.my_line_address;
                LinearLayout myLineAddress = (LinearLayout) rootView.findViewById(id);
                if (myLineAddress == null) {
                    break missingId;
                }

                id = R.id.my_line_competition;
                LinearLayout myLineCompetition = (LinearLayout) rootView.findViewById(id);
                if (myLineCompetition == null) {
                    break missingId;
                }

                id = R.id.my_line_home_page;
                LinearLayout myLineHomePage = (LinearLayout) rootView.findViewById(id);
                if (myLineHomePage == null) {
                    break missingId;
                }

                id = R.id.my_line_leader;
                LinearLayout myLineLeader = (LinearLayout) rootView.findViewById(id);
                if (myLineLeader == null) {
                    break missingId;
                }

                id = R.id.my_line_like_comment;
                LinearLayout myLineLikeComment = (LinearLayout) rootView.findViewById(id);
                if (myLineLikeComment == null) {
                    break missingId;
                }

                id = R.id.my_line_medal;
                LinearLayout myLineMedal = (LinearLayout) rootView.findViewById(id);
                if (myLineMedal == null) {
                    break missingId;
                }

                id = R.id.my_line_menu_bottom;
                LinearLayout myLineMenuBottom = (LinearLayout) rootView.findViewById(id);
                if (myLineMenuBottom == null) {
                    break missingId;
                }

                id = R.id.my_line_menu_top;
                LinearLayout myLineMenuTop = (LinearLayout) rootView.findViewById(id);
                if (myLineMenuTop == null) {
                    break missingId;
                }

                id = R.id.my_line_order;
                LinearLayout myLineOrder = (LinearLayout) rootView.findViewById(id);
                if (myLineOrder == null) {
                    break missingId;
                }

                id = R.id.my_line_register_info;
                LinearLayout myLineRegisterInfo = (LinearLayout) rootView.findViewById(id);
                if (myLineRegisterInfo == null) {
                    break missingId;
                }

                // Taken from the root rather than found by ID, so id is not reassigned here; if
                // the root is not a RelativeLayout this cast throws ClassCastException after all
                // the preceding lookups have already succeeded.
                RelativeLayout myRealMain = (RelativeLayout) rootView;

                id = R.id.my_recycle_competition;
                // Cast to the AndroidX RecyclerView class, so the layout must use that widget
                // under my_recycle_competition.
                RecyclerView myRecycleCompetition = (RecyclerView) rootView.findViewById(id);
                if (myRecycleCompetition == null) {
                    break missingId;
                }

                id = R.id.my_refresh;
                SmartRefreshLayout myRefresh = (SmartRefreshLayout) rootView.findViewById(id);
                if (myRefresh == null) {
                    break missingId;
                }

                id = R.id.my_scroll;
                MyNestedScrollView myScroll = (MyNestedScrollView) rootView.findViewById(id);
                if (myScroll == null) {
                    break missingId;
                }

                id = R.id.my_set_view;
                // No cast for the plain View fields, so only a missing ID can stop binding at this
                // step.
                View mySetView = rootView.findViewById(id);
                if (mySetView == null) {
                    break missingId;
                }

                id = R.id.my_text_activity_count;
                TextView myTextActivityCount = (TextView) rootView.findViewById(id);
                if (myTextActivityCount == null) {
                    break missingId;
                }

                id = R.id.my_text_add_activity_count;
                TextView myTextAddActivityCount = (TextView) rootView.findViewById(id);
                if (myTextAddActivityCount == null) {
                    break missingId;
                }

                id = R.id.my_text_add_register_count;
                TextView myTextAddRegisterCount = (TextView) rootView.findViewById(id);
                if (myTextAddRegisterCount == null) {
                    break missingId;
                }

                id = R.id.my_text_attention_count;
                TextView myTextAttentionCount = (TextView) rootView.findViewById(id);
                if (myTextAttentionCount == null) {
                    break missingId;
                }

                id = R.id.my_text_certificate;
                TextView myTextCertificate = (TextView) rootView.findViewById(id);
                if (myTextCertificate == null) {
                    break missingId;
                }

                id = R.id.my_text_dynamic_count;
                TextView myTextDynamicCount = (TextView) rootView.findViewById(id);
                if (myTextDynamicCount == null) {
                    break missingId;
                }

                id = R.id.my_text_fan_count;
                TextView myTextFanCount = (TextView) rootView.findViewById(id);
                if (myTextFanCount == null) {
                    break missingId;
                }

                id = R.id.my_text_like_count;
                TextView myTextLikeCount = (TextView) rootView.findViewById(id);
                if (myTextLikeCount == null) {
                    break missingId;
                }

                id = R.id.my_text_nick_name;
                TextView myTextNickName = (TextView) rootView.findViewById(id);
                if (myTextNickName == null) {
                    break missingId;
                }

                id = R.id.my_text_register_count;
                TextView myTextRegisterCount = (TextView) rootView.findViewById(id);
                if (myTextRegisterCount == null) {
                    break missingId;
                }

                id = R.id.my_text_sign_in;
                TextView myTextSignIn = (TextView) rootView.findViewById(id);
                if (myTextSignIn == null) {
                    break missingId;
                }

                id = R.id.my_textview;
                TextView myTextview = (TextView) rootView.findViewById(id);
                if (myTextview == null) {
                    break missingId;
                }

                id = R.id.my_textview10;
                TextView myTextview10 = (TextView) rootView.findViewById(id);
                if (myTextview10 == null) {
                    break missingId;
                }

                id = R.id.my_textview2;
                TextView myTextview2 = (TextView) rootView.findViewById(id);
                if (myTextview2 == null) {
                    break missingId;
                }

                id = R.id.my_textview24;
                TextView myTextview24 = (TextView) rootView.findViewById(id);
                if (myTextview24 == null) {
                    break missingId;
                }

                id = R.id.my_textview3;
                TextView myTextview3 = (TextView) rootView.findViewById(id);
                if (myTextview3 == null) {
                    break missingId;
                }

                id = R.id.my_textview4;
                TextView myTextview4 = (TextView) rootView.findViewById(id);
                if (myTextview4 == null) {
                    break missingId;
                }

                id = R.id.my_textview9;
                TextView myTextview9 = (TextView) rootView.findViewById(id);
                if (myTextview9 == null) {
                    break missingId;
                }

                id = R.id.my_view;
                View myView = rootView.findViewById(id);
                if (myView == null) {
                    break missingId;
                }

                id = R.id.my_view2;
                View myView2 = rootView.findViewById(id);
                if (myView2 == null) {
                    break missingId;
                }

                id = R.id.my_view_ac_or_add;
                View myViewAcOrAdd = rootView.findViewById(id);
                if (myViewAcOrAdd == null) {
                    break missingId;
                }

                id = R.id.my_view_bottom;
                View myViewBottom = rootView.findViewById(id);
                if (myViewBottom == null) {
                    break missingId;
                }

                id = R.id.my_view_center;
                View myViewCenter = rootView.findViewById(id);
                if (myViewCenter == null) {
                    break missingId;
                }

                id = R.id.my_view_center_left;
                View myViewCenterLeft = rootView.findViewById(id);
                if (myViewCenterLeft == null) {
                    break missingId;
                }

                id = R.id.my_view_center_right;
                View myViewCenterRight = rootView.findViewById(id);
                if (myViewCenterRight == null) {
                    break missingId;
                }

                // Last required lookup; getting past this check means every lookup in the block
                // returned a view.
                id = R.id.sporty_top_view;
                View sportyTopView = rootView.findViewById(id);
                if (sportyTopView == null) {
                    break missingId;
                }

                // rootView is cast once more and passed as the root, while myRealMain, the same
                // object, fills its own slot; argument order must match the constructor's
                // parameter order exactly.
                return new MyFragmentMyBinding((RelativeLayout) rootView, binding_includeTitle, myImageFrMsg,
                        myImageLevel, myImageQrCode, myImageUpdateUser, myImageUser, myImageview3, myImageview4,
                        myLineActivity, myLineAddress, myLineCompetition, myLineHomePage, myLineLeader,
                        myLineLikeComment, myLineMedal, myLineMenuBottom, myLineMenuTop, myLineOrder,
                        myLineRegisterInfo, myRealMain, myRecycleCompetition, myRefresh, myScroll, mySetView,
                        myTextActivityCount, myTextAddActivityCount, myTextAddRegisterCount, myTextAttentionCount,
                        myTextCertificate, myTextDynamicCount, myTextFanCount, myTextLikeCount, myTextNickName,
                        myTextRegisterCount, myTextSignIn, myTextview, myTextview10, myTextview2, myTextview24,
                        myTextview3, myTextview4, myTextview9, myView, myView2, myViewAcOrAdd, myViewBottom,
                        myViewCenter, myViewCenterLeft, myViewCenterRight, sportyTopView);
            }
        }
        // id holds the ID of the failed lookup, so the message names that resource, for example
        // "Missing required view with ID: com.brivoro.sportsguide.my:id/my_refresh". getResourceName
        // needs the ID to exist in the app's resources, which holds for any R.id constant used
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate need no throws clause; no binding
        // is returned, so callers never receive an instance with some looked-up views left unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
