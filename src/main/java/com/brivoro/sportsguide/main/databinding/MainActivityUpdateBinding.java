/*
 * Wraps the main_activity_update layout, a LinearLayout root with a recycler list, three text
 * views, a progress bar from the BGA progress library and an included button layout. bind resolves
 * each child by id in a fixed order and exits to a single error path on the first one it cannot
 * find, so the constructor runs only with every reference found. The included button is exposed as
 * its own binding rather than as a raw view.
 */
package com.brivoro.sportsguide.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.bralaro.androidbaseframemvvm.common.databinding.CommonLayoutButtonBinding;
import com.brivoro.sportsguide.main.R;

public final class MainActivityUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included common button layout, built in bind from the view found under
   * main_include_button.
   */
  @NonNull
  public final CommonLayoutButtonBinding mainIncludeButton;

  @NonNull
  public final RecyclerView mainRecycleUpdate;

  @NonNull
  public final TextView mainTextNotAgree;

  @NonNull
  public final TextView mainTextVersion;

  @NonNull
  public final TextView mainTxtUpdateStr;

  @NonNull
  public final BGAProgressBar progressbar1;

  private MainActivityUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull CommonLayoutButtonBinding mainIncludeButton,
      @NonNull RecyclerView mainRecycleUpdate, @NonNull TextView mainTextNotAgree,
      @NonNull TextView mainTextVersion, @NonNull TextView mainTxtUpdateStr,
      @NonNull BGAProgressBar progressbar1) {
    this.rootView = rootView;
    this.mainIncludeButton = mainIncludeButton;
    this.mainRecycleUpdate = mainRecycleUpdate;
    this.mainTextNotAgree = mainTextNotAgree;
    this.mainTextVersion = mainTextVersion;
    this.mainTxtUpdateStr = mainTxtUpdateStr;
    this.progressbar1 = progressbar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the manual addView below is the only attachment;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets each failed lookup jump straight to the exception code after the block, while
    // id still holds the id just searched.
    missingId: {
      id = R.id.main_include_button;
      View mainIncludeButton = rootView.findViewById(id);
      if (mainIncludeButton == null) {
        break missingId;
      }
      // The view found under main_include_button is wrapped by CommonLayoutButtonBinding.bind
      // before the next lookup runs.
      CommonLayoutButtonBinding binding_mainIncludeButton = CommonLayoutButtonBinding.bind(mainIncludeButton);

      id = R.id.main_recycle_update;
      RecyclerView mainRecycleUpdate = rootView.findViewById(id);
      if (mainRecycleUpdate == null) {
        break missingId;
      }

      id = R.id.main_text_not_agree;
      TextView mainTextNotAgree = rootView.findViewById(id);
      if (mainTextNotAgree == null) {
        break missingId;
      }

      id = R.id.main_text_version;
      TextView mainTextVersion = rootView.findViewById(id);
      if (mainTextVersion == null) {
        break missingId;
      }

      id = R.id.main_txt_update_str;
      TextView mainTxtUpdateStr = rootView.findViewById(id);
      if (mainTxtUpdateStr == null) {
        break missingId;
      }

      id = R.id.progressbar1;
      BGAProgressBar progressbar1 = rootView.findViewById(id);
      if (progressbar1 == null) {
        break missingId;
      }

      return new MainActivityUpdateBinding((LinearLayout) rootView, binding_mainIncludeButton,
          mainRecycleUpdate, mainTextNotAgree, mainTextVersion, mainTxtUpdateStr, progressbar1);
    }
    // Example: if progressbar1 is the only view missing, every earlier check passes, id ends as
    // R.id.progressbar1, and the message ends with that entry's resource name, such as
    // package:id/progressbar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
