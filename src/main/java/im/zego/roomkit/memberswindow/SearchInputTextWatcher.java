/*
 * Debounces member search typed into a text field. Each non-empty edit posts this object as a
 * Runnable 300 ms later, and each new edit first cancels the pending post, so the user service is
 * searched only after a pause in typing. Results are converted, sorted and pushed to the
 * OnSearchListener in one reused list, and a failure pushes that list empty.
 */
package im.zego.roomkit.memberswindow;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import im.zego.roomkitcore.gateway.room.GetSearchList;
import im.zego.roomkitcore.gateway.room.SearchedMemberModel;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.callback.IExecuteCallback;
import im.zego.roomkitcore.service.member.ZegoMemberModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 搜索输入文本
 */
public class SearchInputTextWatcher implements TextWatcher, Runnable {
    protected static final int SEARCH_INPUT_INTERVAL = 300;
    /**
     * Reused for every result: the listener gets this same instance, which the next result or
     * clear() empties, so items it keeps must be copied.
     */
    private ArrayList<ZegoMemberModel> mSearchedMembers = new ArrayList<>();
    private OnSearchListener mOnSearchListener;
    /**
     * The no-arg constructor binds it to the Looper of the constructing thread, so the object must
     * be built on a Looper thread, and run() executes there.
     */
    private Handler mSearchInputIntervalCheckHandler = new Handler();
    private long mLastSearchInputTime;
    private String mLastSearchInputName;

    public SearchInputTextWatcher() {

    }

    /**
     * 传入回调
     *
     * @param searchListener 回调监听器
     */
    public void setOnSearchListener(OnSearchListener searchListener) {
        mOnSearchListener = searchListener;
    }

    /**
     * 清除回调，搜索列表
     */
    public void clear() {
        // With the listener null, a search still in flight discards its result, since both
        // callbacks check for null.
        mOnSearchListener = null;
        mSearchedMembers.clear();
        mSearchInputIntervalCheckHandler.removeCallbacks(this);
    }

    /**
     * 搜索
     *
     * @param name 昵称
     */
    public void searchMembers(String name) {
        // Empty or null text starts no search, so clearing the field leaves the last results
        // showing.
        if (name != null && name.length() > 0) {
            mLastSearchInputTime = System.currentTimeMillis();
            mLastSearchInputName = name;
            mSearchInputIntervalCheckHandler.postDelayed(this, SEARCH_INPUT_INTERVAL);
        }
    }

    @Override
    public void run() {
        // A run firing less than 300 ms after the last input does nothing. Input at t=0 posts a
        // run at t=300, where the elapsed 300 is not below 300, so the search goes ahead.
        if (System.currentTimeMillis() - mLastSearchInputTime < SEARCH_INPUT_INTERVAL) {
        } else {
            ZegoRoomKitCoreManager.userService.searchUsers(mLastSearchInputName, new IExecuteCallback() {
                @Override
                public void onSuccess(Object obj) {
                    if (obj instanceof GetSearchList){
                        GetSearchList getSearchList = (GetSearchList) obj;
                        if (mOnSearchListener != null) {
                            mSearchedMembers.clear();
                            for (SearchedMemberModel model : getSearchList.getSearchedMemberList()) {
                                ZegoMemberModel zegoMemberModel = model.toOnLineMember();
                                if (zegoMemberModel != null){
                                    mSearchedMembers.add(zegoMemberModel);
                                }
                            }
                            Collections.sort(mSearchedMembers, ZegoMemberModel.onLoginList);
                            mOnSearchListener.onSearchResult(mSearchedMembers);
                        }
                    }
                }

                @Override
                public void onFailed(int errorCode) {
                    if (mOnSearchListener != null) {
                        mSearchedMembers.clear();
                        mOnSearchListener.onSearchResult(mSearchedMembers);
                    }
                }
            });
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mOnSearchListener != null) {
            mOnSearchListener.onTextChanged(s);
        }
        // Android calls onTextChanged before afterTextChanged, so the old post is cancelled before
        // a new one is made. Typing "a" at t=0 and "ab" at t=100 searches only "ab", at t=400.
        mSearchInputIntervalCheckHandler.removeCallbacks(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s != null && s.length() > 0) {
            searchMembers(s.toString());
        }
    }

    /**
     * 搜索回调
     */
    public interface OnSearchListener {
        void onTextChanged(CharSequence s);

        void onSearchResult(ArrayList<ZegoMemberModel> memberList);
    }
}
