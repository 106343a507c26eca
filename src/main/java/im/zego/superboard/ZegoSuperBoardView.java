/*
 * Hosts whichever super-board sub view is current and keeps it in step with ZegoSuperBoardManager.
 * On construction, and again on didLoginRoom, it registers a delegate with the manager. Remote add
 * and remove events then show the sub view with the highest z-order. A remote switch event shows
 * the named sub view. Local switch calls go to the manager first; only on success is the top
 * z-order sub view read back, shown and reported. Scroll and size events of the current sub view
 * are forwarded to the single boardViewListener. didLogoutRoom detaches this view and drops all of
 * its children.
 */
package im.zego.superboard;

import android.content.Context;
import android.util.Size;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import im.zego.superboard.callback.IZegoSuperBoardManagerListener;
import im.zego.superboard.callback.IZegoSuperBoardScrollChangedListener;
import im.zego.superboard.callback.IZegoSuperBoardSizeChangedListener;
import im.zego.superboard.callback.IZegoSuperBoardSwitchCallback;
import im.zego.superboard.callback.IZegoSuperBoardViewListener;
import im.zego.superboard.model.ZegoSuperBoardSubViewModel;
import im.zego.superboard.utils.ZegoSuperBoardLogger;

import java.util.HashMap;

import kotlin.Pair;

public class ZegoSuperBoardView extends FrameLayout {

    private static final String TAG = "ZegoSuperBoardView";

    /**
     * The sub view last looked up. It is null before any switch, after logout, after a null-pair
     * switch, or when a removal leaves nothing to show. When addAndShowView sets it, it is the
     * only VISIBLE child.
     */
    private ZegoSuperBoardSubView mCurrentSubView;

    /**
     * Receives the current sub view's scroll and size events through the listeners from
     * resetSubViewListener. It may be null, in which case those events are dropped.
     */
    private IZegoSuperBoardViewListener boardViewListener;

    /**
     * The constructor is package-private, so instances are made inside this package. It registers
     * the manager delegate right away.
     */
    ZegoSuperBoardView(Context context) {
        super(context);
        initListener();
    }

    /**
     * Registers a fresh delegate with the manager on each room login.
     */
    void didLoginRoom() {
        ZegoSuperBoardLogger.i("KEY_VIEW", "didLoginRoom()", 45, "");

        initListener();
    }

    /**
     * Detaches this view from its parent, removes every sub view child and clears the current
     * reference. The manager delegate is left registered.
     */
    void didLogoutRoom() {
        ZegoSuperBoardLogger.i("KEY_VIEW", "didLogoutRoom()", 50, "");

        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            viewGroup.removeView(this);
        }

