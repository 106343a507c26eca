/*
 * Holds typed references to fifteen views of the my_activity_qrcode layout and to its
 * NestedScrollView root. Either inflate method creates the views from the layout and hands the
 * root to bind. bind resolves each child by id, one after another, and builds the binding through
 * the private constructor. If a lookup returns null, bind throws NullPointerException naming that
 * id. It does not go on to check the rest. The public fields are final, so a binding keeps
 * pointing at the same views for its lifetime; rebinding means calling bind or inflate again.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

public final class MyActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as MyRoundImageView, so the view with id my_image_head must be that class or a subclass.
   * Otherwise the assignment from the generic findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MyRoundImageView myImageHead;

  @NonNull
  public final ImageView myImageQr;

  @NonNull
  public final ImageView myImageQrClose;

  @NonNull
  public final ImageView myImageScanning;

  @NonNull
  public final ImageView myImageShareDown;

  @NonNull
  public final ImageView myImageShareWx;

  @NonNull
  public final ImageView myImageWxFriendPage;

  @NonNull
  public final LinearLayout myLinearlayout2;

  @NonNull
  public final TextView myTextUserNickName;

  @NonNull
  public final TextView myTextview13;

  @NonNull
  public final TextView myTextview14;

  @NonNull
  public final TextView myTextview15;

  @NonNull
  public final TextView myTextview16;

  @NonNull
  public final TextView myTextview25;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View myView3;

  private MyActivityQrcodeBinding(@NonNull NestedScrollView rootView,
      @NonNull MyRoundImageView myImageHead, @NonNull ImageView myImageQr,
      @NonNull ImageView myImageQrClose, @NonNull ImageView myImageScanning,
      @NonNull ImageView myImageShareDown, @NonNull ImageView myImageShareWx,
      @NonNull ImageView myImageWxFriendPage, @NonNull LinearLayout myLinearlayout2,
      @NonNull TextView myTextUserNickName, @NonNull TextView myTextview13,
      @NonNull TextView myTextview14, @NonNull TextView myTextview15, @NonNull TextView myTextview16,
      @NonNull TextView myTextview25, @NonNull View myView3) {
    this.rootView = rootView;
    this.myImageHead = myImageHead;
    this.myImageQr = myImageQr;
    this.myImageQrClose = myImageQrClose;
    this.myImageScanning = myImageScanning;
    this.myImageShareDown = myImageShareDown;
    this.myImageShareWx = myImageShareWx;
    this.myImageWxFriendPage = myImageWxFriendPage;
    this.myLinearlayout2 = myLinearlayout2;
    this.myTextUserNickName = myTextUserNickName;
    this.myTextview13 = myTextview13;
    this.myTextview14 = myTextview14;
    this.myTextview15 = myTextview15;
    this.myTextview16 = myTextview16;
    this.myTextview25 = myTextview25;
    this.myView3 = myView3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until it is added to
    // some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the new root rather than the parent, which bind
    // needs; addView then attaches it when asked.
    View root = inflater.inflate(R.layout.my_activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // The order of these fifteen lookups decides which id is reported when several views are
    // missing. Any null ends the walk at once.
    missingId: {
      id = R.id.my_image_head;
      MyRoundImageView myImageHead = rootView.findViewById(id);
      if (myImageHead == null) {
        break missingId;
      }

      id = R.id.my_image_qr;
      ImageView myImageQr = rootView.findViewById(id);
      if (myImageQr == null) {
        break missingId;
      }

      id = R.id.my_image_qr_close;
      ImageView myImageQrClose = rootView.findViewById(id);
      if (myImageQrClose == null) {
        break missingId;
      }

      id = R.id.my_image_scanning;
      ImageView myImageScanning = rootView.findViewById(id);
      if (myImageScanning == null) {
        break missingId;
      }

      id = R.id.my_image_share_down;
      ImageView myImageShareDown = rootView.findViewById(id);
      if (myImageShareDown == null) {
        break missingId;
      }

      id = R.id.my_image_share_wx;
      ImageView myImageShareWx = rootView.findViewById(id);
      if (myImageShareWx == null) {
        break missingId;
      }

      id = R.id.my_image_wx_friend_page;
      ImageView myImageWxFriendPage = rootView.findViewById(id);
      if (myImageWxFriendPage == null) {
        break missingId;
      }

      id = R.id.my_linearlayout2;
      LinearLayout myLinearlayout2 = rootView.findViewById(id);
      if (myLinearlayout2 == null) {
        break missingId;
      }

      id = R.id.my_text_user_nick_name;
      TextView myTextUserNickName = rootView.findViewById(id);
      if (myTextUserNickName == null) {
        break missingId;
      }

      id = R.id.my_textview13;
      TextView myTextview13 = rootView.findViewById(id);
      if (myTextview13 == null) {
        break missingId;
      }

      id = R.id.my_textview14;
      TextView myTextview14 = rootView.findViewById(id);
      if (myTextview14 == null) {
        break missingId;
      }

      id = R.id.my_textview15;
      TextView myTextview15 = rootView.findViewById(id);
      if (myTextview15 == null) {
        break missingId;
      }

      id = R.id.my_textview16;
      TextView myTextview16 = rootView.findViewById(id);
      if (myTextview16 == null) {
        break missingId;
      }

      id = R.id.my_textview25;
      TextView myTextview25 = rootView.findViewById(id);
      if (myTextview25 == null) {
        break missingId;
      }

      id = R.id.my_view3;
      View myView3 = rootView.findViewById(id);
      if (myView3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast then requires the root
      // itself to be a NestedScrollView.
      return new MyActivityQrcodeBinding((NestedScrollView) rootView, myImageHead, myImageQr,
          myImageQrClose, myImageScanning, myImageShareDown, myImageShareWx, myImageWxFriendPage,
          myLinearlayout2, myTextUserNickName, myTextview13, myTextview14, myTextview15,
          myTextview16, myTextview25, myView3);
    }
    // Example: if both my_image_scanning and my_textview14 are absent, the walk stops at the
    // fourth lookup. Only my_image_scanning is named; my_textview14 would be reported after the
    // first is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
