/*
 * Holds typed references to the views of the layout sporty_activity_friend_page, so callers reach
 * them without lookups of their own. A caller gets an instance from one of the inflate methods,
 * which build the view tree from that layout and hand its root to bind. A caller can also call
 * bind directly on a tree it already has. bind looks up every required id under the root and wraps
 * each included sub-layout in its own binding. Only when all ids are found does it pass them to
 * the private constructor; the first id not found ends the work with a NullPointerException naming
 * that id. After construction every field is final and non-null, and getRoot returns the
 * RelativeLayout at the top of the tree.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayout10LineBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutTitleBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyNestedScrollView;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.sporty.R;

////////////////////////////////////////////////////////////////////////////////////////////////////
/**
 * A view binding for the layout sporty_activity_friend_page.xml.
 */
////////////////////////////////////////////////////////////////////////////////////////////////////
public final class SportyActivityFriendPageBinding implements ViewBinding {
	////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * The view binding root.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	private final RelativeLayout rootView;

	////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * The view binding for the included title layout.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final CommonLayoutTitleBinding includeTitle;
	/**
	 * Held as a plain ImageView, like sportyImageTwoLevel and sportyImageThreeLevel, so bind
	 * accepts any ImageView subclass found under this field's id.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final ImageView sportyImageOneLevel;
	/**
	 * Typed as the custom MyRoundImageView rather than ImageView, so the layout must declare that
	 * class or a subclass under sporty_image_roundOval. An ordinary ImageView there makes bind
	 * fail with ClassCastException.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final MyRoundImageView sportyImageRoundOval;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final ImageView sportyImageThreeLevel;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final ImageView sportyImageTwoLevel;
	/**
	 * Holds a CommonLayout10LineBinding built over the included view rather than that view itself,
	 * so the sub-layout's children are reached through that binding. sportyIncludeLine and
	 * sportyIncludeLine2 use the same binding type, each over its own include.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final CommonLayout10LineBinding sportyInclude8;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final CommonLayout10LineBinding sportyIncludeLine;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final CommonLayout10LineBinding sportyIncludeLine2;
	/**
	 * Bound as a ConstraintLayout. Views inside it are still found by id from the root, because
	 * findViewById searches the whole tree, not through this field.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final ConstraintLayout sportyLevelCon;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final LinearLayout sportyLineBack;
	/**
	 * Only the RecyclerView itself is bound; no adapter or layout manager is set here, so the
	 * caller must attach both before any items appear.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final RecyclerView sportyRecycleCommunities;
	/**
	 * Kept with its full library type so callers can use its refresh methods without casting.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final SmartRefreshLayout sportyRefresh;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final MyNestedScrollView sportyScroll;
	/**
	 * The eleven named text views from here to sportyTextUserId and the ten numbered ones after
	 * them are all plain TextView fields. bind treats each the same way, so nothing in this class
	 * tells their display roles apart.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextActivityCount;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextAttention;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextFanCount;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextFollowerCount;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextLikeCount;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextNickName;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextTotalCourse;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextTotalDay;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextTotalKilometers;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextUserAddress;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextUserId;
	/**
	 * The numbered text views are matched by their own ids only. The numbers skip values and form
	 * no range, so adding one means adding its id lookup, field and constructor argument by hand.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview10;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview17;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview18;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview19;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview23;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview25;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview27;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview29;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview30;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final TextView sportyTextview31;
	/**
	 * The last five fields are typed only as View, so the binding exposes View methods alone;
	 * callers must cast for anything more specific.
	 */
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final View sportyTopView;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final View sportyViewBg;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final View sportyViewBlue;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final View sportyViewPurple;
	@NonNull
	////////////////////////////////////////////////////////////////////////////////////////////////////
	public final View sportyViewYellow;

