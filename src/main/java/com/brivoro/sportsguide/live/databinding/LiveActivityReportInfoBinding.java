/*
 * Turns the live_activity_report_info layout into an object holding a typed, final reference to
 * each required child view, so callers read fields instead of calling findViewById. Both inflate
 * overloads lead to the three-argument inflate, which builds the view tree and passes its root to
 * bind. bind looks up every id in one fixed order. It then either builds the instance through the
 * private constructor or throws on the first id it cannot find. Because every field is final, a
 * binding stays tied to the one view tree it was built from.
 */
package com.brivoro.sportsguide.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lwjfork.code.CodeEditText;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.live.R;

public final class LiveActivityReportInfoBinding implements ViewBinding {

    /**
     * Exposed only through getRoot; it is the same View that was passed to bind, cast to
     * ConstraintLayout there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CodeEditText liveCodeEdit;

    @NonNull
    public final ImageView liveImageLock;

    @NonNull
    public final ImageView liveImageStatus;

    @NonNull
    public final MyRoundImageView liveImageUser;

    /**
     * Holds a CommonLayoutButtonBinding rather than a View: bind finds the included view by id,
     * passes it to that class's bind and stores the result.
     */
    @NonNull
    public final CommonLayoutButtonBinding liveIncludeButton;

    @NonNull
    public final TextView liveTextEndHour;

    @NonNull
    public final TextView liveTextEndTime;

    @NonNull
    public final TextView liveTextInterval;

    @NonNull
    public final TextView liveTextNickName;

    @NonNull
    public final TextView liveTextRefresh;

    @NonNull
    public final TextView liveTextRemark;

    @NonNull
    public final TextView liveTextRoom;

    @NonNull
    public final TextView liveTextRoomNum;

    @NonNull
    public final TextView liveTextStartHour;

    @NonNull
    public final TextView liveTextStartTime;

    @NonNull
    public final TextView liveTextStatus;

    @NonNull
    public final TextView liveTextview15;

    /**
     * Declared as plain View, so only base View methods are available on liveView4 and liveView5
     * without a cast.
     */
    @NonNull
    public final View liveView4;

    @NonNull
    public final View liveView5;

