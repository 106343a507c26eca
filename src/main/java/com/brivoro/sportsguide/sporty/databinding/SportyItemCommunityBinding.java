/*
 * Binds the sporty_item_community layout to typed references for one community item. inflate loads
 * the layout, and bind looks up thirty-eight descendants by id in a fixed order. bind stops at the
 * first missing id and throws a NullPointerException that names it. Two references are not plain
 * lookups: the included video layout is wrapped in a CommonLayoutItemVideoBinding, and
 * sportyItemMain is the root itself cast to ConstraintLayout. The private constructor only stores
 * what bind produced, so each instance has passed every check in bind.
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

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutItemVideoBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.bralaro.androidbaseframemvvm.common.ui.view.SearchTipsGroupView;
import com.brivoro.sportsguide.sporty.R;

/**
 * Instances come only from bind, so holding one means the layout had all its required ids when
 * bound. The fields are final and are not refreshed if views are later removed from the tree.
 */
@SuppressWarnings({
    "UnusedBinding",
    "deprecation"
})
public final class SportyItemCommunityBinding implements ViewBinding {
  // Root passed to bind, cast to ConstraintLayout; sportyItemMain refers to this same object.
  @NonNull
  private final ConstraintLayout rootView;

  // Found by real_video, the first id bind checks; if the layout lacks it, the error names
  // real_video before any other view is tried.
  @NonNull
  public final RelativeLayout realVideo;

  // Both RecyclerView fields, this one and sportyRecycleComment, are only found here; this class
  // sets no adapter or layout manager on them.
  @NonNull
  public final RecyclerView recycleImages;

  // One of four ConstraintLayout containers found by the sporty_con_* ids; bind fails if any one
  // of the four is absent.
  @NonNull
  public final ConstraintLayout sportyConNotSystem;

  @NonNull
  public final ConstraintLayout sportyConSearch;

  @NonNull
  public final ConstraintLayout sportyConSystem;

  @NonNull
  public final ConstraintLayout sportyConUser;

  // Declared as SearchTipsGroupView, so the view behind sporty_group_tips must be of that type, or
  // the assignment from findViewById throws ClassCastException.
  @NonNull
  public final SearchTipsGroupView sportyGroupTips;

  // Paired ids such as sporty_image_comment and sporty_image_comment2 are separate views, each
  // checked on its own, so a layout holding only one of a pair still fails to bind.
  @NonNull
  public final ImageView sportyImageComment;

  @NonNull
  public final ImageView sportyImageComment2;

  // Declared as MyRoundImageView, like sportyImageRoundOval, so the views behind
  // sporty_image_item_data and sporty_image_roundOval must be of that type, not a plain ImageView.
  @NonNull
  public final MyRoundImageView sportyImageItemData;

  @NonNull
  public final ImageView sportyImageLevel;

  @NonNull
  public final ImageView sportyImageLike;

  @NonNull
  public final ImageView sportyImageLike2;

  @NonNull
  public final MyRoundImageView sportyImageRoundOval;

  @NonNull
  public final ImageView sportyImageShare;

  @NonNull
  public final ImageView sportyImageview4;

  // A nested binding, not a view: bind finds the included layout's root by sporty_include_video
  // and passes it to CommonLayoutItemVideoBinding.bind. The included layout's children are reached
  // through this object.
  @NonNull
  public final CommonLayoutItemVideoBinding sportyIncludeVideo;

  // Not looked up: bind sets it to the root cast to ConstraintLayout, so it is the same object
  // that getRoot returns.
  @NonNull
  public final ConstraintLayout sportyItemMain;

  @NonNull
  public final LinearLayout sportyLineTipsLocation;

  @NonNull
  public final RelativeLayout sportyRealImgVideo;

  @NonNull
  public final RecyclerView sportyRecycleComment;

  // The TextView fields hold the views only; this class never sets text, so any values shown come
  // from the layout or from callers.
  @NonNull
  public final TextView sportyTextAttention;

  @NonNull
  public final TextView sportyTextCommentCount;

  @NonNull
  public final TextView sportyTextCommentCount2;

  @NonNull
  public final TextView sportyTextContent;

  @NonNull
  public final TextView sportyTextFanCount;

  @NonNull
  public final TextView sportyTextLikeCount;

  @NonNull
  public final TextView sportyTextLikeCount2;

  @NonNull
  public final TextView sportyTextName;

  @NonNull
  public final TextView sportyTextRemarkSystem;

  @NonNull
  public final TextView sportyTextSearch;

  @NonNull
  public final TextView sportyTextShareCount;

