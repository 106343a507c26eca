/*
 * Handles taps on the home fragment's views through one function that can serve as a click
 * listener. It picks a branch by comparing the tapped view with views looked up again by id on
 * every tap. Two branches switch the search bar between a text row and an edit row with the
 * keyboard, and leave the isTxt and isCloseAnimator flags on the fragment. The other branches open
 * in-app browser pages, and some of them first send a caller with no stored user to the login
 * screen. The class keeps no state of its own, so every call needs the fragment's view to exist,
 * since requireView throws otherwise.
 */
package com.brivoro.sportsguide.ui.home

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.brivoro.sportsguide.R
import com.brivoro.sportsguide.config.UserManager
import com.brivoro.sportsguide.entity.CityDatas
import com.brivoro.sportsguide.jump.BrowserUtils
import com.brivoro.sportsguide.ui.login.LoginAndWeChatActivity
import com.brivoro.sportsguide.utils.KeyBoardUtils
import com.brivoro.sportsguide.utils.LoginUtil
import java.net.URLEncoder

/**
 * FileName:HomeFragmentClickListener
 * */
class HomeFragmentClickListener(private val mHomeFrag: HomeFragment) : (View) -> Unit {
    override fun invoke(click: View) {
        // The when compares views with equals, which for views is identity, so a branch matches
        // only that exact instance; branches are checked top-down, and each check repeats its
        // findViewById.
        when (click) {
            // Tapping the text row swaps it for the edit row: the field is focused and cleared
            // before the keyboard opens, so typing starts in an empty box.
            mHomeFrag.requireView().findViewById(R.id.llTxtSearch) as LinearLayout -> {
                (mHomeFrag.requireView().findViewById(R.id.llTxtSearch) as LinearLayout).visibility =
                    View.GONE
                (mHomeFrag.requireView()
                    .findViewById(R.id.etSearch) as EditText).requestFocus()
                (mHomeFrag.requireView()
                    .findViewById(R.id.etSearch) as EditText).setText("")
                KeyBoardUtils.openKeyboard(
                    (mHomeFrag.requireView()
                        .findViewById(R.id.etSearch) as EditText),
                    this.mHomeFrag.requireActivity()
                )
                (mHomeFrag.requireView().findViewById(R.id.llEdSearch) as LinearLayout).visibility =
                    View.VISIBLE
                // Both flags go false here. The edit-row branch below sets them the other way,
                // with isCloseAnimator set before the rows change and isTxt after.
                mHomeFrag.isTxt = false
                mHomeFrag.isCloseAnimator = false

            }
            (mHomeFrag.requireView().findViewById(R.id.llEdSearch) as LinearLayout) -> {
                mHomeFrag.isCloseAnimator = true
                (mHomeFrag.requireView().findViewById(R.id.llTxtSearch) as LinearLayout).visibility =
                    View.VISIBLE
                (mHomeFrag.requireView().findViewById(R.id.etSearch) as EditText).setText("")
                (mHomeFrag.requireView().findViewById(R.id.llEdSearch) as LinearLayout).visibility =
                    View.GONE
                // Hides the keyboard 200 ms later, after the edit row is gone; if the fragment's
                // view or activity is gone by then, nothing is done.
                Handler().postDelayed({
                    // The nullable getters are used here rather than requireView and
                    // requireActivity, which would throw if the view is destroyed by the time the
                    // delayed block runs.
                    val rootView = mHomeFrag.view ?: return@postDelayed
                    val contentView =
                        rootView.findViewById(R.id.etSearch) as EditText
                    KeyBoardUtils.closeKeyboard(contentView, mHomeFrag.activity ?: return@postDelayed)
                }, 200)
                // isTxt becomes true right away, before the delayed keyboard close runs.
                mHomeFrag.isTxt = true

            }
            (mHomeFrag.requireView().findViewById(R.id.txtYlyContent) as TextView) -> {
                // With no stored user, only the login screen opens; the tap has to be repeated
                // after logging in.
                if (null == UserManager.getUser()) {
                    this.mHomeFrag.startActivity(
                        Intent(
                            this.mHomeFrag.requireActivity(),
                            LoginAndWeChatActivity::class.java
                        )
                    )
                } else {
                    // Reads the guideStatus held on the fragment, which the txtLqzs branch below
                    // also overwrites. Null or any value other than 1, such as 0 or 2, opens the
                    // not-yet-open page, and only 1 goes on.
                    if (null == this.mHomeFrag.guideStatus || 1 != this.mHomeFrag.guideStatus) {
                        //引领员招募页(未开通)
                        var url: String? = "page/registerGuide/index.html?isShowNotYet=1"
                        BrowserUtils.jumpBrowserActivity(mHomeFrag.requireActivity(), url!!)
                    } else {
                        (mHomeFrag.requireView()
                            .findViewById(R.id.txtYlyContent) as TextView).text =
                            "引领员招募"
                        (mHomeFrag.requireView()
                            .findViewById(R.id.imgYyl) as ImageView).setImageResource(R.mipmap.ic_home_yly_search)
                        //招募邀请
                        var url: String? = "page/home/guideRecruit/" +
                                "index.html" +
                                "?inviteCode=" +
                                (UserManager.getUser()?.user?.inviteCode ?: "")
                        // With a status of 1, the label text and icon are changed before the
                        // invite page opens; a missing invite code leaves the URL ending in
                        // inviteCode= with nothing after it.
                        BrowserUtils.jumpBrowserActivity(mHomeFrag.requireActivity(), url!!)
                    }
                }
            }
            (mHomeFrag.requireView().findViewById(R.id.txtDt) as TextView) -> {
                // The txtDt text and the dtMore row both open this same news page through the
                // news-specific browser call.
                val guideNewsUrl = "page/home/guideNews/index.html"
                BrowserUtils.jumpBrowserActivityForNews(mHomeFrag.requireActivity(), guideNewsUrl)
            }
            (mHomeFrag.requireView().findViewById(R.id.dtMore) as LinearLayout) -> {
                val guideNewsUrl = "page/home/guideNews/index.html"
                BrowserUtils.jumpBrowserActivityForNews(mHomeFrag.requireActivity(), guideNewsUrl)
            }
            (mHomeFrag.requireView().findViewById(R.id.txtLqzs) as TextView) -> {
                if (null == UserManager.getUser()) {
                    // Starts the login screen from the tapped view's context, not from the
                    // fragment as the txtYlyContent branch does.
                    click.context.startActivity(
                        Intent(
                            click.context,
                            LoginAndWeChatActivity::class.java
                        )
                    )
                } else {
                    // Refreshes the fragment's guideStatus from the current user before testing
                    // it, so this tap also updates the value the txtYlyContent branch reads.
                    mHomeFrag.guideStatus =
                        UserManager.getUser()?.user?.guideStatus

                    // Same test as above: null or not 1 opens the sign-up page, and 1 opens the
                    // certificate page with the invite code, which is empty if absent.
                    if (null == mHomeFrag.guideStatus || 1 != mHomeFrag.guideStatus) {
                        var url: String? =
                            "page/registerGuide/signUp.html?fromType=1"
                        BrowserUtils.jumpBrowserActivity(mHomeFrag.requireActivity(), url!!)
                    } else {
                        var url: String? =
                            "page/home/applyGuideCertificate/index.html" +
                                    "?inviteCode=" +
                                    (UserManager.getUser()?.user?.inviteCode ?: "")
                        BrowserUtils.jumpBrowserActivity(mHomeFrag.requireActivity(), url!!)
                    }
                }
            }
            (mHomeFrag.requireView().findViewById(R.id.txtDc) as TextView) -> {
                // userId is an empty string when no user is stored; for a stored user whose userId
                // is null, the template yields the text null.
                val userId = if (null == UserManager.getUser()) {
                    ""
                } else {
                    "${UserManager.getUser()?.userId}"
                }
                // Unlike the other branches, a caller who is not logged in gets no login screen
                // here, and the tap does nothing.
                if (LoginUtil.hasLogin(mHomeFrag.requireActivity())) {
                    // City and area names are URL-encoded twice: a name like A B becomes A+B after
                    // the first pass and A%2BB after the second, and any percent sign from the
                    // first pass becomes %25.
                    var cityName: String =
                        URLEncoder.encode(
                            URLEncoder.encode(
                                CityDatas.cityName,
                                "utf-8"
                            ), "utf-8"
                        )
                    var area: String = URLEncoder.encode(
                        URLEncoder.encode(
                            CityDatas.areaName,
                            "utf-8"
                        ), "utf-8"
                    )
                    // When the fragment has no longitude, the CityDatas default string is used;
                    // otherwise the fragment's value is turned into text. Latitude below works the
                    // same way.
                    val mlongitude =
                        if (null == mHomeFrag.longitude) {
                            CityDatas.normalLongitude
                        } else {
                            mHomeFrag.longitude.toString()
                        }
                    val mlatitude =
                        if (null == mHomeFrag.latitude) {
                            CityDatas.normalLatitude
                        } else {
                            mHomeFrag.latitude.toString()
                        }

                    // cityData is a JSON object built by joining strings, with latitude and
                    // longitude as unquoted numbers, e.g.
                    // ?cityData={"cityName":"A%2BB","areaName":"C","latLng":{"latitude":30.5,"longitude":120.1}}&userId=42.
                    val mUrl =
                        ("page/home/venue/index/" +
                                "index.html" +
                                "?cityData={\"cityName\":" + "\"" + cityName + "\"" + "," +
                                "\"areaName\":" + "\"" + area + "\"" + ","
                                + "\"latLng\":{\"latitude\":" + mlatitude + ","
                                + "\"longitude\":" + mlongitude + "}}" +
                                "&userId=$userId")

                    BrowserUtils.jumpBrowserActivity(mHomeFrag.requireActivity(), mUrl)
                }
            }
        }
    }
}
