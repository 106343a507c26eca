/*
 * Wraps one inflated layout and holds typed references to its views, so callers reach each view
 * through a field instead of looking it up. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind finds every required view by id, checks each
 * for null and only then calls the private constructor. Each included layout is wrapped by passing
 * the include's root view to that layout's own binding class. Once built, the object has no
 * changing state: every field is final and points into the same tree that getRoot returns.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutLineBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.bralaro.androidbaseframemvvm.common.ui.view.SearchTipsGroupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivoro.sportsguide.sporty.R;

/**
 * Instances come only from bind through the private constructor, so a caller never holds one with
 * a null view field. The fields are public and final and are read directly rather than through
 * getters.
 */
public final class SportyActivityDynamicDetailsBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts it to ConstraintLayout and also passes the same object
   * as sportyConMain, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final RelativeLayout realVideo;

  @NonNull
  public final RecyclerView recycleImages;

  @NonNull
  public final ConstraintLayout sportyConDetails;

  /**
   * Not found by id: bind assigns the root view itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout sportyConMain;

  @NonNull
  public final ConstraintLayout sportyConNotSystem;

  @NonNull
  public final ConstraintLayout sportyConSystem;

  @NonNull
  public final EditText sportyEditInputComment;

  @NonNull
  public final SearchTipsGroupView sportyGroupTips;

  @NonNull
  public final MyRoundImageView sportyImageItemData;

  @NonNull
  public final ImageView sportyImageLevel;

  @NonNull
  public final ImageView sportyImageLike;

  @NonNull
  public final ImageView sportyImageLikeCenter;

  @NonNull
  public final ImageView sportyImageReport;

  @NonNull
  public final MyRoundImageView sportyImageRoundOval;

  @NonNull
  public final ImageView sportyImageShare;

  @NonNull
  public final ImageView sportyImageview7;

  /**
   * Holds a binding object, not a view. It is built by CommonLayoutButtonBinding.bind on the
   * include's root, and the views inside the include are reached through that binding's own
   * fields.
   */
  @NonNull
  public final CommonLayoutButtonBinding sportyIncludeButton;

  /**
   * Like sportyIncludeButton, this is the binding of an included layout, built from the view that
   * carries the include's id.
   */
  @NonNull
  public final CommonLayoutLineBinding sportyIncludeLine;

  @NonNull
  public final LinearLayout sportyLineReport;

  @NonNull
  public final LinearLayout sportyLineTipsLocation;

  @NonNull
  public final RelativeLayout sportyRealImgVideo;

  @NonNull
  public final RecyclerView sportyRecycleComment;

  @NonNull
  public final SmartRefreshLayout sportyRefresh;

  @NonNull
  public final TextView sportyTextAttention;

  @NonNull
  public final TextView sportyTextCommentCount;

  @NonNull
  public final TextView sportyTextContent;

  @NonNull
  public final TextView sportyTextFanCount;

  @NonNull
  public final TextView sportyTextLikeCount;

  @NonNull
  public final TextView sportyTextName;

  @NonNull
  public final TextView sportyTextRemarkSystem;

  @NonNull
  public final TextView sportyTextReport;

  @NonNull
  public final TextView sportyTextTipsLocation;

  @NonNull
  public final TextView sportyTextTitle;

  @NonNull
  public final TextView sportyTextTitleSystem;

  @NonNull
  public final TextView sportyTextTitleSystemTwo;

  /**
   * The View-typed fields are looked up without a narrower type, so any view class placed at these
   * ids in the layout is accepted.
   */
  @NonNull
  public final View sportyViewBg;

  @NonNull
  public final View sportyViewCommentState;

  @NonNull
  public final View sportyViewLine;

  @NonNull
  public final View sportyViewSearchEdit;

  @NonNull
  public final View viewVideo;

  /**
   * Private, so only bind can call it. The parameters arrive in the same order as the fields are
   * declared, and many share a type, so the caller's argument order alone decides which view lands
   * in which field.
   */
  private SportyActivityDynamicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePlay, @NonNull RelativeLayout realVideo,
      @NonNull RecyclerView recycleImages, @NonNull ConstraintLayout sportyConDetails,
      @NonNull ConstraintLayout sportyConMain, @NonNull ConstraintLayout sportyConNotSystem,
      @NonNull ConstraintLayout sportyConSystem, @NonNull EditText sportyEditInputComment,
      @NonNull SearchTipsGroupView sportyGroupTips, @NonNull MyRoundImageView sportyImageItemData,
      @NonNull ImageView sportyImageLevel, @NonNull ImageView sportyImageLike,
      @NonNull ImageView sportyImageLikeCenter, @NonNull ImageView sportyImageReport,
      @NonNull MyRoundImageView sportyImageRoundOval, @NonNull ImageView sportyImageShare,
      @NonNull ImageView sportyImageview7, @NonNull CommonLayoutButtonBinding sportyIncludeButton,
      @NonNull CommonLayoutLineBinding sportyIncludeLine, @NonNull LinearLayout sportyLineReport,
      @NonNull LinearLayout sportyLineTipsLocation, @NonNull RelativeLayout sportyRealImgVideo,
      @NonNull RecyclerView sportyRecycleComment, @NonNull SmartRefreshLayout sportyRefresh,
      @NonNull TextView sportyTextAttention, @NonNull TextView sportyTextCommentCount,
      @NonNull TextView sportyTextContent, @NonNull TextView sportyTextFanCount,
      @NonNull TextView sportyTextLikeCount, @NonNull TextView sportyTextName,
      @NonNull TextView sportyTextRemarkSystem, @NonNull TextView sportyTextReport,
      @NonNull TextView sportyTextTipsLocation, @NonNull TextView sportyTextTitle,
      @NonNull TextView sportyTextTitleSystem, @NonNull TextView sportyTextTitleSystemTwo,
      @NonNull View sportyViewBg, @NonNull View sportyViewCommentState,
      @NonNull View sportyViewLine, @NonNull View sportyViewSearchEdit, @NonNull View viewVideo) {
    // Plain assignments with no null checks. The NonNull promise on each field rests on bind
    // having checked every view before calling.
    this.rootView = rootView;
    this.imagePlay = imagePlay;
    this.realVideo = realVideo;
    this.recycleImages = recycleImages;
    this.sportyConDetails = sportyConDetails;
    this.sportyConMain = sportyConMain;
    this.sportyConNotSystem = sportyConNotSystem;
    this.sportyConSystem = sportyConSystem;
    this.sportyEditInputComment = sportyEditInputComment;
    this.sportyGroupTips = sportyGroupTips;
    this.sportyImageItemData = sportyImageItemData;
    this.sportyImageLevel = sportyImageLevel;
    this.sportyImageLike = sportyImageLike;
    this.sportyImageLikeCenter = sportyImageLikeCenter;
    this.sportyImageReport = sportyImageReport;
    this.sportyImageRoundOval = sportyImageRoundOval;
    this.sportyImageShare = sportyImageShare;
    this.sportyImageview7 = sportyImageview7;
    this.sportyIncludeButton = sportyIncludeButton;
    this.sportyIncludeLine = sportyIncludeLine;
    this.sportyLineReport = sportyLineReport;
    this.sportyLineTipsLocation = sportyLineTipsLocation;
    this.sportyRealImgVideo = sportyRealImgVideo;
    this.sportyRecycleComment = sportyRecycleComment;
    this.sportyRefresh = sportyRefresh;
    this.sportyTextAttention = sportyTextAttention;
    this.sportyTextCommentCount = sportyTextCommentCount;
    this.sportyTextContent = sportyTextContent;
    this.sportyTextFanCount = sportyTextFanCount;
    this.sportyTextLikeCount = sportyTextLikeCount;
    this.sportyTextName = sportyTextName;
    this.sportyTextRemarkSystem = sportyTextRemarkSystem;
    this.sportyTextReport = sportyTextReport;
    this.sportyTextTipsLocation = sportyTextTipsLocation;
    this.sportyTextTitle = sportyTextTitle;
    this.sportyTextTitleSystem = sportyTextTitleSystem;
    this.sportyTextTitleSystemTwo = sportyTextTitleSystemTwo;
    this.sportyViewBg = sportyViewBg;
    this.sportyViewCommentState = sportyViewCommentState;
    this.sportyViewLine = sportyViewLine;
    this.sportyViewSearchEdit = sportyViewSearchEdit;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received rather than a copy. The ViewBinding interface exposes it so
    // callers can attach or reuse the whole tree.
    return rootView;
  }

  @NonNull
  public static SportyActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no parent's layout params are applied to the root, and
    // the tree is left detached. The caller must place getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyActivityDynamicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way it
    // returns the layout's own root rather than parent, and this root is what bind must cast to
    // ConstraintLayout. Parent is still passed so the root gets layout params suited to that
    // container.
    View root = inflater.inflate(R.layout.sporty_activity_dynamic_details, parent, false);
    if (attachToParent) {
      // Attaching by hand instead of through the inflater. When attachToParent is true, parent
      // must not be null, or this call throws before bind runs.
      parent.addView(root);
    }
    // For example, inflate(inflater, container, true) adds the root as the last child of container
    // and returns the binding built over that root.
    return bind(root);
  }

  @NonNull
  public static SportyActivityDynamicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every lookup that finds nothing breaks out of this labeled block. The only other way out is
    // the return at its end, so the code after the block runs only on failure, with id holding the
    // id that failed. The lookups run in a fixed order and stop at the first gap, so only one
    // missing id is ever reported even when several are absent.
    missingId: {
      id = R.id.image_play;
      // findViewById searches rootView and all its descendants and returns the first match. The
      // assignment to ImageView is an unchecked generic cast, so a view of another type with this
      // id throws ClassCastException instead of breaking out.
      ImageView imagePlay = rootView.findViewById(id);
      if (imagePlay == null) {
        break missingId;
      }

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

      id = R.id.sporty_con_details;
      ConstraintLayout sportyConDetails = rootView.findViewById(id);
      if (sportyConDetails == null) {
        break missingId;
      }

      // No lookup here: the main container is the root view itself. This cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout. id is not updated and
      // still holds the previous id, which does not matter because nothing here can break out.
      ConstraintLayout sportyConMain = (ConstraintLayout) rootView;

      id = R.id.sporty_con_not_system;
      ConstraintLayout sportyConNotSystem = rootView.findViewById(id);
      if (sportyConNotSystem == null) {
        break missingId;
      }

      id = R.id.sporty_con_system;
      ConstraintLayout sportyConSystem = rootView.findViewById(id);
      if (sportyConSystem == null) {
        break missingId;
      }

      id = R.id.sporty_edit_input_comment;
      EditText sportyEditInputComment = rootView.findViewById(id);
      if (sportyEditInputComment == null) {
        break missingId;
      }

      id = R.id.sporty_group_tips;
      SearchTipsGroupView sportyGroupTips = rootView.findViewById(id);
      if (sportyGroupTips == null) {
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

      id = R.id.sporty_image_like_center;
      ImageView sportyImageLikeCenter = rootView.findViewById(id);
      if (sportyImageLikeCenter == null) {
        break missingId;
      }

      id = R.id.sporty_image_report;
      ImageView sportyImageReport = rootView.findViewById(id);
      if (sportyImageReport == null) {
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

      id = R.id.sporty_imageview7;
      ImageView sportyImageview7 = rootView.findViewById(id);
      if (sportyImageview7 == null) {
        break missingId;
      }

      id = R.id.sporty_include_button;
      // For an include, the id sits on the included layout's root, so this finds that root as a
      // plain View, whatever its class.
      View sportyIncludeButton = rootView.findViewById(id);
      if (sportyIncludeButton == null) {
        break missingId;
      }
      // The nested bind checks the views inside the include in its own way. Any exception it
      // throws passes straight out of this method, since nothing here catches it, and the break
      // path is not taken.
      CommonLayoutButtonBinding binding_sportyIncludeButton = CommonLayoutButtonBinding.bind(sportyIncludeButton);

      id = R.id.sporty_include_line;
      View sportyIncludeLine = rootView.findViewById(id);
      if (sportyIncludeLine == null) {
        break missingId;
      }
      // Same pattern as the button include. This lookup comes after it, so a missing button
      // include is reported first even if this one is also absent.
      CommonLayoutLineBinding binding_sportyIncludeLine = CommonLayoutLineBinding.bind(sportyIncludeLine);

      id = R.id.sporty_line_report;
      LinearLayout sportyLineReport = rootView.findViewById(id);
      if (sportyLineReport == null) {
        break missingId;
      }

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

      id = R.id.sportyRefresh;
      // Found like any other view. The refresh container is a library view type, so the layout
      // must use that exact class (or a subclass) at this id, or the cast fails.
      SmartRefreshLayout sportyRefresh = rootView.findViewById(id);
      if (sportyRefresh == null) {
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

      id = R.id.sporty_text_report;
      TextView sportyTextReport = rootView.findViewById(id);
      if (sportyTextReport == null) {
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

      id = R.id.sporty_view_bg;
      View sportyViewBg = rootView.findViewById(id);
      if (sportyViewBg == null) {
        break missingId;
      }

      id = R.id.sporty_view_comment_state;
      View sportyViewCommentState = rootView.findViewById(id);
      if (sportyViewCommentState == null) {
        break missingId;
      }

      id = R.id.sporty_view_line;
      View sportyViewLine = rootView.findViewById(id);
      if (sportyViewLine == null) {
        break missingId;
      }

      id = R.id.sporty_view_search_edit;
      View sportyViewSearchEdit = rootView.findViewById(id);
      if (sportyViewSearchEdit == null) {
        break missingId;
      }

      id = R.id.view_video;
      // Last required lookup. If only this view is absent, the report names view_video, because id
      // was set just before the check.
      View viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Several arguments share the TextView,
      // ImageView or View type, so swapping two of them here would still compile and wire fields
      // to the wrong views. The order must match the constructor's parameter list exactly.
      return new SportyActivityDynamicDetailsBinding((ConstraintLayout) rootView, imagePlay,
          realVideo, recycleImages, sportyConDetails, sportyConMain, sportyConNotSystem,
          sportyConSystem, sportyEditInputComment, sportyGroupTips, sportyImageItemData,
          sportyImageLevel, sportyImageLike, sportyImageLikeCenter, sportyImageReport,
          sportyImageRoundOval, sportyImageShare, sportyImageview7, binding_sportyIncludeButton,
          binding_sportyIncludeLine, sportyLineReport, sportyLineTipsLocation, sportyRealImgVideo,
          sportyRecycleComment, sportyRefresh, sportyTextAttention, sportyTextCommentCount,
          sportyTextContent, sportyTextFanCount, sportyTextLikeCount, sportyTextName,
          sportyTextRemarkSystem, sportyTextReport, sportyTextTipsLocation, sportyTextTitle,
          sportyTextTitleSystem, sportyTextTitleSystemTwo, sportyViewBg, sportyViewCommentState,
          sportyViewLine, sportyViewSearchEdit, viewVideo);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, so the
    // message shows the view's entry name rather than a number. It throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps bind's NonNull
    // return type true. Callers that want to recover from a layout without one of these views must
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