  @NonNull
  public final TextView sportyTextTipsLocation;

  @NonNull
  public final TextView sportyTextTitle;

  @NonNull
  public final TextView sportyTextTitleSystem;

  @NonNull
  public final TextView sportyTextTitleSystemTwo;

  // Declared as plain View, so any view class behind sporty_view, sporty_view_bg and
  // sporty_view_img_video is accepted without a cast.
  @NonNull
  public final View sportyView;

  @NonNull
  public final View sportyViewBg;

  @NonNull
  public final View sportyViewImgVideo;

  // Private, so callers must go through bind. The parameter order matches the field order, with
  // the nested video binding placed right after sportyImageview4, and bind passes its arguments in
  // that same order.
  private SportyItemCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout realVideo, @NonNull RecyclerView recycleImages,
      @NonNull ConstraintLayout sportyConNotSystem, @NonNull ConstraintLayout sportyConSearch,
      @NonNull ConstraintLayout sportyConSystem, @NonNull ConstraintLayout sportyConUser,
      @NonNull SearchTipsGroupView sportyGroupTips, @NonNull ImageView sportyImageComment,
      @NonNull ImageView sportyImageComment2, @NonNull MyRoundImageView sportyImageItemData,
      @NonNull ImageView sportyImageLevel, @NonNull ImageView sportyImageLike,
      @NonNull ImageView sportyImageLike2, @NonNull MyRoundImageView sportyImageRoundOval,
      @NonNull ImageView sportyImageShare, @NonNull ImageView sportyImageview4,
      @NonNull CommonLayoutItemVideoBinding sportyIncludeVideo,
      @NonNull ConstraintLayout sportyItemMain, @NonNull LinearLayout sportyLineTipsLocation,
      @NonNull RelativeLayout sportyRealImgVideo, @NonNull RecyclerView sportyRecycleComment,
      @NonNull TextView sportyTextAttention, @NonNull TextView sportyTextCommentCount,
      @NonNull TextView sportyTextCommentCount2, @NonNull TextView sportyTextContent,
      @NonNull TextView sportyTextFanCount, @NonNull TextView sportyTextLikeCount,
      @NonNull TextView sportyTextLikeCount2, @NonNull TextView sportyTextName,
      @NonNull TextView sportyTextRemarkSystem, @NonNull TextView sportyTextSearch,
      @NonNull TextView sportyTextShareCount, @NonNull TextView sportyTextTipsLocation,
      @NonNull TextView sportyTextTitle, @NonNull TextView sportyTextTitleSystem,
      @NonNull TextView sportyTextTitleSystemTwo, @NonNull View sportyView,
      @NonNull View sportyViewBg, @NonNull View sportyViewImgVideo) {
    this.rootView = rootView;
    this.realVideo = realVideo;
    this.recycleImages = recycleImages;
    this.sportyConNotSystem = sportyConNotSystem;
    this.sportyConSearch = sportyConSearch;
    this.sportyConSystem = sportyConSystem;
    this.sportyConUser = sportyConUser;
    this.sportyGroupTips = sportyGroupTips;
    this.sportyImageComment = sportyImageComment;
    this.sportyImageComment2 = sportyImageComment2;
    this.sportyImageItemData = sportyImageItemData;
    this.sportyImageLevel = sportyImageLevel;
    this.sportyImageLike = sportyImageLike;
    this.sportyImageLike2 = sportyImageLike2;
    this.sportyImageRoundOval = sportyImageRoundOval;
    this.sportyImageShare = sportyImageShare;
    this.sportyImageview4 = sportyImageview4;
    this.sportyIncludeVideo = sportyIncludeVideo;
    this.sportyItemMain = sportyItemMain;
    this.sportyLineTipsLocation = sportyLineTipsLocation;
    this.sportyRealImgVideo = sportyRealImgVideo;
    this.sportyRecycleComment = sportyRecycleComment;
    this.sportyTextAttention = sportyTextAttention;
    this.sportyTextCommentCount = sportyTextCommentCount;
    this.sportyTextCommentCount2 = sportyTextCommentCount2;
    this.sportyTextContent = sportyTextContent;
    this.sportyTextFanCount = sportyTextFanCount;
    this.sportyTextLikeCount = sportyTextLikeCount;
    this.sportyTextLikeCount2 = sportyTextLikeCount2;
    this.sportyTextName = sportyTextName;
    this.sportyTextRemarkSystem = sportyTextRemarkSystem;
    this.sportyTextSearch = sportyTextSearch;
    this.sportyTextShareCount = sportyTextShareCount;
    this.sportyTextTipsLocation = sportyTextTipsLocation;
    this.sportyTextTitle = sportyTextTitle;
    this.sportyTextTitleSystem = sportyTextTitleSystem;
    this.sportyTextTitleSystemTwo = sportyTextTitleSystemTwo;
    this.sportyView = sportyView;
    this.sportyViewBg = sportyViewBg;
    this.sportyViewImgVideo = sportyViewImgVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Passes a null parent, so the root's layout params from the XML are not applied until the
  // caller adds the view to a parent.
  @NonNull
  public static SportyItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params generated by it. Attaching is left
    // to addView below, because inflating with attach set to true would return the parent rather
    // than the item's own root.
    View root = inflater.inflate(R.layout.sporty_item_community, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  // Takes the item's root view, which must be a ConstraintLayout, since both sportyItemMain and
  // the final constructor call cast it.
  @NonNull
  public static SportyItemCommunityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and id keeps the one just tried, so the first missing id
      // wins. For example, if sporty_text_name and sporty_view are both absent, the message names
      // sporty_text_name only.
      id = R.id.real_video;
      RelativeLayout realVideo = rootView.findViewById(id);
      if (realVideo == null) {
        break missingId;
      }

      id = R.id.recycle_images;
      RecyclerView recycleImages = rootView.findViewById(id);
      if (recycleImages == null) {
        break missingId;
      }

      id = R.id.sporty_con_not_system;
      ConstraintLayout sportyConNotSystem = rootView.findViewById(id);
      if (sportyConNotSystem == null) {
        break missingId;
      }

      id = R.id.sporty_con_search;
      ConstraintLayout sportyConSearch = rootView.findViewById(id);
      if (sportyConSearch == null) {
        break missingId;
      }

      id = R.id.sporty_con_system;
      ConstraintLayout sportyConSystem = rootView.findViewById(id);
      if (sportyConSystem == null) {
        break missingId;
      }

      id = R.id.sporty_con_user;
      ConstraintLayout sportyConUser = rootView.findViewById(id);
      if (sportyConUser == null) {
        break missingId;
      }

      id = R.id.sporty_group_tips;
      SearchTipsGroupView sportyGroupTips = rootView.findViewById(id);
      if (sportyGroupTips == null) {
        break missingId;
      }

      id = R.id.sporty_image_comment;
      ImageView sportyImageComment = rootView.findViewById(id);
      if (sportyImageComment == null) {
        break missingId;
      }

      id = R.id.sporty_image_comment2;
      ImageView sportyImageComment2 = rootView.findViewById(id);
      if (sportyImageComment2 == null) {
        break missingId;
      }

      id = R.id.sporty_image_item_data;
      MyRoundImageView sportyImageItemData = rootView.findViewById(id);
      if (sportyImageItemData == null) {
        break missingId;
      }

      id = R.id.sporty_image_level;
      ImageView sportyImageLevel = rootView.findViewById(id);
      if (sportyImageLevel == null) {
        break missingId;
      }

      id = R.id.sporty_image_like;
      ImageView sportyImageLike = rootView.findViewById(id);
      if (sportyImageLike == null) {
        break missingId;
      }

      id = R.id.sporty_image_like2;
      ImageView sportyImageLike2 = rootView.findViewById(id);
      if (sportyImageLike2 == null) {
        break missingId;
      }

      id = R.id.sporty_image_roundOval;
      MyRoundImageView sportyImageRoundOval = rootView.findViewById(id);
      if (sportyImageRoundOval == null) {
        break missingId;
      }

      id = R.id.sporty_image_share;
      ImageView sportyImageShare = rootView.findViewById(id);
      if (sportyImageShare == null) {
        break missingId;
      }

      id = R.id.sporty_imageview4;
      ImageView sportyImageview4 = rootView.findViewById(id);
      if (sportyImageview4 == null) {
        break missingId;
      }

      id = R.id.sporty_include_video;
      // Fetched as a plain View because only the included layout's root is needed here; the typed
      // children belong to the nested binding.
      View sportyIncludeVideo = rootView.findViewById(id);
      if (sportyIncludeVideo == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never gets null; any exception it
      // throws passes out of this method unchanged.
      CommonLayoutItemVideoBinding binding_sportyIncludeVideo = CommonLayoutItemVideoBinding.bind(sportyIncludeVideo);

      // The root needs no id check. Its cast happens here, before the remaining lookups, so a root
      // of another layout type throws ClassCastException even when a later id is also missing.
      ConstraintLayout sportyItemMain = (ConstraintLayout) rootView;

      id = R.id.sporty_line_tips_location;
      LinearLayout sportyLineTipsLocation = rootView.findViewById(id);
      if (sportyLineTipsLocation == null) {
        break missingId;
      }

      id = R.id.sporty_real_img_video;
      RelativeLayout sportyRealImgVideo = rootView.findViewById(id);
      if (sportyRealImgVideo == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_comment;
      RecyclerView sportyRecycleComment = rootView.findViewById(id);
      if (sportyRecycleComment == null) {
        break missingId;
      }

      id = R.id.sporty_text_attention;
      TextView sportyTextAttention = rootView.findViewById(id);
      if (sportyTextAttention == null) {
        break missingId;
      }

      id = R.id.sporty_text_comment_count;
      TextView sportyTextCommentCount = rootView.findViewById(id);
      if (sportyTextCommentCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_comment_count2;
      TextView sportyTextCommentCount2 = rootView.findViewById(id);
      if (sportyTextCommentCount2 == null) {
        break missingId;
      }

      id = R.id.sporty_text_content;
      TextView sportyTextContent = rootView.findViewById(id);
      if (sportyTextContent == null) {
        break missingId;
      }

      id = R.id.sporty_text_fan_count;
      TextView sportyTextFanCount = rootView.findViewById(id);
      if (sportyTextFanCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_like_count;
      TextView sportyTextLikeCount = rootView.findViewById(id);
      if (sportyTextLikeCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_like_count2;
      TextView sportyTextLikeCount2 = rootView.findViewById(id);
      if (sportyTextLikeCount2 == null) {
        break missingId;
      }

      id = R.id.sporty_text_name;
      TextView sportyTextName = rootView.findViewById(id);
      if (sportyTextName == null) {
        break missingId;
      }

      id = R.id.sporty_text_remark_system;
      TextView sportyTextRemarkSystem = rootView.findViewById(id);
      if (sportyTextRemarkSystem == null) {
        break missingId;
      }

      id = R.id.sporty_text_search;
      TextView sportyTextSearch = rootView.findViewById(id);
      if (sportyTextSearch == null) {
        break missingId;
      }

      id = R.id.sporty_text_share_count;
      TextView sportyTextShareCount = rootView.findViewById(id);
      if (sportyTextShareCount == null) {
        break missingId;
      }

      id = R.id.sporty_text_tips_location;
      TextView sportyTextTipsLocation = rootView.findViewById(id);
      if (sportyTextTipsLocation == null) {
        break missingId;
      }

      id = R.id.sporty_text_title;
      TextView sportyTextTitle = rootView.findViewById(id);
      if (sportyTextTitle == null) {
        break missingId;
      }

      id = R.id.sporty_text_title_system;
      TextView sportyTextTitleSystem = rootView.findViewById(id);
      if (sportyTextTitleSystem == null) {
        break missingId;
      }

      id = R.id.sporty_text_title_system_two;
      TextView sportyTextTitleSystemTwo = rootView.findViewById(id);
      if (sportyTextTitleSystemTwo == null) {
        break missingId;
      }

      id = R.id.sporty_view;
      View sportyView = rootView.findViewById(id);
      if (sportyView == null) {
        break missingId;
      }

      id = R.id.sporty_view_bg;
      View sportyViewBg = rootView.findViewById(id);
      if (sportyViewBg == null) {
        break missingId;
      }

      id = R.id.sporty_view_img_video;
      View sportyViewImgVideo = rootView.findViewById(id);
      if (sportyViewImgVideo == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeed and the nested binding has been built.
      return new SportyItemCommunityBinding((ConstraintLayout) rootView, realVideo, recycleImages,
          sportyConNotSystem, sportyConSearch, sportyConSystem, sportyConUser, sportyGroupTips,
          sportyImageComment, sportyImageComment2, sportyImageItemData, sportyImageLevel,
          sportyImageLike, sportyImageLike2, sportyImageRoundOval, sportyImageShare,
          sportyImageview4, binding_sportyIncludeVideo, sportyItemMain, sportyLineTipsLocation,
          sportyRealImgVideo, sportyRecycleComment, sportyTextAttention, sportyTextCommentCount,
          sportyTextCommentCount2, sportyTextContent, sportyTextFanCount, sportyTextLikeCount,
          sportyTextLikeCount2, sportyTextName, sportyTextRemarkSystem, sportyTextSearch,
          sportyTextShareCount, sportyTextTipsLocation, sportyTextTitle, sportyTextTitleSystem,
          sportyTextTitleSystemTwo, sportyView, sportyViewBg, sportyViewImgVideo);
    }
    // id holds the id that failed, because each step assigns id before its lookup. getResourceName
    // turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
