/*
 * Binds the my_activity_update_user_info layout, whose root is a NestedScrollView, to typed public
 * fields. inflate creates the tree without attaching it to the parent and hands its root to bind;
 * bind looks up twenty-six children by id in a fixed order and also exposes the root itself as
 * myScroll. The first id not found ends the search, and bind throws a NullPointerException naming
 * that id; otherwise the private constructor stores all twenty-seven views. Callers only read the
 * fields and getRoot after construction; nothing here changes them.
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

public final class MyActivityUpdateUserInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind passes the same object for this and for myScroll.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lineUserImg;

  /**
   * Declared as MyRoundImageView, so the view at R.id.my_image_head must be that class or the
   * lookup in bind fails with a cast error.
   */
  @NonNull
  public final MyRoundImageView myImageHead;

  @NonNull
  public final ImageView myImageview2;

  @NonNull
  public final ImageView myImageview6;

  @NonNull
  public final ImageView myImageview7;

  @NonNull
  public final ImageView myImageview8;

  @NonNull
  public final LinearLayout myLineBirthday;

  @NonNull
  public final LinearLayout myLineHobby;

  @NonNull
  public final LinearLayout myLineNickName;

  @NonNull
  public final LinearLayout myLineSex;

  @NonNull
  public final LinearLayout myLineSportsBasics;

  @NonNull
  public final LinearLayout myLineSportsVenue;

  @NonNull
  public final LinearLayout myLineUserHeight;

  @NonNull
  public final LinearLayout myLineWeight;

  /**
   * Not found by id: it is the root view itself, so myScroll and getRoot() return the same
   * NestedScrollView instance.
   */
  @NonNull
  public final NestedScrollView myScroll;

  @NonNull
  public final TextView myTextBirthday;

  @NonNull
  public final TextView myTextHobby;

  @NonNull
  public final TextView myTextNickName;

  @NonNull
  public final TextView myTextSex;

  @NonNull
  public final TextView myTextSportsBasics;

  @NonNull
  public final TextView myTextSportsVenue;

  @NonNull
  public final TextView myTextUserHeight;

  @NonNull
  public final TextView myTextUserWeight;

  @NonNull
  public final TextView myTextview5;

  @NonNull
  public final TextView myTextview7;

  @NonNull
  public final TextView myTextview8;

  @NonNull
  public final TextView myTextview9;

  /**
   * Takes the root twice, as rootView and as myScroll; only bind calls this constructor, and it
   * passes one object for both.
   */
  private MyActivityUpdateUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lineUserImg, @NonNull MyRoundImageView myImageHead,
      @NonNull ImageView myImageview2, @NonNull ImageView myImageview6,
      @NonNull ImageView myImageview7, @NonNull ImageView myImageview8,
      @NonNull LinearLayout myLineBirthday, @NonNull LinearLayout myLineHobby,
      @NonNull LinearLayout myLineNickName, @NonNull LinearLayout myLineSex,
      @NonNull LinearLayout myLineSportsBasics, @NonNull LinearLayout myLineSportsVenue,
      @NonNull LinearLayout myLineUserHeight, @NonNull LinearLayout myLineWeight,
      @NonNull NestedScrollView myScroll, @NonNull TextView myTextBirthday,
      @NonNull TextView myTextHobby, @NonNull TextView myTextNickName, @NonNull TextView myTextSex,
      @NonNull TextView myTextSportsBasics, @NonNull TextView myTextSportsVenue,
      @NonNull TextView myTextUserHeight, @NonNull TextView myTextUserWeight,
      @NonNull TextView myTextview5, @NonNull TextView myTextview7, @NonNull TextView myTextview8,
      @NonNull TextView myTextview9) {
    this.rootView = rootView;
    this.lineUserImg = lineUserImg;
    this.myImageHead = myImageHead;
    this.myImageview2 = myImageview2;
    this.myImageview6 = myImageview6;
    this.myImageview7 = myImageview7;
    this.myImageview8 = myImageview8;
    this.myLineBirthday = myLineBirthday;
    this.myLineHobby = myLineHobby;
    this.myLineNickName = myLineNickName;
    this.myLineSex = myLineSex;
    this.myLineSportsBasics = myLineSportsBasics;
    this.myLineSportsVenue = myLineSportsVenue;
    this.myLineUserHeight = myLineUserHeight;
    this.myLineWeight = myLineWeight;
    this.myScroll = myScroll;
    this.myTextBirthday = myTextBirthday;
    this.myTextHobby = myTextHobby;
    this.myTextNickName = myTextNickName;
    this.myTextSex = myTextSex;
    this.myTextSportsBasics = myTextSportsBasics;
    this.myTextSportsVenue = myTextSportsVenue;
    this.myTextUserHeight = myTextUserHeight;
    this.myTextUserWeight = myTextUserWeight;
    this.myTextview5 = myTextview5;
    this.myTextview7 = myTextview7;
    this.myTextview8 = myTextview8;
    this.myTextview9 = myTextview9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root, not parent, which is
    // what bind needs to search from.
    View root = inflater.inflate(R.layout.my_activity_update_user_info, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so a missing id in the layout fails here the same way as
    // in a direct bind call.
    return bind(root);
  }

  @NonNull
  public static MyActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.line_user_img;
      // findViewById checks rootView and its descendants and returns null when no view has this
      // id.
      LinearLayout lineUserImg = rootView.findViewById(id);
      if (lineUserImg == null) {
        break missingId;
      }

      id = R.id.my_image_head;
      // findViewById's generic result is cast to MyRoundImageView on assignment, so a view of
      // another class at this id throws ClassCastException instead of breaking out.
      MyRoundImageView myImageHead = rootView.findViewById(id);
      if (myImageHead == null) {
        break missingId;
      }

      id = R.id.my_imageview2;
      ImageView myImageview2 = rootView.findViewById(id);
      if (myImageview2 == null) {
        break missingId;
      }

      id = R.id.my_imageview6;
      ImageView myImageview6 = rootView.findViewById(id);
      if (myImageview6 == null) {
        break missingId;
      }

      id = R.id.my_imageview7;
      ImageView myImageview7 = rootView.findViewById(id);
      if (myImageview7 == null) {
        break missingId;
      }

      id = R.id.my_imageview8;
      ImageView myImageview8 = rootView.findViewById(id);
      if (myImageview8 == null) {
        break missingId;
      }

      id = R.id.my_line_birthday;
      LinearLayout myLineBirthday = rootView.findViewById(id);
      if (myLineBirthday == null) {
        break missingId;
      }

      id = R.id.my_line_hobby;
      LinearLayout myLineHobby = rootView.findViewById(id);
      if (myLineHobby == null) {
        break missingId;
      }

      id = R.id.my_line_nick_name;
      LinearLayout myLineNickName = rootView.findViewById(id);
      if (myLineNickName == null) {
        break missingId;
      }

      id = R.id.my_line_sex;
      LinearLayout myLineSex = rootView.findViewById(id);
      if (myLineSex == null) {
        break missingId;
      }

      id = R.id.my_line_sports_basics;
      LinearLayout myLineSportsBasics = rootView.findViewById(id);
      if (myLineSportsBasics == null) {
        break missingId;
      }

      id = R.id.my_line_sports_venue;
      LinearLayout myLineSportsVenue = rootView.findViewById(id);
      if (myLineSportsVenue == null) {
        break missingId;
      }

      id = R.id.my_line_user_height;
      LinearLayout myLineUserHeight = rootView.findViewById(id);
      if (myLineUserHeight == null) {
        break missingId;
      }

      id = R.id.my_line_weight;
      LinearLayout myLineWeight = rootView.findViewById(id);
      if (myLineWeight == null) {
        break missingId;
      }

      // Taken from rootView directly, so there is no lookup or null check; the cast throws
      // ClassCastException when the root is not a NestedScrollView, before any of the text views
      // below are checked.
      NestedScrollView myScroll = (NestedScrollView) rootView;

      // Lookups resume after the root cast; for example, if both my_text_sex and my_textview9 are
      // absent, only my_text_sex is reported, because the block breaks at the first miss.
      id = R.id.my_text_birthday;
      TextView myTextBirthday = rootView.findViewById(id);
      if (myTextBirthday == null) {
        break missingId;
      }

      id = R.id.my_text_hobby;
      TextView myTextHobby = rootView.findViewById(id);
      if (myTextHobby == null) {
        break missingId;
      }

      id = R.id.my_text_nick_name;
      TextView myTextNickName = rootView.findViewById(id);
      if (myTextNickName == null) {
        break missingId;
      }

      id = R.id.my_text_sex;
      TextView myTextSex = rootView.findViewById(id);
      if (myTextSex == null) {
        break missingId;
      }

      id = R.id.my_text_sports_basics;
      TextView myTextSportsBasics = rootView.findViewById(id);
      if (myTextSportsBasics == null) {
        break missingId;
      }

      id = R.id.my_text_sports_venue;
      TextView myTextSportsVenue = rootView.findViewById(id);
      if (myTextSportsVenue == null) {
        break missingId;
      }

      id = R.id.my_text_user_height;
      TextView myTextUserHeight = rootView.findViewById(id);
      if (myTextUserHeight == null) {
        break missingId;
      }

      id = R.id.my_text_user_weight;
      TextView myTextUserWeight = rootView.findViewById(id);
      if (myTextUserWeight == null) {
        break missingId;
      }

      id = R.id.my_textview5;
      TextView myTextview5 = rootView.findViewById(id);
      if (myTextview5 == null) {
        break missingId;
      }

      id = R.id.my_textview7;
      TextView myTextview7 = rootView.findViewById(id);
      if (myTextview7 == null) {
        break missingId;
      }

      id = R.id.my_textview8;
      TextView myTextview8 = rootView.findViewById(id);
      if (myTextview8 == null) {
        break missingId;
      }

      id = R.id.my_textview9;
      TextView myTextview9 = rootView.findViewById(id);
      if (myTextview9 == null) {
        break missingId;
      }

      // rootView is cast again here; this cast cannot fail, since the same cast already succeeded
      // when myScroll was set.
      return new MyActivityUpdateUserInfoBinding((NestedScrollView) rootView, lineUserImg,
          myImageHead, myImageview2, myImageview6, myImageview7, myImageview8, myLineBirthday,
          myLineHobby, myLineNickName, myLineSex, myLineSportsBasics, myLineSportsVenue,
          myLineUserHeight, myLineWeight, myScroll, myTextBirthday, myTextHobby, myTextNickName,
          myTextSex, myTextSportsBasics, myTextSportsVenue, myTextUserHeight, myTextUserWeight,
          myTextview5, myTextview7, myTextview8, myTextview9);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
