/*
 * Binds the views of the common_layout_title layout, a RelativeLayout title bar, into final fields
 * so callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id, wraps the included top-background
 * view in its own CommonLayoutTopBgBinding, and fails with a NullPointerException naming the first
 * id not found. The instance holds the root plus these references and never changes after
 * construction.
 */
package com.bralaro.androidbaseframemvvm.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.R;

public final class CommonLayoutTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView commonImageBack;

  @NonNull
  public final ImageView commonImageClose;

  /**
   * Binding of the included top-background layout rather than a bare view, so its ImageView root
   * is reached through getRoot().
   */
  @NonNull
  public final CommonLayoutTopBgBinding commonInclude;

  @NonNull
  public final LinearLayout commonLineBack;

  /**
   * Same object as the root view: bind fills this field with the cast root instead of looking it
   * up by id.
   */
  @NonNull
  public final RelativeLayout commonRealTopTitle;

  @NonNull
  public final TextView commonTextHome;

  @NonNull
  public final TextView commonTextTopTitle;

  @NonNull
  public final TextView commonTopLeftTxt;

  @NonNull
  public final ImageView commonTopRightImg;

  @NonNull
  public final TextView commonTopRightTxt;

  private CommonLayoutTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView commonImageBack, @NonNull ImageView commonImageClose,
      @NonNull CommonLayoutTopBgBinding commonInclude, @NonNull LinearLayout commonLineBack,
      @NonNull RelativeLayout commonRealTopTitle, @NonNull TextView commonTextHome,
      @NonNull TextView commonTextTopTitle, @NonNull TextView commonTopLeftTxt,
      @NonNull ImageView commonTopRightImg, @NonNull TextView commonTopRightTxt) {
    this.rootView = rootView;
    this.commonImageBack = commonImageBack;
    this.commonImageClose = commonImageClose;
    this.commonInclude = commonInclude;
    this.commonLineBack = commonLineBack;
    this.commonRealTopTitle = commonRealTopTitle;
    this.commonTextHome = commonTextHome;
    this.commonTextTopTitle = commonTextTopTitle;
    this.commonTopLeftTxt = commonTopLeftTxt;
    this.commonTopRightImg = commonTopRightImg;
    this.commonTopRightTxt = commonTopRightTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and passes parent only so the root's layout params can be resolved against
    // it; attaching happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found, so the single error path after the block can name it.
    missingId: {
      id = R.id.common_image_back;
      ImageView commonImageBack = rootView.findViewById(id);
      if (commonImageBack == null) {
        break missingId;
      }

      id = R.id.common_image_close;
      ImageView commonImageClose = rootView.findViewById(id);
      if (commonImageClose == null) {
        break missingId;
      }

      id = R.id.common_include;
      View commonInclude = rootView.findViewById(id);
      if (commonInclude == null) {
        break missingId;
      }
      // The included view is handed to CommonLayoutTopBgBinding.bind, which casts it to ImageView,
      // so a different root type in that include fails with ClassCastException rather than the
      // missing-id error.
      CommonLayoutTopBgBinding binding_commonInclude = CommonLayoutTopBgBinding.bind(commonInclude);

      id = R.id.common_line_back;
      LinearLayout commonLineBack = rootView.findViewById(id);
      if (commonLineBack == null) {
        break missingId;
      }

      // No lookup here: the root itself fills this field, so rootView must be a RelativeLayout or
      // the cast throws ClassCastException.
      RelativeLayout commonRealTopTitle = (RelativeLayout) rootView;

      id = R.id.common_text_home;
      TextView commonTextHome = rootView.findViewById(id);
      if (commonTextHome == null) {
        break missingId;
      }

      id = R.id.common_text_top_title;
      TextView commonTextTopTitle = rootView.findViewById(id);
      if (commonTextTopTitle == null) {
        break missingId;
      }

      id = R.id.common_top_left_txt;
      TextView commonTopLeftTxt = rootView.findViewById(id);
      if (commonTopLeftTxt == null) {
        break missingId;
      }

      id = R.id.common_top_right_img;
      ImageView commonTopRightImg = rootView.findViewById(id);
      if (commonTopRightImg == null) {
        break missingId;
      }

      id = R.id.common_top_right_txt;
      TextView commonTopRightTxt = rootView.findViewById(id);
      if (commonTopRightTxt == null) {
        break missingId;
      }

      return new CommonLayoutTitleBinding((RelativeLayout) rootView, commonImageBack,
          commonImageClose, binding_commonInclude, commonLineBack, commonRealTopTitle,
          commonTextHome, commonTextTopTitle, commonTopLeftTxt, commonTopRightImg,
          commonTopRightTxt);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name in the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
