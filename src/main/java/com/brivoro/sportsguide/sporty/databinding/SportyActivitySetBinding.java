/*
 * Holds typed references to the views with IDs in the sporty_activity_set layout, whose root is a
 * ScrollView. The inflate overloads build the tree and pass its root to bind. bind looks up nine
 * IDs in order, then builds the binding, or throws a NullPointerException naming the first ID it
 * could not find.
 */
package com.brivoro.sportsguide.sporty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivoro.sportsguide.sporty.R;

public final class SportyActivitySetBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to that class. It is exposed only through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView sportyImageExpand;

  @NonNull
  public final LinearLayout sportyLineDown;

  @NonNull
  public final LinearLayout sportyLineExpand;

  /**
   * The five switch fields are android.widget.Switch. A view of another class under any of these
   * IDs fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final Switch sportySwitchAutoPause;

  @NonNull
  public final Switch sportySwitchDrawTrajectory;

  @NonNull
  public final Switch sportySwitchRealTimeUpload;

  @NonNull
  public final Switch sportySwitchRunningLive;

  @NonNull
  public final Switch sportySwitchVoiceBroadcast;

  @NonNull
  public final TextView sportyTextDistance;

  /**
   * Private, so bind is the only way to get an instance. The parameter order must match the
   * argument order in bind.
   */
  private SportyActivitySetBinding(@NonNull ScrollView rootView,
      @NonNull ImageView sportyImageExpand, @NonNull LinearLayout sportyLineDown,
      @NonNull LinearLayout sportyLineExpand, @NonNull Switch sportySwitchAutoPause,
      @NonNull Switch sportySwitchDrawTrajectory, @NonNull Switch sportySwitchRealTimeUpload,
      @NonNull Switch sportySwitchRunningLive, @NonNull Switch sportySwitchVoiceBroadcast,
      @NonNull TextView sportyTextDistance) {
    this.rootView = rootView;
    this.sportyImageExpand = sportyImageExpand;
    this.sportyLineDown = sportyLineDown;
    this.sportyLineExpand = sportyLineExpand;
    this.sportySwitchAutoPause = sportySwitchAutoPause;
    this.sportySwitchDrawTrajectory = sportySwitchDrawTrajectory;
    this.sportySwitchRealTimeUpload = sportySwitchRealTimeUpload;
    this.sportySwitchRunningLive = sportySwitchRunningLive;
    this.sportySwitchVoiceBroadcast = sportySwitchVoiceBroadcast;
    this.sportyTextDistance = sportyTextDistance;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportyActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or parent.addView throws.
   */
  @NonNull
  public static SportyActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is passed as false so the inflater returns the layout's own root, which bind
    // needs, rather than the parent. When attachment is wanted, it is done by hand below.
    View root = inflater.inflate(R.layout.sporty_activity_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportyActivitySetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing view. For example,
    // a missing sporty_line_down breaks on the second step.
    missingId: {
      id = R.id.sporty_image_expand;
      ImageView sportyImageExpand = rootView.findViewById(id);
      if (sportyImageExpand == null) {
        break missingId;
      }

      id = R.id.sporty_line_down;
      LinearLayout sportyLineDown = rootView.findViewById(id);
      if (sportyLineDown == null) {
        break missingId;
      }

      id = R.id.sporty_line_expand;
      LinearLayout sportyLineExpand = rootView.findViewById(id);
      if (sportyLineExpand == null) {
        break missingId;
      }

      id = R.id.sporty_switch_auto_pause;
      Switch sportySwitchAutoPause = rootView.findViewById(id);
      if (sportySwitchAutoPause == null) {
        break missingId;
      }

      id = R.id.sporty_switch_draw_trajectory;
      Switch sportySwitchDrawTrajectory = rootView.findViewById(id);
      if (sportySwitchDrawTrajectory == null) {
        break missingId;
      }

      id = R.id.sporty_switch_real_time_upload;
      Switch sportySwitchRealTimeUpload = rootView.findViewById(id);
      if (sportySwitchRealTimeUpload == null) {
        break missingId;
      }

      id = R.id.sporty_switch_running_live;
      Switch sportySwitchRunningLive = rootView.findViewById(id);
      if (sportySwitchRunningLive == null) {
        break missingId;
      }

      id = R.id.sporty_switch_voice_broadcast;
      Switch sportySwitchVoiceBroadcast = rootView.findViewById(id);
      if (sportySwitchVoiceBroadcast == null) {
        break missingId;
      }

      // Last lookup. Success here means all nine views were found.
      id = R.id.sporty_text_distance;
      TextView sportyTextDistance = rootView.findViewById(id);
      if (sportyTextDistance == null) {
        break missingId;
      }

      // The ScrollView cast happens only after every lookup succeeds, so a wrong root type shows
      // up as ClassCastException here.
      return new SportyActivitySetBinding((ScrollView) rootView, sportyImageExpand,
          sportyLineDown, sportyLineExpand, sportySwitchAutoPause, sportySwitchDrawTrajectory,
          sportySwitchRealTimeUpload, sportySwitchRunningLive, sportySwitchVoiceBroadcast,
          sportyTextDistance);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