	////////////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Constructs a new instance of {@code SportyActivityFriendPageBinding}
	 */
	////////////////////////////////////////////////////////////////////////////////////////////////////
	private SportyActivityFriendPageBinding(@NonNull RelativeLayout rootView,
		@NonNull CommonLayoutTitleBinding includeTitle, @NonNull ImageView sportyImageOneLevel,
		@NonNull MyRoundImageView sportyImageRoundOval,
		@NonNull ImageView sportyImageThreeLevel, @NonNull ImageView sportyImageTwoLevel,
		@NonNull CommonLayout10LineBinding sportyInclude8,
		@NonNull CommonLayout10LineBinding sportyIncludeLine,
		@NonNull CommonLayout10LineBinding sportyIncludeLine2,
		@NonNull ConstraintLayout sportyLevelCon, @NonNull LinearLayout sportyLineBack,
		@NonNull RecyclerView sportyRecycleCommunities,
		@NonNull SmartRefreshLayout sportyRefresh,
		@NonNull MyNestedScrollView sportyScroll, @NonNull TextView sportyTextActivityCount,
		@NonNull TextView sportyTextAttention, @NonNull TextView sportyTextFanCount,
		@NonNull TextView sportyTextFollowerCount, @NonNull TextView sportyTextLikeCount,
		@NonNull TextView sportyTextNickName, @NonNull TextView sportyTextTotalCourse,
		@NonNull TextView sportyTextTotalDay, @NonNull TextView sportyTextTotalKilometers,
		@NonNull TextView sportyTextUserAddress, @NonNull TextView sportyTextUserId,
		@NonNull TextView sportyTextview10, @NonNull TextView sportyTextview17,
		@NonNull TextView sportyTextview18, @NonNull TextView sportyTextview19,
		@NonNull TextView sportyTextview23, @NonNull TextView sportyTextview25,
		@NonNull TextView sportyTextview27, @NonNull TextView sportyTextview29,
		@NonNull TextView sportyTextview30, @NonNull TextView sportyTextview31,
		@NonNull View sportyTopView, @NonNull View sportyViewBg,
		@NonNull View sportyViewBlue, @NonNull View sportyViewPurple,
		@NonNull View sportyViewYellow) {
		// Each argument is stored as given, with no checks of its own. The @NonNull promises hold
		// because bind, the only caller in this class, passes a value only after testing it
		// against null.
		this.rootView = rootView;
		this.includeTitle = includeTitle;
		this.sportyImageOneLevel = sportyImageOneLevel;
		this.sportyImageRoundOval = sportyImageRoundOval;
		this.sportyImageThreeLevel = sportyImageThreeLevel;
		this.sportyImageTwoLevel = sportyImageTwoLevel;
		this.sportyInclude8 = sportyInclude8;
		this.sportyIncludeLine = sportyIncludeLine;
		this.sportyIncludeLine2 = sportyIncludeLine2;
		this.sportyLevelCon = sportyLevelCon;
		this.sportyLineBack = sportyLineBack;
		this.sportyRecycleCommunities = sportyRecycleCommunities;
		this.sportyRefresh = sportyRefresh;
		this.sportyScroll = sportyScroll;
		this.sportyTextActivityCount = sportyTextActivityCount;
		this.sportyTextAttention = sportyTextAttention;
		this.sportyTextFanCount = sportyTextFanCount;
		this.sportyTextFollowerCount = sportyTextFollowerCount;
		this.sportyTextLikeCount = sportyTextLikeCount;
		this.sportyTextNickName = sportyTextNickName;
		this.sportyTextTotalCourse = sportyTextTotalCourse;
		this.sportyTextTotalDay = sportyTextTotalDay;
		this.sportyTextTotalKilometers = sportyTextTotalKilometers;
		this.sportyTextUserAddress = sportyTextUserAddress;
		this.sportyTextUserId = sportyTextUserId;
		this.sportyTextview10 = sportyTextview10;
		this.sportyTextview17 = sportyTextview17;
		this.sportyTextview18 = sportyTextview18;
		this.sportyTextview19 = sportyTextview19;
		this.sportyTextview23 = sportyTextview23;
		this.sportyTextview25 = sportyTextview25;
		this.sportyTextview27 = sportyTextview27;
		this.sportyTextview29 = sportyTextview29;
		this.sportyTextview30 = sportyTextview30;
		this.sportyTextview31 = sportyTextview31;
		this.sportyTopView = sportyTopView;
		this.sportyViewBg = sportyViewBg;
		this.sportyViewBlue = sportyViewBlue;
		this.sportyViewPurple = sportyViewPurple;
		this.sportyViewYellow = sportyViewYellow;
	}

