/*
 * Binds the sporty_activity_add_community layout under a ConstraintLayout root. It covers two edit
 * texts, a tips group, image and text views, a RecyclerView, two LinearLayouts, a second
 * ConstraintLayout and an included button layout. inflate creates the tree and passes its root to
 * bind. bind looks up each child by id in constructor order and stops at the first absent one with
 * a NullPointerException naming it. The included layout is exposed as its own
 * CommonLayoutButtonBinding, built from the included root view, rather than as a plain view.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.bralaro.androidbaseframemvvm.common.ui.view.SearchTipsGroupView;
import com.brivoro.sportsguide.sporty.R;

public final class SportyActivityAddCommunityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind takes the outermost element directly as this
   * view.
   */
  @NonNull
  public final ConstraintLayout sportyConMain;

  @NonNull
  public final ConstraintLayout sportyConVideo;

  @NonNull
  public final EditText sportyEditContent;

  @NonNull
  public final EditText sportyEditTitle;

  @NonNull
  public final SearchTipsGroupView sportyGroupTips;

  @NonNull
  public final ImageView sportyImagePlay;

  @NonNull
  public final MyRoundImageView sportyImageVideoBg;

  @NonNull
  public final ImageView sportyImageVideoDel;

  /**
   * This holds a nested binding for the included layout, not the included View itself. Its own
   * fields reach the views inside that layout.
   */
  @NonNull
  public final CommonLayoutButtonBinding sportyInclude3;

  @NonNull
  public final LinearLayout sportyLineTips;

  @NonNull
  public final LinearLayout sportyLineTipsLocation;

  @NonNull
  public final RecyclerView sportyRecycleImages;

  @NonNull
  public final TextView sportyTextTipsLocation;

  @NonNull
  public final TextView sportyTextVideoDuration;

  @NonNull
  public final TextView sportyUploadTextImageCover;

  private SportyActivityAddCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sportyConMain, @NonNull ConstraintLayout sportyConVideo,
      @NonNull EditText sportyEditContent, @NonNull EditText sportyEditTitle,
      @NonNull SearchTipsGroupView sportyGroupTips, @NonNull ImageView sportyImagePlay,
      @NonNull MyRoundImageView sportyImageVideoBg, @NonNull ImageView sportyImageVideoDel,
      @NonNull CommonLayoutButtonBinding sportyInclude3, @NonNull LinearLayout sportyLineTips,
      @NonNull LinearLayout sportyLineTipsLocation, @NonNull RecyclerView sportyRecycleImages,
      @NonNull TextView sportyTextTipsLocation, @NonNull TextView sportyTextVideoDuration,
      @NonNull TextView sportyUploadTextImageCover) {
    this.rootView = rootView;
    this.sportyConMain = sportyConMain;
    this.sportyConVideo = sportyConVideo;
    this.sportyEditContent = sportyEditContent;
    this.sportyEditTitle = sportyEditTitle;
    this.sportyGroupTips = sportyGroupTips;
    this.sportyImagePlay = sportyImagePlay;
    this.sportyImageVideoBg = sportyImageVideoBg;
    this.sportyImageVideoDel = sportyImageVideoDel;
    this.sportyInclude3 = sportyInclude3;
    this.sportyLineTips = sportyLineTips;
    this.sportyLineTipsLocation = sportyLineTipsLocation;
    this.sportyRecycleImages = sportyRecycleImages;
    this.sportyTextTipsLocation = sportyTextTipsLocation;
    this.sportyTextVideoDuration = sportyTextVideoDuration;
    this.sportyUploadTextImageCover = sportyUploadTextImageCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivityAddCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportyActivityAddCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the addView below does the attaching. So
    // attachToParent true with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.sporty_activity_add_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyActivityAddCommunityBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up. This lets the throw after the block name
    // whichever lookup came back null.
    int id;
    missingId: {
      // The root is used directly without a lookup, so id is not set yet. No break can occur
      // before id is first assigned below, which keeps id definitely assigned for the error
      // message.
      ConstraintLayout sportyConMain = (ConstraintLayout) rootView;

      id = R.id.sporty_con_video;
      // findViewById searches the root and all its descendants, and the result is cast to the
      // declared type. A view with this id but another class fails with ClassCastException rather
      // than producing null.
      ConstraintLayout sportyConVideo = rootView.findViewById(id);
      if (sportyConVideo == null) {
        break missingId;
      }

      id = R.id.sporty_edit_content;
      EditText sportyEditContent = rootView.findViewById(id);
      if (sportyEditContent == null) {
        break missingId;
      }

      id = R.id.sporty_edit_title;
      EditText sportyEditTitle = rootView.findViewById(id);
      if (sportyEditTitle == null) {
        break missingId;
      }

      id = R.id.sporty_group_tips;
      SearchTipsGroupView sportyGroupTips = rootView.findViewById(id);
      if (sportyGroupTips == null) {
        break missingId;
      }

      id = R.id.sporty_image_play;
      ImageView sportyImagePlay = rootView.findViewById(id);
      if (sportyImagePlay == null) {
        break missingId;
      }

      id = R.id.sporty_image_video_bg;
      MyRoundImageView sportyImageVideoBg = rootView.findViewById(id);
      if (sportyImageVideoBg == null) {
        break missingId;
      }

      id = R.id.sporty_image_video_del;
      ImageView sportyImageVideoDel = rootView.findViewById(id);
      if (sportyImageVideoDel == null) {
        break missingId;
      }

      id = R.id.sporty_include3;
      // The included layout's root is fetched as an untyped View because only the nested binding
      // below needs it.
      View sportyInclude3 = rootView.findViewById(id);
      if (sportyInclude3 == null) {
        break missingId;
      }
      // Lookups inside the included layout are done by CommonLayoutButtonBinding.bind. If one of
      // those views is missing, the exception comes from that class and the remaining lookups here
      // are never reached.
      CommonLayoutButtonBinding binding_sportyInclude3 = CommonLayoutButtonBinding.bind(sportyInclude3);

      id = R.id.sporty_line_tips;
      LinearLayout sportyLineTips = rootView.findViewById(id);
      if (sportyLineTips == null) {
        break missingId;
      }

      id = R.id.sporty_line_tips_location;
      LinearLayout sportyLineTipsLocation = rootView.findViewById(id);
      if (sportyLineTipsLocation == null) {
        break missingId;
      }

      id = R.id.sporty_recycle_images;
      RecyclerView sportyRecycleImages = rootView.findViewById(id);
      if (sportyRecycleImages == null) {
        break missingId;
      }

      id = R.id.sporty_text_tips_location;
      TextView sportyTextTipsLocation = rootView.findViewById(id);
      if (sportyTextTipsLocation == null) {
        break missingId;
      }

      id = R.id.sporty_text_video_duration;
      TextView sportyTextVideoDuration = rootView.findViewById(id);
      if (sportyTextVideoDuration == null) {
        break missingId;
      }

      id = R.id.sporty_upload_text_image_cover;
      TextView sportyUploadTextImageCover = rootView.findViewById(id);
      if (sportyUploadTextImageCover == null) {
        break missingId;
      }

      // Reaching this return means all fourteen lookups succeeded. Each view is passed in the same
      // order the constructor declares its parameters.
      return new SportyActivityAddCommunityBinding((ConstraintLayout) rootView,
          sportyConMain, sportyConVideo, sportyEditContent, sportyEditTitle,
          sportyGroupTips, sportyImagePlay, sportyImageVideoBg, sportyImageVideoDel,
          binding_sportyInclude3, sportyLineTips, sportyLineTipsLocation, sportyRecycleImages,
          sportyTextTipsLocation, sportyTextVideoDuration, sportyUploadTextImageCover);
    }
    // Example: if sporty_recycle_images is absent, the break leaves id set to that identifier, and
    // getResourceName supplies its qualified name for the message. Views checked after it, such as
    // sporty_text_tips_location, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
