/*
 * Binds the my_activity_view_certificates layout, a LinearLayout root holding one ImageView and
 * three TextViews reached by id. inflate builds the tree and calls bind; bind checks the four ids
 * in order and either returns an instance with all four views set or throws naming the first id it
 * could not find.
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

public final class MyActivityViewCertificatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView myImageCertificates;

  @NonNull
  public final TextView myTextIdCard;

  @NonNull
  public final TextView myTextPhone;

  @NonNull
  public final TextView myTextRealName;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private MyActivityViewCertificatesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView myImageCertificates, @NonNull TextView myTextIdCard,
      @NonNull TextView myTextPhone, @NonNull TextView myTextRealName) {
    this.rootView = rootView;
    this.myImageCertificates = myImageCertificates;
    this.myTextIdCard = myTextIdCard;
    this.myTextPhone = myTextPhone;
    this.myTextRealName = myTextRealName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityViewCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityViewCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate's return value as the layout root, which bind needs;
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.my_activity_view_certificates, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyActivityViewCertificatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If my_text_phone is absent, the block breaks with id equal to R.id.my_text_phone and
    // my_text_real_name is never looked up.
    missingId: {
      id = R.id.my_image_certificates;
      ImageView myImageCertificates = rootView.findViewById(id);
      if (myImageCertificates == null) {
        break missingId;
      }

      id = R.id.my_text_id_card;
      TextView myTextIdCard = rootView.findViewById(id);
      if (myTextIdCard == null) {
        break missingId;
      }

      id = R.id.my_text_phone;
      TextView myTextPhone = rootView.findViewById(id);
      if (myTextPhone == null) {
        break missingId;
      }

      id = R.id.my_text_real_name;
      TextView myTextRealName = rootView.findViewById(id);
      if (myTextRealName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even though
      // all four children were found.
      return new MyActivityViewCertificatesBinding((LinearLayout) rootView, myImageCertificates,
          myTextIdCard, myTextPhone, myTextRealName);
    }
    // Uses the id left by the failed step to name the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