	/**
	 * Narrows ViewBinding's View return type to RelativeLayout. This holds because bind casts the
	 * root to that type before constructing the object.
	 */
	@Override
	////////////////////////////////////////////////////////////////////////////////////////////////////
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	@NonNull
	public static SportyActivityFriendPageBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes no parent, so the inflater has no ViewGroup from which to build layout params for
		// the root. The root's layout_ attributes from the XML are then dropped, and whoever later
		// adds the root to a parent supplies the params.
		return inflate(inflater, null, false);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	@NonNull
	public static SportyActivityFriendPageBinding inflate(@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToRoot false even when attaching is wanted, so the inflater returns
		// the layout's own root rather than parent. A non-null parent still lets the inflater
		// build matching layout params for that root.
		View root = inflater.inflate(R.layout.sporty_activity_friend_page, parent, false);
		// Attaching here instead of through the inflater keeps root pointing at the inflated view
		// in both cases. parent must be non-null whenever attachToParent is true, since addView is
		// called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after the optional addView. If an id is missing, the view has already been
		// added to parent when the exception is thrown.
		return bind(root);
	}

	////////////////////////////////////////////////////////////////////////////////////////////////////
	@NonNull
	public static SportyActivityFriendPageBinding bind(@NonNull View rootView) {
		// Leaving the block means the view with the current id was not found.
		int id;
		// The labeled block is a single failure exit: every null lookup breaks to the code after
		// it, and the block can finish normally only through the return of a complete binding.
		// Lookups run in a fixed order and stop at the first null. When several ids are missing,
		// only the earliest in this sequence is reported and no later view is searched.
		missingId:
		{
			// id is written before each findViewById so that, after a break, it still holds the id
			// that failed. Moving an assignment after its lookup would make the error message name
			// the previous id.
			id = R.id.include_title;
			// findViewById checks rootView itself and then its descendants, and returns the first
			// view with a matching id. If the layout reused an id, the earliest match in the tree
			// is the one bound.
			View includeTitle = rootView.findViewById(id);
			if (includeTitle == null) {
				break missingId;
			}
			// For an include, the view found is the included layout's root, and the nested bind
			// resolves that layout's own children. It may throw for an id missing inside the
			// include before any later lookup here runs.
			CommonLayoutTitleBinding binding_includeTitle = CommonLayoutTitleBinding.bind(includeTitle);

			id = R.id.sporty_image_one_level;
			// The generic findViewById returns whatever type the assignment expects through an
			// implicit cast. A view of the wrong class under this id therefore raises
			// ClassCastException here, not the NullPointerException below.
			ImageView sportyImageOneLevel = rootView.findViewById(id);
			if (sportyImageOneLevel == null) {
				break missingId;
			}

			id = R.id.sporty_image_roundOval;
			MyRoundImageView sportyImageRoundOval = rootView.findViewById(id);
			if (sportyImageRoundOval == null) {
				break missingId;
			}

			id = R.id.sporty_image_three_level;
			ImageView sportyImageThreeLevel = rootView.findViewById(id);
			if (sportyImageThreeLevel == null) {
				break missingId;
			}

			id = R.id.sporty_image_two_level;
			ImageView sportyImageTwoLevel = rootView.findViewById(id);
			if (sportyImageTwoLevel == null) {
				break missingId;
			}

			id = R.id.sporty_include8;
			View sportyInclude8 = rootView.findViewById(id);
			if (sportyInclude8 == null) {
				break missingId;
			}
			// Each of the three includes bound with CommonLayout10LineBinding gets its own
			// instance over its own included view, so the three never share children even though
			// their layout is the same.
			CommonLayout10LineBinding binding_sportyInclude8 = CommonLayout10LineBinding.bind(sportyInclude8);

			id = R.id.sporty_include_line;
			View sportyIncludeLine = rootView.findViewById(id);
			if (sportyIncludeLine == null) {
				break missingId;
			}
			CommonLayout10LineBinding binding_sportyIncludeLine = CommonLayout10LineBinding.bind(sportyIncludeLine);

			id = R.id.sporty_include_line2;
			View sportyIncludeLine2 = rootView.findViewById(id);
			if (sportyIncludeLine2 == null) {
				break missingId;
			}
			CommonLayout10LineBinding binding_sportyIncludeLine2 = CommonLayout10LineBinding.bind(sportyIncludeLine2);

			id = R.id.sporty_level_con;
			// Only the class and presence of this container are checked; its children matter to
			// bind only through their own ids further on.
			ConstraintLayout sportyLevelCon = rootView.findViewById(id);
			if (sportyLevelCon == null) {
				break missingId;
			}

			id = R.id.sporty_line_back;
			LinearLayout sportyLineBack = rootView.findViewById(id);
			if (sportyLineBack == null) {
				break missingId;
			}

			id = R.id.sporty_recycle_communities;
			RecyclerView sportyRecycleCommunities = rootView.findViewById(id);
			if (sportyRecycleCommunities == null) {
				break missingId;
			}

			id = R.id.sporty_refresh;
			SmartRefreshLayout sportyRefresh = rootView.findViewById(id);
			if (sportyRefresh == null) {
				break missingId;
			}

			id = R.id.sporty_scroll;
			MyNestedScrollView sportyScroll = rootView.findViewById(id);
			if (sportyScroll == null) {
				break missingId;
			}

			// A TextView subclass such as Button or EditText also passes this lookup, since the
			// assignment only needs a TextView.
			id = R.id.sporty_text_activity_count;
			TextView sportyTextActivityCount = rootView.findViewById(id);
			if (sportyTextActivityCount == null) {
				break missingId;
			}

			id = R.id.sporty_text_attention;
			TextView sportyTextAttention = rootView.findViewById(id);
			if (sportyTextAttention == null) {
				break missingId;
			}

			id = R.id.sporty_text_fan_count;
			TextView sportyTextFanCount = rootView.findViewById(id);
			if (sportyTextFanCount == null) {
				break missingId;
			}

			id = R.id.sporty_text_follower_count;
			TextView sportyTextFollowerCount = rootView.findViewById(id);
			if (sportyTextFollowerCount == null) {
				break missingId;
			}

			id = R.id.sporty_text_like_count;
			TextView sportyTextLikeCount = rootView.findViewById(id);
			if (sportyTextLikeCount == null) {
				break missingId;
			}

			id = R.id.sporty_text_nick_name;
			TextView sportyTextNickName = rootView.findViewById(id);
			if (sportyTextNickName == null) {
				break missingId;
			}

			id = R.id.sporty_text_total_course;
			TextView sportyTextTotalCourse = rootView.findViewById(id);
			if (sportyTextTotalCourse == null) {
				break missingId;
			}

			id = R.id.sporty_text_total_day;
			TextView sportyTextTotalDay = rootView.findViewById(id);
			if (sportyTextTotalDay == null) {
				break missingId;
			}

			id = R.id.sporty_text_total_kilometers;
			TextView sportyTextTotalKilometers = rootView.findViewById(id);
			if (sportyTextTotalKilometers == null) {
				break missingId;
			}

			id = R.id.sporty_text_user_address;
			TextView sportyTextUserAddress = rootView.findViewById(id);
			if (sportyTextUserAddress == null) {
				break missingId;
			}

			id = R.id.sporty_text_user_id;
			TextView sportyTextUserId = rootView.findViewById(id);
			if (sportyTextUserId == null) {
				break missingId;
			}

			// From here to sporty_textview31 each lookup follows the same set-id, find, null-check
			// pattern. Keeping that order of steps is what lets the error report name the right
			// id.
			id = R.id.sporty_textview10;
			TextView sportyTextview10 = rootView.findViewById(id);
			if (sportyTextview10 == null) {
				break missingId;
			}

			id = R.id.sporty_textview17;
			TextView sportyTextview17 = rootView.findViewById(id);
			if (sportyTextview17 == null) {
				break missingId;
			}

			id = R.id.sporty_textview18;
			TextView sportyTextview18 = rootView.findViewById(id);
			if (sportyTextview18 == null) {
				break missingId;
			}

			id = R.id.sporty_textview19;
			TextView sportyTextview19 = rootView.findViewById(id);
			if (sportyTextview19 == null) {
				break missingId;
			}

			id = R.id.sporty_textview23;
			TextView sportyTextview23 = rootView.findViewById(id);
			if (sportyTextview23 == null) {
				break missingId;
			}

			id = R.id.sporty_textview25;
			TextView sportyTextview25 = rootView.findViewById(id);
			if (sportyTextview25 == null) {
				break missingId;
			}

			id = R.id.sporty_textview27;
			TextView sportyTextview27 = rootView.findViewById(id);
			if (sportyTextview27 == null) {
				break missingId;
			}

			id = R.id.sporty_textview29;
			TextView sportyTextview29 = rootView.findViewById(id);
			if (sportyTextview29 == null) {
				break missingId;
			}

			id = R.id.sporty_textview30;
			TextView sportyTextview30 = rootView.findViewById(id);
			if (sportyTextview30 == null) {
				break missingId;
			}

			id = R.id.sporty_textview31;
			TextView sportyTextview31 = rootView.findViewById(id);
			if (sportyTextview31 == null) {
				break missingId;
			}

			id = R.id.sporty_top_view;
			// Lookups typed as plain View accept any widget under the id. For these last five,
			// only absence, not class, can make bind fail.
			View sportyTopView = rootView.findViewById(id);
			if (sportyTopView == null) {
				break missingId;
			}

			id = R.id.sporty_view_bg;
			View sportyViewBg = rootView.findViewById(id);
			if (sportyViewBg == null) {
				break missingId;
			}

			id = R.id.sporty_view_blue;
			View sportyViewBlue = rootView.findViewById(id);
			if (sportyViewBlue == null) {
				break missingId;
			}

			id = R.id.sporty_view_purple;
			View sportyViewPurple = rootView.findViewById(id);
			if (sportyViewPurple == null) {
				break missingId;
			}

			id = R.id.sporty_view_yellow;
			View sportyViewYellow = rootView.findViewById(id);
			if (sportyViewYellow == null) {
				break missingId;
			}

			// The cast to RelativeLayout is the one type check on the root: any other root class
			// throws ClassCastException even though every child was found. Arguments must follow
			// the constructor's parameter order exactly. Many neighbours share a type, such as the
			// 21 TextViews, so a swap would compile but bind the wrong view to a field.
			return new SportyActivityFriendPageBinding((RelativeLayout) rootView, binding_includeTitle,
				sportyImageOneLevel, sportyImageRoundOval, sportyImageThreeLevel, sportyImageTwoLevel,
				binding_sportyInclude8, binding_sportyIncludeLine, binding_sportyIncludeLine2, sportyLevelCon,
				sportyLineBack, sportyRecycleCommunities, sportyRefresh, sportyScroll, sportyTextActivityCount,
				sportyTextAttention, sportyTextFanCount, sportyTextFollowerCount, sportyTextLikeCount,
				sportyTextNickName, sportyTextTotalCourse, sportyTextTotalDay, sportyTextTotalKilometers,
				sportyTextUserAddress, sportyTextUserId, sportyTextview10, sportyTextview17, sportyTextview18,
				sportyTextview19, sportyTextview23, sportyTextview25, sportyTextview27, sportyTextview29,
				sportyTextview30, sportyTextview31, sportyTopView, sportyViewBg, sportyViewBlue, sportyViewPurple,
				sportyViewYellow);
		}
		// Reached only through a break. getResourceName turns the numeric id into its full name of
		// the form package:id/entry. For example, a missing sporty_view_bg is reported as its
		// package, then id/sporty_view_bg, which points straight at the layout entry.
		String missingId = rootView.getResources().getResourceName(id);
		// Throwing instead of returning null means callers never receive a partial binding. A
		// caller that wants to tolerate a missing view must catch this exception around bind or
		// inflate.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