        // remove all sub view
        removeAllViews();
        mCurrentSubView = null;
    }

    private void initListener() {
        ZegoSuperBoardLogger.i("KEY_VIEW", "initListener()", 63, "");
        // Each call installs a new anonymous delegate. Only the add, remove and switch events
        // change what is shown; the error and the two auth events are only logged.
        ZegoSuperBoardManager.getInstance().setSuperBoardViewDelegate(new IZegoSuperBoardManagerListener() {
            @Override
            public void onError(int errorCode) {
                ZegoSuperBoardLogger.i("KEY_VIEW", "onError()", 67, "errorCode = [" + errorCode + "]");
            }

            @Override
            public void onRemoteSuperBoardSubViewAdded(ZegoSuperBoardSubViewModel subViewModel) {
                ZegoSuperBoardLogger.i("KEY_VIEW", "onRemoteSuperBoardSubViewAdded()", 72, "subViewModel = [" + subViewModel + "]");

                // An added sub view does not become current by itself. Whichever sub view the
                // manager reports as top z-order is shown instead, which may be the same as
                // before.
                refreshMaxZOrderSubView();
            }

            @Override
            public void onRemoteSuperBoardSubViewRemoved(ZegoSuperBoardSubViewModel subViewModel) {
                ZegoSuperBoardLogger.i("KEY_VIEW", "onRemoteSuperBoardSubViewRemoved()", 80, "subViewModel = [" + subViewModel + "]");
                // If the manager still reports a top z-order sub view, that one is shown.
                // Otherwise only the current reference is cleared; the children and their
                // visibility are left as they were.
                boolean isFoundView = refreshMaxZOrderSubView();
                if (!isFoundView) {
                    // no any other view, clear current view.
                    mCurrentSubView = null;
                }
            }

            @Override
            public void onRemoteSuperBoardSubViewSwitched(String uniqueID) {
                ZegoSuperBoardLogger.i("KEY_VIEW", "onRemoteSuperBoardSubViewSwitched()", 89, "uniqueID = [" + uniqueID + "]");
                // Shows the named sub view without touching its Excel sheet. With the null
                // callback, no result is reported.
                showSubView(uniqueID, null);
            }

            @Override
            public void onRemoteSuperBoardAuthChanged(HashMap<String, Integer> authInfo) {
                ZegoSuperBoardLogger.i("KEY_VIEW", "onRemoteSuperBoardAuthChanged()", 95, "authInfo = [" + authInfo + "]");
            }

            @Override
            public void onRemoteSuperBoardGraphicAuthChanged(HashMap<String, Integer> authInfo) {
                ZegoSuperBoardLogger.i("KEY_VIEW", "onRemoteSuperBoardGraphicAuthChanged()", 100, "authInfo = [" + authInfo + "]");
            }
        });
    }


    /**
     * Set the listener for scroll and size changes of the current sub view.
     *
     * @param boardViewListener super board view listener.
     */
    public void setBoardViewListener(IZegoSuperBoardViewListener boardViewListener) {
        ZegoSuperBoardLogger.i("KEY_VIEW", "setBoardViewListener()", 106, "boardViewListener=" + boardViewListener);
        this.boardViewListener = boardViewListener;
    }

    /**
     * Switch super board view by uniqueID.
     *
     * @param uniqueID the unique identifier of super board sub view.
     * @param callback the callback of switching super board sub view.
     *
     */
    public void switchSuperBoardSubView(String uniqueID, final IZegoSuperBoardSwitchCallback callback) {
        ZegoSuperBoardLogger.i("KEY_VIEW", "switchSuperBoardSubView()", 111, "uniqueID = [" + uniqueID + "], callback = [" + callback + "]");
        // The manager performs the switch first, and this view changes only after success. Even
        // then it shows the manager's top z-order sub view, not uniqueID directly.
        ZegoSuperBoardManager.getInstance().switchSuperBoardSubView(uniqueID, new IZegoSuperBoardSwitchCallback() {
            @Override
            public void onViewSwitched(int errorCode) {
                ZegoSuperBoardLogger.i("KEY_VIEW", "switchSuperBoardSubView()", 115, "onViewSwitched: errorCode = [" + errorCode + "]");
                if (errorCode == 0) {
                    boolean isFoundView = refreshMaxZOrderSubView();
                    ZegoSuperBoardLogger.i("KEY_VIEW", "switchSuperBoardSubView()", 118, "onViewSwitched: isFoundView = [" + isFoundView + "]");
                    if (callback != null) {
                        // A manager success becomes 3140012 when getMaxZOrderSubViewInfo returns
                        // null. This is the same code showSubView reports when its lookup finds no
                        // sub view.
                        int resultCode = isFoundView ? 0 : 3140012;
                        callback.onViewSwitched(resultCode);
                    }
                } else {
                    if (callback != null) {
                        callback.onViewSwitched(errorCode);
                    }
                }
            }
        });
    }

    /**
     * Switch super board excel view by uniqueID and index.
     *
     * @param uniqueID the unique identifier of super board sub view.
     * @param index    the index of excel sheet.
     * @param callback the callback of switching super board sub view excel.
     *
     */
    public void switchSuperBoardSubView(String uniqueID, final int index, final IZegoSuperBoardSwitchCallback callback) {
        ZegoSuperBoardLogger.i("KEY_VIEW", "switchSuperBoardSubView()", 133, "uniqueID = [" + uniqueID + "], sheetIndex = [" + index + "], callback = [" + callback + "]");
        // Same flow as the two-argument switch, but the manager also receives the sheet index. The
        // sheet that is finally shown still comes from getMaxZOrderSubViewInfo.
        ZegoSuperBoardManager.getInstance().switchSuperBoardSubView(uniqueID, index, new IZegoSuperBoardSwitchCallback() {
            @Override
            public void onViewSwitched(int errorCode) {
                ZegoSuperBoardLogger.i("KEY_VIEW", "switchSuperBoardSubView()", 137, "onViewSwitched: errorCode = [" + errorCode + "]");
                if (errorCode == 0) {
                    boolean isFoundView = refreshMaxZOrderSubView();
                    if (callback != null) {
                        int resultCode = isFoundView ? 0 : 3140012;
                        callback.onViewSwitched(resultCode);
                    }
                } else {
                    if (callback != null) {
                        callback.onViewSwitched(errorCode);
                    }
                }
            }
        });
    }

    /**
     * Get the currently displaying super board sub view object.
     *
     * @return super board sub view
     */
    public ZegoSuperBoardSubView getCurrentSuperBoardSubView() {
        return mCurrentSubView;
    }

    /**
     * Show the specified super board sub view and excel sheet after a remote excel switch.
     *
     * @param uniqueID   the unique identifier of super board sub view.
     * @param sheetIndex the index of excel sheet.
     */
    void onRemoteSuperBoardSubViewExcelSwitched(String uniqueID, int sheetIndex) {
        ZegoSuperBoardLogger.i("KEY_VIEW", "onRemoteSuperBoardSubViewExcelSwitched()", 155, "uniqueID = [" + uniqueID + "], sheetIndex = [" + sheetIndex + "]");
        // Unlike the remote switch without a sheet, this path also moves an Excel sub view to
        // sheetIndex.
        showSubView(uniqueID, sheetIndex, null);
    }

    /**
     * A null pair means there is nothing to show. The current reference is cleared and 0 is
     * reported without calling the manager. A non-null pair goes to the index-taking public
     * switch.
     */
    void switchSuperBoardSubView(final Pair<String, Integer> pair, final IZegoSuperBoardSwitchCallback completedBlock) {
        if (pair != null) {
            final String uniqueID = pair.getFirst();
            int sheetIndex = pair.getSecond();
            switchSuperBoardSubView(uniqueID, sheetIndex, completedBlock);
        } else {
            // no sub view need switch.
            mCurrentSubView = null;
            if (completedBlock != null) {
                completedBlock.onViewSwitched(0);
            }
        }
    }

    /**
     * Asks the manager for the top z-order sub view as a (uniqueID, sheetIndex) pair and shows it
     * at that sheet. The result says whether the manager had a pair, not whether the show
     * succeeded.
     */
    private boolean refreshMaxZOrderSubView() {
        Pair<String, Integer> pair = ZegoSuperBoardManager.getInstance().getMaxZOrderSubViewInfo();
        ZegoSuperBoardLogger.i("KEY_VIEW", "refreshMaxZOrderSubView()", 178, "pair = [" + pair + "]");
        if (pair != null) {
            String uniqueID = pair.getFirst();
            int sheetIndex = pair.getSecond();
            showSubView(uniqueID, sheetIndex, null);

            return true;
        }
        return false;
    }

    /**
     * This lookup-and-show ignores sheets. If the lookup returns the same object as the current
     * one, it reports 0 and returns true without rebinding listeners or touching visibility. For
     * example, if A is current and uniqueID resolves to A, nothing is re-added.
     */
    private boolean showSubView(String uniqueID, IZegoSuperBoardSwitchCallback completedBlock) {
        ZegoSuperBoardSubView oldSubView = mCurrentSubView;
        mCurrentSubView = ZegoSuperBoardManager.getInstance().getSuperBoardSubViewInner(uniqueID);
        if (oldSubView == mCurrentSubView) {
            if (completedBlock != null) {
                completedBlock.onViewSwitched(0);
            }
            return true;
        }
        // current sub view changed.
        resetSubViewListener();

        // The listener rebinding just above does nothing when the lookup returned null. A null
        // result also leaves the previous child visible and reports 3140012.
        if (mCurrentSubView != null) {
            addAndShowView(mCurrentSubView);
            if (completedBlock != null) {
                completedBlock.onViewSwitched(0);
            }
        } else {
            // switch failed
            if (completedBlock != null) {
                completedBlock.onViewSwitched(3140012);
            }
        }

        return mCurrentSubView != null;
    }

    /**
     * This is the sheet-aware show; every caller in this class passes a null callback. A null
     * lookup reports 3140012 and returns false. Otherwise listeners are rebound each time, a
     * changed sub view is attached and made the only visible child, and then switchExcelView moves
     * it to sheetIndex.
     */
    private boolean showSubView(String uniqueID, int sheetIndex, IZegoSuperBoardSwitchCallback completedBlock) {
        ZegoSuperBoardSubView oldSubView = mCurrentSubView;
        mCurrentSubView = ZegoSuperBoardManager.getInstance().getSuperBoardSubViewInner(uniqueID);
        if (mCurrentSubView == null) {
            // switch to new sub view failed.
            if (completedBlock != null) {
                completedBlock.onViewSwitched(3140012);
            }
            return false;
        } else {
            // switch to new sub view
            resetSubViewListener();

            // When the same sub view is kept, re-adding is skipped, so only its sheet may change.
            if (oldSubView != mCurrentSubView) {
                // sub view changed, add and show it.
                addAndShowView(mCurrentSubView);
                if (completedBlock != null) {
                    completedBlock.onViewSwitched(0);
                }
            }
        }

        // change to the specific excel sheet
        if (switchExcelView(sheetIndex, completedBlock)) return true;

        // Reached when switchExcelView returns false, either for a non-Excel view or after an
        // asynchronous sheet switch has started. mCurrentSubView is non-null on this path, so this
        // returns true; false comes only from a null lookup.
        return mCurrentSubView != null;
    }

    /**
     * Replaces the scroll and size listeners on the current sub view with ones that read
     * boardViewListener at event time. A listener set later through setBoardViewListener therefore
     * still receives events.
     */
    private void resetSubViewListener() {
        if (mCurrentSubView != null) {
            mCurrentSubView.setScrollChangedListener(new IZegoSuperBoardScrollChangedListener() {
                @Override
                public void onScrollChange(int newIndex, int pageCount, ZegoSuperBoardSubViewModel subViewModel) {
                    if (boardViewListener != null) {
                        boardViewListener.onScrollChange(newIndex, pageCount, subViewModel);
                    }
                }
            });
            mCurrentSubView.setSizeChangedListener(new IZegoSuperBoardSizeChangedListener() {
                @Override
                public void onSizeChange(Size visibleSize, ZegoSuperBoardSubViewModel subViewModel) {
                    if (boardViewListener != null) {
                        boardViewListener.onSizeChange(visibleSize, subViewModel);
                    }
                }
            });
        }
    }

    /**
     * Returns true only when an Excel sub view is already on sheetIndex, after reporting 0. For
     * example, if the current index is 2 and sheetIndex is 2, it returns true. If sheetIndex is 3,
     * switchExcelSheet starts, its error code is passed on later, and this returns false. A
     * non-Excel view reports 0 at once and also returns false. This method requires
     * mCurrentSubView to be non-null.
     */
    private boolean switchExcelView(int sheetIndex, IZegoSuperBoardSwitchCallback completedBlock) {
        if (mCurrentSubView.isExcel()) {
            int currentIndex = mCurrentSubView.getCurrentExcelIndex();
            if (sheetIndex == currentIndex) {
                if (completedBlock != null) {
                    completedBlock.onViewSwitched(0);
                }
                return true;
            }
            // switch to the specific excel sheet
            mCurrentSubView.switchExcelSheet(sheetIndex, errorCode -> {
                if (completedBlock != null) {
                    completedBlock.onViewSwitched(errorCode);
                }
            });
        } else {
            // can not switch excel, current sub view type is not excel
            if (completedBlock != null) {
                completedBlock.onViewSwitched(0);
            }
        }
        return false;
    }

    /**
     * Attaches the sub view if it is not a child yet, first detaching it from any other parent,
     * because addView throws for a view that already has one. Then every child is set GONE except
     * the new sub view, which becomes VISIBLE.
     */
    private void addAndShowView(ZegoSuperBoardSubView newSubView) {
        if (!containsView(newSubView)) {
            // add new view to self
            ViewParent parent = newSubView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(newSubView);
            }
            LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            addView(newSubView, layoutParams);
        }
        // switch visibility
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            int visibility = (childAt == newSubView) ? VISIBLE : GONE;
            childAt.setVisibility(visibility);
        }
    }

    /**
     * Compares by identity against the direct children only.
     */
    private boolean containsView(ZegoSuperBoardSubView newSubView) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt == newSubView) {
                return true;
            }
        }
        return false;
    }
}
