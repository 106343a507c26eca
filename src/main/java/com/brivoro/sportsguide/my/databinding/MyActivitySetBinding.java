/*
 * Holds typed references to fifteen views of the my_activity_set layout and to its LinearLayout
 * root: eleven LinearLayout rows, one ImageView and three TextViews. The inflate methods create
 * the view tree from that layout and both end in bind. bind resolves every child by id in a fixed
 * sequence and builds the instance through the private constructor. A missing child makes bind
 * throw NullPointerException naming that child's id instead of returning a partly filled binding.
 * The fields are final and public, and getRoot returns the same root that bind received.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.my.R;

public final class MyActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myImageCopyId;

  @NonNull
  public final LinearLayout myLineAboutUs;

  @NonNull
  public final LinearLayout myLineAccountSecurity;

  @NonNull
  public final LinearLayout myLineCheckVersion;

  @NonNull
  public final LinearLayout myLineClearCache;

  @NonNull
  public final LinearLayout myLineDestroy;

  @NonNull
  public final LinearLayout myLineHelpAndFeedback;

  @NonNull
  public final LinearLayout myLinePrivacySetting;

  @NonNull
  public final LinearLayout myLinePushSetting;

  @NonNull
  public final LinearLayout myLineSetPrivacySetting;

  @NonNull
  public final TextView myTextCacheSize;

  @NonNull
  public final TextView myTextUnLogin;

  @NonNull
  public final TextView myTextVersion;

  /**
   * Uses the view_ prefix rather than my_, but bind checks it as a required child the same way as
   * the others.
   */
  @NonNull
  public final LinearLayout viewTextPrivacyPolicy;

  @NonNull
  public final LinearLayout viewTextUserPolicy;

  private MyActivitySetBinding(@NonNull LinearLayout rootView, @NonNull ImageView myImageCopyId,
      @NonNull LinearLayout myLineAboutUs, @NonNull LinearLayout myLineAccountSecurity,
      @NonNull LinearLayout myLineCheckVersion, @NonNull LinearLayout myLineClearCache,
      @NonNull LinearLayout myLineDestroy, @NonNull LinearLayout myLineHelpAndFeedback,
      @NonNull LinearLayout myLinePrivacySetting, @NonNull LinearLayout myLinePushSetting,
      @NonNull LinearLayout myLineSetPrivacySetting, @NonNull TextView myTextCacheSize,
      @NonNull TextView myTextUnLogin, @NonNull TextView myTextVersion,
      @NonNull LinearLayout viewTextPrivacyPolicy, @NonNull LinearLayout viewTextUserPolicy) {
    this.rootView = rootView;
    this.myImageCopyId = myImageCopyId;
    this.myLineAboutUs = myLineAboutUs;
    this.myLineAccountSecurity = myLineAccountSecurity;
    this.myLineCheckVersion = myLineCheckVersion;
    this.myLineClearCache = myLineClearCache;
    this.myLineDestroy = myLineDestroy;
    this.myLineHelpAndFeedback = myLineHelpAndFeedback;
    this.myLinePrivacySetting = myLinePrivacySetting;
    this.myLinePushSetting = myLinePushSetting;
    this.myLineSetPrivacySetting = myLineSetPrivacySetting;
    this.myTextCacheSize = myTextCacheSize;
    this.myTextUnLogin = myTextUnLogin;
    this.myTextVersion = myTextVersion;
    this.viewTextPrivacyPolicy = viewTextPrivacyPolicy;
    this.viewTextUserPolicy = viewTextUserPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attach false, so the root stays
    // detached and gets no LayoutParams from its own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the new root, not the parent; bind needs that root.
    // The parent, when given, only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.my_activity_set, parent, false);
    if (attachToParent) {
      // A true attachToParent adds the root as the parent's last child before the lookups in bind
      // run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivitySetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Lookups run in declaration order, so when several ids are absent, the earliest one in this
    // sequence is the only one reported.
    missingId: {
      id = R.id.my_image_copy_id;
      ImageView myImageCopyId = rootView.findViewById(id);
      if (myImageCopyId == null) {
        break missingId;
      }

      id = R.id.my_line_about_us;
      LinearLayout myLineAboutUs = rootView.findViewById(id);
      if (myLineAboutUs == null) {
        break missingId;
      }

      id = R.id.my_line_account_security;
      LinearLayout myLineAccountSecurity = rootView.findViewById(id);
      if (myLineAccountSecurity == null) {
        break missingId;
      }

      id = R.id.my_line_check_version;
      LinearLayout myLineCheckVersion = rootView.findViewById(id);
      if (myLineCheckVersion == null) {
        break missingId;
      }

      id = R.id.my_line_clear_cache;
      LinearLayout myLineClearCache = rootView.findViewById(id);
      if (myLineClearCache == null) {
        break missingId;
      }

      id = R.id.my_line_destroy;
      LinearLayout myLineDestroy = rootView.findViewById(id);
      if (myLineDestroy == null) {
        break missingId;
      }

      id = R.id.my_line_help_and_feedback;
      LinearLayout myLineHelpAndFeedback = rootView.findViewById(id);
      if (myLineHelpAndFeedback == null) {
        break missingId;
      }

      id = R.id.my_line_privacy_setting;
      LinearLayout myLinePrivacySetting = rootView.findViewById(id);
      if (myLinePrivacySetting == null) {
        break missingId;
      }

      id = R.id.my_line_push_setting;
      LinearLayout myLinePushSetting = rootView.findViewById(id);
      if (myLinePushSetting == null) {
        break missingId;
      }

      id = R.id.my_line_set_privacy_setting;
      LinearLayout myLineSetPrivacySetting = rootView.findViewById(id);
      if (myLineSetPrivacySetting == null) {
        break missingId;
      }

      id = R.id.my_text_cache_size;
      TextView myTextCacheSize = rootView.findViewById(id);
      if (myTextCacheSize == null) {
        break missingId;
      }

      id = R.id.my_text_un_login;
      TextView myTextUnLogin = rootView.findViewById(id);
      if (myTextUnLogin == null) {
        break missingId;
      }

      id = R.id.my_text_version;
      TextView myTextVersion = rootView.findViewById(id);
      if (myTextVersion == null) {
        break missingId;
      }

      // The two view_ ids are looked up last, so they are reported only when every my_ id before
      // them was found.
      id = R.id.view_text_privacy_policy;
      LinearLayout viewTextPrivacyPolicy = rootView.findViewById(id);
      if (viewTextPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_text_user_policy;
      LinearLayout viewTextUserPolicy = rootView.findViewById(id);
      if (viewTextUserPolicy == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast then requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new MyActivitySetBinding((LinearLayout) rootView, myImageCopyId, myLineAboutUs,
          myLineAccountSecurity, myLineCheckVersion, myLineClearCache, myLineDestroy,
          myLineHelpAndFeedback, myLinePrivacySetting, myLinePushSetting, myLineSetPrivacySetting,
          myTextCacheSize, myTextUnLogin, myTextVersion, viewTextPrivacyPolicy, viewTextUserPolicy);
    }
    // Example: if my_line_clear_cache and my_text_version are both absent, the fifth lookup breaks
    // first. The message then names only my_line_clear_cache, using its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
