/*
 * Binds the views of the my_item_community layout into public final fields so callers can reach
 * each child directly. inflate creates the tree from R.layout.my_item_community and hands it to
 * bind. bind looks up each child by id in one fixed sequence and builds the nested
 * CommonLayoutItemVideoBinding for the included video layout. The private constructor runs only
 * once every lookup has returned a view. If any id is absent, bind throws NullPointerException
 * naming that id instead of returning a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutItemVideoBinding;
import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.bralaro.androidbaseframemvvm.common.ui.view.SearchTipsGroupView;
import com.brivoro.sportsguide.my.R;

public final class MyItemCommunityBinding implements ViewBinding {
  /**
   * Set from the view handed to bind after the cast at the end of bind; getRoot returns exactly
   * this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout myConNotSystem;

  @NonNull
  public final ConstraintLayout myConSearch;

  @NonNull
  public final ConstraintLayout myConSystem;

  @NonNull
  public final ConstraintLayout myConUser;

  /**
   * Declared as SearchTipsGroupView, so the view under my_group_tips must be of that class.
   * findViewById is generic and the assignment in bind casts, so a different class there throws
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final SearchTipsGroupView myGroupTips;

  @NonNull
  public final ImageView myImageComment;

  @NonNull
  public final ImageView myImageComment2;

  /**
   * Like myImageRoundOval, typed as MyRoundImageView, so the layout must declare that class under
   * this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyRoundImageView myImageItemData;

  @NonNull
  public final ImageView myImageLevel;

  @NonNull
  public final ImageView myImageLike;

  @NonNull
  public final ImageView myImageLike2;

  @NonNull
  public final MyRoundImageView myImageRoundOval;

  @NonNull
  public final ImageView myImageShare;

  @NonNull
  public final ImageView myImageview4;

  /**
   * A nested binding, not a View: bind finds the view under my_include_video and passes it to
   * CommonLayoutItemVideoBinding.bind, storing the result here.
   */
  @NonNull
  public final CommonLayoutItemVideoBinding myIncludeVideo;

  @NonNull
  public final LinearLayout myLineTipsLocation;

  @NonNull
  public final RelativeLayout myRealImgVideo;

  /**
   * bind only stores the reference; no adapter or layout manager is set on this RecyclerView or on
   * recycleImages by this class.
   */
  @NonNull
  public final RecyclerView myRecycleComment;

  @NonNull
  public final TextView myTextAttention;

  @NonNull
  public final TextView myTextCommentCount;

  @NonNull
  public final TextView myTextCommentCount2;

  @NonNull
  public final TextView myTextContent;

  @NonNull
  public final TextView myTextFanCount;

  @NonNull
  public final TextView myTextLikeCount;

  @NonNull
  public final TextView myTextLikeCount2;

  @NonNull
  public final TextView myTextName;

  @NonNull
  public final TextView myTextRemarkSystem;

  @NonNull
  public final TextView myTextSearch;

  @NonNull
  public final TextView myTextShareCount;

  @NonNull
  public final TextView myTextTipsLocation;

  @NonNull
  public final TextView myTextTitle;

  @NonNull
  public final TextView myTextTitleSystem;

  @NonNull
  public final TextView myTextTitleSystemTwo;

  /**
   * Typed as plain View, like myViewBg and myViewImgVideo, so any view class under these ids is
   * accepted and only absence can fail their lookups.
   */
  @NonNull
  public final View myView;

  @NonNull
  public final View myViewBg;

  @NonNull
  public final View myViewImgVideo;

  @NonNull
  public final RelativeLayout realVideo;

  @NonNull
  public final RecyclerView recycleImages;

  /**
   * Private, so every instance comes from bind with all references found. Many neighbouring
   * parameters share a type (runs of TextView and ImageView), so swapping two of them in the call
   * in bind still compiles but binds the wrong views. The argument order there must match this
   * list exactly.
   */
  private MyItemCommunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout myConNotSystem, @NonNull ConstraintLayout myConSearch,
      @NonNull ConstraintLayout myConSystem, @NonNull ConstraintLayout myConUser,
      @NonNull SearchTipsGroupView myGroupTips, @NonNull ImageView myImageComment,
      @NonNull ImageView myImageComment2, @NonNull MyRoundImageView myImageItemData,
      @NonNull ImageView myImageLevel, @NonNull ImageView myImageLike,
      @NonNull ImageView myImageLike2, @NonNull MyRoundImageView myImageRoundOval,
      @NonNull ImageView myImageShare, @NonNull ImageView myImageview4,
      @NonNull CommonLayoutItemVideoBinding myIncludeVideo,
      @NonNull LinearLayout myLineTipsLocation, @NonNull RelativeLayout myRealImgVideo,
      @NonNull RecyclerView myRecycleComment, @NonNull TextView myTextAttention,
      @NonNull TextView myTextCommentCount, @NonNull TextView myTextCommentCount2,
      @NonNull TextView myTextContent, @NonNull TextView myTextFanCount,
      @NonNull TextView myTextLikeCount, @NonNull TextView myTextLikeCount2,
      @NonNull TextView myTextName, @NonNull TextView myTextRemarkSystem,
      @NonNull TextView myTextSearch, @NonNull TextView myTextShareCount,
      @NonNull TextView myTextTipsLocation, @NonNull TextView myTextTitle,
      @NonNull TextView myTextTitleSystem, @NonNull TextView myTextTitleSystemTwo,
      @NonNull View myView, @NonNull View myViewBg, @NonNull View myViewImgVideo,
      @NonNull RelativeLayout realVideo, @NonNull RecyclerView recycleImages) {
    this.rootView = rootView;
    this.myConNotSystem = myConNotSystem;
    this.myConSearch = myConSearch;
    this.myConSystem = myConSystem;
    this.myConUser = myConUser;
    this.myGroupTips = myGroupTips;
    this.myImageComment = myImageComment;
    this.myImageComment2 = myImageComment2;
    this.myImageItemData = myImageItemData;
    this.myImageLevel = myImageLevel;
    this.myImageLike = myImageLike;
    this.myImageLike2 = myImageLike2;
    this.myImageRoundOval = myImageRoundOval;
    this.myImageShare = myImageShare;
    this.myImageview4 = myImageview4;
    this.myIncludeVideo = myIncludeVideo;
    this.myLineTipsLocation = myLineTipsLocation;
    this.myRealImgVideo = myRealImgVideo;
    this.myRecycleComment = myRecycleComment;
    this.myTextAttention = myTextAttention;
    this.myTextCommentCount = myTextCommentCount;
    this.myTextCommentCount2 = myTextCommentCount2;
    this.myTextContent = myTextContent;
    this.myTextFanCount = myTextFanCount;
    this.myTextLikeCount = myTextLikeCount;
    this.myTextLikeCount2 = myTextLikeCount2;
    this.myTextName = myTextName;
    this.myTextRemarkSystem = myTextRemarkSystem;
    this.myTextSearch = myTextSearch;
    this.myTextShareCount = myTextShareCount;
    this.myTextTipsLocation = myTextTipsLocation;
    this.myTextTitle = myTextTitle;
    this.myTextTitleSystem = myTextTitleSystem;
    this.myTextTitleSystemTwo = myTextTitleSystemTwo;
    this.myView = myView;
    this.myViewBg = myViewBg;
    this.myViewImgVideo = myViewImgVideo;
    this.realVideo = realVideo;
    this.recycleImages = recycleImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent: no LayoutParams are generated from the root's layout_ attributes, and
   * the returned view is not attached anywhere.
   */
  @NonNull
  public static MyItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the inflated item rather than the parent; parent
    // is passed only so that LayoutParams can be generated. The attachToParent flag is honoured
    // afterwards by addView.
    View root = inflater.inflate(R.layout.my_item_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any view whose tree contains these ids, not just one from inflate. For example, it
   * can rebind a view that was inflated elsewhere, as long as its root is a ConstraintLayout.
   */
  @NonNull
  public static MyItemCommunityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    // A labeled block: break missingId skips every later lookup and the return, and continues
    // after the block with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this order and the first missing one ends the search. If both my_con_search
      // and my_text_title are absent, only my_con_search is named, because the later id is never
      // checked.
      id = R.id.my_con_not_system;
      ConstraintLayout myConNotSystem = rootView.findViewById(id);
      if (myConNotSystem == null) {
        break missingId;
      }

      id = R.id.my_con_search;
      ConstraintLayout myConSearch = rootView.findViewById(id);
      if (myConSearch == null) {
        break missingId;
      }

      id = R.id.my_con_system;
      ConstraintLayout myConSystem = rootView.findViewById(id);
      if (myConSystem == null) {
        break missingId;
      }

      id = R.id.my_con_user;
      ConstraintLayout myConUser = rootView.findViewById(id);
      if (myConUser == null) {
        break missingId;
      }

      id = R.id.my_group_tips;
      SearchTipsGroupView myGroupTips = rootView.findViewById(id);
      if (myGroupTips == null) {
        break missingId;
      }

      id = R.id.my_image_comment;
      ImageView myImageComment = rootView.findViewById(id);
      if (myImageComment == null) {
        break missingId;
      }

      id = R.id.my_image_comment2;
      ImageView myImageComment2 = rootView.findViewById(id);
      if (myImageComment2 == null) {
        break missingId;
      }

      id = R.id.my_image_item_data;
      MyRoundImageView myImageItemData = rootView.findViewById(id);
      if (myImageItemData == null) {
        break missingId;
      }

      id = R.id.my_image_level;
      ImageView myImageLevel = rootView.findViewById(id);
      if (myImageLevel == null) {
        break missingId;
      }

      id = R.id.my_image_like;
      ImageView myImageLike = rootView.findViewById(id);
      if (myImageLike == null) {
        break missingId;
      }

      id = R.id.my_image_like2;
      ImageView myImageLike2 = rootView.findViewById(id);
      if (myImageLike2 == null) {
        break missingId;
      }

      id = R.id.my_image_roundOval;
      MyRoundImageView myImageRoundOval = rootView.findViewById(id);
      if (myImageRoundOval == null) {
        break missingId;
      }

      id = R.id.my_image_share;
      ImageView myImageShare = rootView.findViewById(id);
      if (myImageShare == null) {
        break missingId;
      }

      id = R.id.my_imageview4;
      ImageView myImageview4 = rootView.findViewById(id);
      if (myImageview4 == null) {
        break missingId;
      }

      id = R.id.my_include_video;
      // Only the include's own root is checked here; whatever its nested bind requires is left to
      // that call.
      View myIncludeVideo = rootView.findViewById(id);
      if (myIncludeVideo == null) {
        break missingId;
      }
      // This nested binding is built before the remaining lookups, so it is created even when a
      // later id turns out to be missing. It is discarded when the exception is thrown. Any
      // exception from this call is not caught and leaves bind directly instead of going through
      // the missingId message.
      CommonLayoutItemVideoBinding binding_myIncludeVideo = CommonLayoutItemVideoBinding.bind(myIncludeVideo);

      id = R.id.my_line_tips_location;
      LinearLayout myLineTipsLocation = rootView.findViewById(id);
      if (myLineTipsLocation == null) {
        break missingId;
      }

      id = R.id.my_real_img_video;
      RelativeLayout myRealImgVideo = rootView.findViewById(id);
      if (myRealImgVideo == null) {
        break missingId;
      }

      id = R.id.my_recycle_comment;
      RecyclerView myRecycleComment = rootView.findViewById(id);
      if (myRecycleComment == null) {
        break missingId;
      }

      id = R.id.my_text_attention;
      TextView myTextAttention = rootView.findViewById(id);
      if (myTextAttention == null) {
        break missingId;
      }

      id = R.id.my_text_comment_count;
      TextView myTextCommentCount = rootView.findViewById(id);
      if (myTextCommentCount == null) {
        break missingId;
      }

      id = R.id.my_text_comment_count2;
      TextView myTextCommentCount2 = rootView.findViewById(id);
      if (myTextCommentCount2 == null) {
        break missingId;
      }

      id = R.id.my_text_content;
      TextView myTextContent = rootView.findViewById(id);
      if (myTextContent == null) {
        break missingId;
      }

      id = R.id.my_text_fan_count;
      TextView myTextFanCount = rootView.findViewById(id);
      if (myTextFanCount == null) {
        break missingId;
      }

      id = R.id.my_text_like_count;
      TextView myTextLikeCount = rootView.findViewById(id);
      if (myTextLikeCount == null) {
        break missingId;
      }

      id = R.id.my_text_like_count2;
      TextView myTextLikeCount2 = rootView.findViewById(id);
      if (myTextLikeCount2 == null) {
        break missingId;
      }

      id = R.id.my_text_name;
      TextView myTextName = rootView.findViewById(id);
      if (myTextName == null) {
        break missingId;
      }

      id = R.id.my_text_remark_system;
      TextView myTextRemarkSystem = rootView.findViewById(id);
      if (myTextRemarkSystem == null) {
        break missingId;
      }

      id = R.id.my_text_search;
      TextView myTextSearch = rootView.findViewById(id);
      if (myTextSearch == null) {
        break missingId;
      }

      id = R.id.my_text_share_count;
      TextView myTextShareCount = rootView.findViewById(id);
      if (myTextShareCount == null) {
        break missingId;
      }

      id = R.id.my_text_tips_location;
      TextView myTextTipsLocation = rootView.findViewById(id);
      if (myTextTipsLocation == null) {
        break missingId;
      }

      id = R.id.my_text_title;
      TextView myTextTitle = rootView.findViewById(id);
      if (myTextTitle == null) {
        break missingId;
      }

      id = R.id.my_text_title_system;
      TextView myTextTitleSystem = rootView.findViewById(id);
      if (myTextTitleSystem == null) {
        break missingId;
      }

      id = R.id.my_text_title_system_two;
      TextView myTextTitleSystemTwo = rootView.findViewById(id);
      if (myTextTitleSystemTwo == null) {
        break missingId;
      }

      id = R.id.my_view;
      // A plain View lookup: the generic findViewById accepts any class here, so this step can
      // fail only by returning null.
      View myView = rootView.findViewById(id);
      if (myView == null) {
        break missingId;
      }

      id = R.id.my_view_bg;
      View myViewBg = rootView.findViewById(id);
      if (myViewBg == null) {
        break missingId;
      }

      id = R.id.my_view_img_video;
      View myViewImgVideo = rootView.findViewById(id);
      if (myViewImgVideo == null) {
        break missingId;
      }

      id = R.id.real_video;
      RelativeLayout realVideo = rootView.findViewById(id);
      if (realVideo == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every id in the sequence resolved to a
      // non-null view.
      id = R.id.recycle_images;
      RecyclerView recycleImages = rootView.findViewById(id);
      if (recycleImages == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups. A root that is not a ConstraintLayout
      // but contains every id therefore fails with ClassCastException at this point, not with the
      // missing-view message.
      return new MyItemCommunityBinding((ConstraintLayout) rootView, myConNotSystem, myConSearch,
          myConSystem, myConUser, myGroupTips, myImageComment, myImageComment2, myImageItemData,
          myImageLevel, myImageLike, myImageLike2, myImageRoundOval, myImageShare, myImageview4,
          binding_myIncludeVideo, myLineTipsLocation, myRealImgVideo, myRecycleComment,
          myTextAttention, myTextCommentCount, myTextCommentCount2, myTextContent, myTextFanCount,
          myTextLikeCount, myTextLikeCount2, myTextName, myTextRemarkSystem, myTextSearch,
          myTextShareCount, myTextTipsLocation, myTextTitle, myTextTitleSystem, myTextTitleSystemTwo,
          myView, myViewBg, myViewImgVideo, realVideo, recycleImages);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry. For example, a missing recycle_images gives a message ending in
    // id/recycle_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