    /**
     * Private, so instances come only from bind, directly or through inflate, which passes only
     * views it has already checked for null. The argument order must match the call in bind
     * exactly, because many neighbouring parameters are TextView and a swap would still compile.
     */
    private LiveActivityReportInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CodeEditText liveCodeEdit, @NonNull ImageView liveImageLock, @NonNull ImageView liveImageStatus, @NonNull MyRoundImageView liveImageUser, @NonNull CommonLayoutButtonBinding liveIncludeButton, @NonNull TextView liveTextEndHour, @NonNull TextView liveTextEndTime, @NonNull TextView liveTextInterval, @NonNull TextView liveTextNickName, @NonNull TextView liveTextRefresh, @NonNull TextView liveTextRemark, @NonNull TextView liveTextRoom, @NonNull TextView liveTextRoomNum, @NonNull TextView liveTextStartHour, @NonNull TextView liveTextStartTime, @NonNull TextView liveTextStatus, @NonNull TextView liveTextview15, @NonNull View liveView4, @NonNull View liveView5) {
        this.rootView = rootView;
        this.liveCodeEdit = liveCodeEdit;
        this.liveImageLock = liveImageLock;
        this.liveImageStatus = liveImageStatus;
        this.liveImageUser = liveImageUser;
        this.liveIncludeButton = liveIncludeButton;
        this.liveTextEndHour = liveTextEndHour;
        this.liveTextEndTime = liveTextEndTime;
        this.liveTextInterval = liveTextInterval;
        this.liveTextNickName = liveTextNickName;
        this.liveTextRefresh = liveTextRefresh;
        this.liveTextRemark = liveTextRemark;
        this.liveTextRoom = liveTextRoom;
        this.liveTextRoomNum = liveTextRoomNum;
        this.liveTextStartHour = liveTextStartHour;
        this.liveTextStartTime = liveTextStartTime;
        this.liveTextStatus = liveTextStatus;
        this.liveTextview15 = liveTextview15;
        this.liveView4 = liveView4;
        this.liveView5 = liveView5;
    }

    /**
     * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get
     * layout-specific methods without casting.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and false, so the root gets no layout params from a parent and
     * is not attached anywhere.
     */
    @NonNull
    public static LiveActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is then called directly; a
     * null parent with true throws NullPointerException there.
     */
    @NonNull
    public static LiveActivityReportInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout attributes become LayoutParams of the parent's
        // type, but attachToRoot stays false so inflate returns the layout's own root, which is
        // what bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.live_activity_report_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view whose tree carries these ids, not only results of inflate.
     * Each lookup sits inside the null check of the one before, so the first missing id stops the
     * search. For example, if live_code_edit and live_image_lock exist but live_image_status does
     * not, id still holds live_image_status when control leaves the nesting, and the exception
     * names it.
     */
    @NonNull
    public static LiveActivityReportInfoBinding bind(@NonNull View rootView) {
        // id of the view currently being looked up, reported if it is missing
        int id = R.id.live_code_edit;
        // findViewById searches rootView and its descendants and casts to the declared type, so a
        // view with this id but another class throws ClassCastException instead of the
        // missing-view exception.
        CodeEditText liveCodeEdit = rootView.findViewById(R.id.live_code_edit);
        if (liveCodeEdit != null) {
            id = R.id.live_image_lock;
            ImageView liveImageLock = rootView.findViewById(R.id.live_image_lock);
            if (liveImageLock != null) {
                id = R.id.live_image_status;
                ImageView liveImageStatus = rootView.findViewById(R.id.live_image_status);
                if (liveImageStatus != null) {
                    id = R.id.live_image_user;
                    MyRoundImageView liveImageUser = rootView.findViewById(R.id.live_image_user);
                    if (liveImageUser != null) {
                        id = R.id.live_include_button;
                        View liveIncludeButtonView = rootView.findViewById(R.id.live_include_button);
                        if (liveIncludeButtonView != null) {
                            // Called before the next id is checked, so if
                            // CommonLayoutButtonBinding.bind throws, its exception surfaces
                            // instead of any later missing-view report from this method.
                            CommonLayoutButtonBinding liveIncludeButton = CommonLayoutButtonBinding.bind(liveIncludeButtonView);
                            id = R.id.live_text_end_hour;
                            TextView liveTextEndHour = rootView.findViewById(R.id.live_text_end_hour);
                            if (liveTextEndHour != null) {
                                id = R.id.live_text_end_time;
                                TextView liveTextEndTime = rootView.findViewById(R.id.live_text_end_time);
                                if (liveTextEndTime != null) {
                                    id = R.id.live_text_interval;
                                    TextView liveTextInterval = rootView.findViewById(R.id.live_text_interval);
                                    if (liveTextInterval != null) {
                                        id = R.id.live_text_nick_name;
                                        TextView liveTextNickName = rootView.findViewById(R.id.live_text_nick_name);
                                        if (liveTextNickName != null) {
                                            id = R.id.live_text_refresh;
                                            TextView liveTextRefresh = rootView.findViewById(R.id.live_text_refresh);
                                            if (liveTextRefresh != null) {
                                                id = R.id.live_text_remark;
                                                TextView liveTextRemark = rootView.findViewById(R.id.live_text_remark);
                                                if (liveTextRemark != null) {
                                                    id = R.id.live_text_room;
                                                    TextView liveTextRoom = rootView.findViewById(R.id.live_text_room);
                                                    if (liveTextRoom != null) {
                                                        id = R.id.live_text_room_num;
                                                        TextView liveTextRoomNum = rootView.findViewById(R.id.live_text_room_num);
                                                        if (liveTextRoomNum != null) {
                                                            id = R.id.live_text_start_hour;
                                                            TextView liveTextStartHour = rootView.findViewById(R.id.live_text_start_hour);
                                                            if (liveTextStartHour != null) {
                                                                id = R.id.live_text_start_time;
                                                                TextView liveTextStartTime = rootView.findViewById(R.id.live_text_start_time);
                                                                if (liveTextStartTime != null) {
                                                                    id = R.id.live_text_status;
                                                                    TextView liveTextStatus = rootView.findViewById(R.id.live_text_status);
                                                                    if (liveTextStatus != null) {
                                                                        id = R.id.live_textview15;
                                                                        TextView liveTextview15 = rootView.findViewById(R.id.live_textview15);
                                                                        if (liveTextview15 != null) {
                                                                            id = R.id.live_view4;
                                                                            // Only the base View type is required here, so a
                                                                            // view of any class with these ids passes the
                                                                            // lookup.
                                                                            View liveView4 = rootView.findViewById(R.id.live_view4);
                                                                            if (liveView4 != null) {
                                                                                id = R.id.live_view5;
                                                                                View liveView5 = rootView.findViewById(R.id.live_view5);
                                                                                if (liveView5 != null) {
                                                                                    // Reached only when every lookup succeeded; the cast
                                                                                    // then throws ClassCastException if the layout root
                                                                                    // is not a ConstraintLayout, after all lookups have
                                                                                    // run.
                                                                                    return new LiveActivityReportInfoBinding((ConstraintLayout) rootView, liveCodeEdit, liveImageLock, liveImageStatus, liveImageUser, liveIncludeButton, liveTextEndHour, liveTextEndTime, liveTextInterval, liveTextNickName, liveTextRefresh, liveTextRemark, liveTextRoom, liveTextRoomNum, liveTextStartHour, liveTextStartTime, liveTextStatus, liveTextview15, liveView4, liveView5);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/entry name, so in the example
        // above the message ends in id/live_image_status.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
