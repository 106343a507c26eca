/*
 * Holds typed references to the views of the my_fragment_new_v2 layout, so callers reach them as
 * fields instead of looking each one up by id. An instance comes either from inflate, which builds
 * the layout and then delegates to bind, or from bind on a view tree already built from that
 * layout. bind checks twenty-eight child ids in a fixed order and passes the root and every found
 * view to the private constructor, so an instance only ever exists with all fields set. A missing
 * id stops binding with a NullPointerException that names that id.
 */
package com.brivoro.sportsguide.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bralaro.androidbaseframemvvm.common.ui.view.MyRoundImageView;
import com.brivoro.sportsguide.my.R;

/**
 * Implements ViewBinding so code that handles bindings in general can ask for the root through
 * getRoot; the constructor is private, so bind is the single way to create an instance.
 */
public final class MyFragmentNewV2Binding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts the passed
   * root to ConstraintLayout, so a root of another type fails with ClassCastException before any
   * instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and assigned once in the constructor, so they keep pointing
   * at the same view objects; after the layout is inflated again, a new binding is needed to reach
   * the new views.
   */
  @NonNull
  public final ImageView imgEdit;

  /**
   * Typed as MyRoundImageView rather than ImageView, so the view under img_head must be of that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyRoundImageView imgHead;

  @NonNull
  public final ImageView imgInviteMore;

  @NonNull
  public final ImageView imgLeaderStatus;

  @NonNull
  public final ImageView imgLeaderXunzhang;

  @NonNull
  public final ImageView imgLevef;

  @NonNull
  public final ImageView imgLevefLeader;

  @NonNull
  public final ImageView imgNotlogin;

  @NonNull
  public final ImageView imgeInfo;

  /**
   * lay_activity and lay_set are bound as CardView, while bind expects the other lay_ ids to be
   * ConstraintLayout.
   */
  @NonNull
  public final CardView layActivity;

  @NonNull
  public final ConstraintLayout layInvite;

  @NonNull
  public final ConstraintLayout layLeaderInfo;

  @NonNull
  public final ConstraintLayout layLeaderInfoNot;

  @NonNull
  public final ConstraintLayout layLogined;

  @NonNull
  public final ConstraintLayout layNotLogin;

  @NonNull
  public final CardView laySet;

  @NonNull
  public final ConstraintLayout layUser;

  @NonNull
  public final SwipeRefreshLayout myFresh;

  /**
   * Both lists are handed over as found, with no adapter or layout manager set here; callers set
   * those before the lists can show items.
   */
  @NonNull
  public final RecyclerView rcyActivity;

  @NonNull
  public final RecyclerView rcySet;

  @NonNull
  public final TextView txtActivityName;

  @NonNull
  public final TextView txtInviteActivity;

  @NonNull
  public final TextView txtInviteLeader;

  @NonNull
  public final TextView txtInviteMore;

  @NonNull
  public final TextView txtInviteMoreScore;

  @NonNull
  public final TextView txtJoinActivity;

  @NonNull
  public final TextView txtRealName;

  @NonNull
  public final TextView txtSex;

  /**
   * Stores the references in the order bind found them and does no null checks of its own, relying
   * on bind having rejected any null.
   */
  private MyFragmentNewV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEdit,
      @NonNull MyRoundImageView imgHead, @NonNull ImageView imgInviteMore,
      @NonNull ImageView imgLeaderStatus, @NonNull ImageView imgLeaderXunzhang,
      @NonNull ImageView imgLevef, @NonNull ImageView imgLevefLeader,
      @NonNull ImageView imgNotlogin, @NonNull ImageView imgeInfo, @NonNull CardView layActivity,
      @NonNull ConstraintLayout layInvite, @NonNull ConstraintLayout layLeaderInfo,
      @NonNull ConstraintLayout layLeaderInfoNot, @NonNull ConstraintLayout layLogined,
      @NonNull ConstraintLayout layNotLogin, @NonNull CardView laySet,
      @NonNull ConstraintLayout layUser, @NonNull SwipeRefreshLayout myFresh,
      @NonNull RecyclerView rcyActivity, @NonNull RecyclerView rcySet,
      @NonNull TextView txtActivityName, @NonNull TextView txtInviteActivity,
      @NonNull TextView txtInviteLeader, @NonNull TextView txtInviteMore,
      @NonNull TextView txtInviteMoreScore, @NonNull TextView txtJoinActivity,
      @NonNull TextView txtRealName, @NonNull TextView txtSex) {
    this.rootView = rootView;
    this.imgEdit = imgEdit;
    this.imgHead = imgHead;
    this.imgInviteMore = imgInviteMore;
    this.imgLeaderStatus = imgLeaderStatus;
    this.imgLeaderXunzhang = imgLeaderXunzhang;
    this.imgLevef = imgLevef;
    this.imgLevefLeader = imgLevefLeader;
    this.imgNotlogin = imgNotlogin;
    this.imgeInfo = imgeInfo;
    this.layActivity = layActivity;
    this.layInvite = layInvite;
    this.layLeaderInfo = layLeaderInfo;
    this.layLeaderInfoNot = layLeaderInfoNot;
    this.layLogined = layLogined;
    this.layNotLogin = layNotLogin;
    this.laySet = laySet;
    this.layUser = layUser;
    this.myFresh = myFresh;
    this.rcyActivity = rcyActivity;
    this.rcySet = rcySet;
    this.txtActivityName = txtActivityName;
    this.txtInviteActivity = txtInviteActivity;
    this.txtInviteLeader = txtInviteLeader;
    this.txtInviteMore = txtInviteMore;
    this.txtInviteMoreScore = txtInviteMoreScore;
    this.txtJoinActivity = txtJoinActivity;
    this.txtRealName = txtRealName;
    this.txtSex = txtSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout params are not applied, and the result stays detached.
   */
  @NonNull
  public static MyFragmentNewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When given, the parent is passed to the inflater only so the root's layout params are
   * generated for that container, and attaching is done by hand afterwards. If attachToParent is
   * true, parent must not be null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static MyFragmentNewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is the view that bind needs to search and cast.
    View root = inflater.inflate(R.layout.my_fragment_new_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top ConstraintLayout of a tree built from my_fragment_new_v2;
   * findViewById searches rootView itself and all its descendants for each id.
   */
  @NonNull
  public static MyFragmentNewV2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // The labeled block is a single exit: each failed lookup breaks to the code after it while id
    // still holds the id that failed. For example, if img_edit and img_head are found but
    // img_invite_more is not, the break happens with id equal to R.id.img_invite_more, and the
    // message names that view.
    missingId: {
      id = R.id.img_edit;
      // The result is cast to the local variable's type, so a view with this id but an unrelated
      // class fails here with ClassCastException instead of being reported as missing.
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.img_head;
      MyRoundImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_invite_more;
      ImageView imgInviteMore = rootView.findViewById(id);
      if (imgInviteMore == null) {
        break missingId;
      }

      id = R.id.img_leader_status;
      ImageView imgLeaderStatus = rootView.findViewById(id);
      if (imgLeaderStatus == null) {
        break missingId;
      }

      id = R.id.img_leader_xunzhang;
      ImageView imgLeaderXunzhang = rootView.findViewById(id);
      if (imgLeaderXunzhang == null) {
        break missingId;
      }

      id = R.id.img_levef;
      ImageView imgLevef = rootView.findViewById(id);
      if (imgLevef == null) {
        break missingId;
      }

      id = R.id.img_levef_leader;
      ImageView imgLevefLeader = rootView.findViewById(id);
      if (imgLevefLeader == null) {
        break missingId;
      }

      id = R.id.img_notlogin;
      ImageView imgNotlogin = rootView.findViewById(id);
      if (imgNotlogin == null) {
        break missingId;
      }

      id = R.id.imge_info;
      ImageView imgeInfo = rootView.findViewById(id);
      if (imgeInfo == null) {
        break missingId;
      }

      id = R.id.lay_activity;
      CardView layActivity = rootView.findViewById(id);
      if (layActivity == null) {
        break missingId;
      }

      id = R.id.lay_invite;
      ConstraintLayout layInvite = rootView.findViewById(id);
      if (layInvite == null) {
        break missingId;
      }

      id = R.id.lay_leader_info;
      ConstraintLayout layLeaderInfo = rootView.findViewById(id);
      if (layLeaderInfo == null) {
        break missingId;
      }

      id = R.id.lay_leader_info_not;
      ConstraintLayout layLeaderInfoNot = rootView.findViewById(id);
      if (layLeaderInfoNot == null) {
        break missingId;
      }

      id = R.id.lay_logined;
      ConstraintLayout layLogined = rootView.findViewById(id);
      if (layLogined == null) {
        break missingId;
      }

      id = R.id.lay_not_login;
      ConstraintLayout layNotLogin = rootView.findViewById(id);
      if (layNotLogin == null) {
        break missingId;
      }

      id = R.id.lay_set;
      CardView laySet = rootView.findViewById(id);
      if (laySet == null) {
        break missingId;
      }

      id = R.id.lay_user;
      ConstraintLayout layUser = rootView.findViewById(id);
      if (layUser == null) {
        break missingId;
      }

      id = R.id.my_fresh;
      SwipeRefreshLayout myFresh = rootView.findViewById(id);
      if (myFresh == null) {
        break missingId;
      }

      id = R.id.rcy_activity;
      RecyclerView rcyActivity = rootView.findViewById(id);
      if (rcyActivity == null) {
        break missingId;
      }

      id = R.id.rcy_set;
      RecyclerView rcySet = rootView.findViewById(id);
      if (rcySet == null) {
        break missingId;
      }

      id = R.id.txt_activity_name;
      TextView txtActivityName = rootView.findViewById(id);
      if (txtActivityName == null) {
        break missingId;
      }

      id = R.id.txt_invite_activity;
      TextView txtInviteActivity = rootView.findViewById(id);
      if (txtInviteActivity == null) {
        break missingId;
      }

      id = R.id.txt_invite_leader;
      TextView txtInviteLeader = rootView.findViewById(id);
      if (txtInviteLeader == null) {
        break missingId;
      }

      id = R.id.txt_invite_more;
      TextView txtInviteMore = rootView.findViewById(id);
      if (txtInviteMore == null) {
        break missingId;
      }

      id = R.id.txt_invite_more_score;
      TextView txtInviteMoreScore = rootView.findViewById(id);
      if (txtInviteMoreScore == null) {
        break missingId;
      }

      id = R.id.txt_join_activity;
      TextView txtJoinActivity = rootView.findViewById(id);
      if (txtJoinActivity == null) {
        break missingId;
      }

      id = R.id.txt_real_name;
      TextView txtRealName = rootView.findViewById(id);
      if (txtRealName == null) {
        break missingId;
      }

      id = R.id.txt_sex;
      TextView txtSex = rootView.findViewById(id);
      if (txtSex == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The argument order must match the
      // constructor's parameters, since many share a type and a swap would still compile.
      return new MyFragmentNewV2Binding((ConstraintLayout) rootView, imgEdit, imgHead,
          imgInviteMore, imgLeaderStatus, imgLeaderXunzhang, imgLevef, imgLevefLeader, imgNotlogin,
          imgeInfo, layActivity, layInvite, layLeaderInfo, layLeaderInfoNot, layLogined, layNotLogin,
          laySet, layUser, myFresh, rcyActivity, rcySet, txtActivityName, txtInviteActivity,
          txtInviteLeader, txtInviteMore, txtInviteMoreScore, txtJoinActivity, txtRealName, txtSex);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends in a readable name such as id/img_invite_more.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers catching failures from bind or
    // inflate should expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
