/*
 * Shows a sliding panel listing the room's whiteboard, document, media and placed-document shares,
 * and lets the user switch to one or close several at once. Share notifications and visibility
 * changes both call updateView, which pulls a fresh list from the share service, hands it to the
 * adapter and toggles the empty state. A long-press style tip on an item enters an edit mode in
 * which checkboxes pick shares, a title shows the count and a bottom bar opens a confirm dialog
 * that sends one close request for all picked ids. The host receives close and loading-dialog
 * events through the listener interface.
 */
package im.zego.roomkit.sharecontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.zego.roomkit.R;
import im.zego.roomkit.customjsonui.CustomViewConstructor;
import im.zego.roomkit.customjsonui.IFullScreenPopupWindow;
import im.zego.roomkit.customjsonui.OnRecyclerViewItemTouchListener;
import im.zego.roomkit.customjsonui.RecycleViewDivider;
import im.zego.roomkit.customjsonui.ViewInfoModel;
import im.zego.roomkit.utils.RoomKitActivityLifecycleCallbacks;
import im.zego.roomkit.utils.ToastUtils;
import im.zego.roomkit.utils.Utils;
import im.zego.roomkit.widget.dialog.ZegoMeetingDialog;
import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.gateway.share.notify.NotifyShareStatusResponse;
import im.zego.roomkitcore.gateway.share.notify.NotifyShareSwitchResponse;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.ZegoRoomService;
import im.zego.roomkitcore.service.ZegoShareService;
import im.zego.roomkitcore.service.ZegoUserService;
import im.zego.roomkitcore.service.callback.IExecuteCallback;
import im.zego.roomkitcore.share.ICommonShareNotify;
import im.zego.roomkitcore.share.model.ShareType;
import im.zego.roomkitcore.share.model.ZegoShareModel;

import java.util.ArrayList;
import java.util.List;

public class SharingContentView extends RelativeLayout implements IFullScreenPopupWindow {

    /**
     * Used as the log tag and as the key under which the share notify callback is registered.
     */
    private final String TAG = "SharingContentView";

    private SharingContentViewListener mSharingContentViewListener;

    private View mViewLayout;

    private List<ZegoShareModel> mSharingModels;

    private RecyclerView recyclerview;

    private SharingContentAdapter sharingContentAdapter;
    private Group emptyGroup;
    private ViewGroup editModeTitleLayout;
    private ViewGroup editModeBottomLayout;
    private TextView editModeAll;
    private TextView editModeTitle;

    /**
     * Taken from the core manager's static field once, when the view is constructed.
     */
    private ZegoShareService mShareService = ZegoRoomKitCoreManager.shareService;
    private ZegoMeetingDialog closeShareContentDialog;
    /**
     * Time of the last item click that passed the debounce check; rejected clicks leave it
     * unchanged.
     */
    private long lastClickTime;
    private boolean mIsWhiteBoardCanSelected = false;

    /**
     * Every share event, whatever its payload, triggers a full reload of the list rather than an
     * incremental update.
     */
    private final ICommonShareNotify notify = new ICommonShareNotify() {
        @Override
        public void onShareListAdd(List<ZegoShareModel> newShareList) {
            updateView();
        }

        @Override
        public void onShareListDelete(List<ZegoShareModel> delShareList, String operator, String operatorName) {
            updateView();
        }

        @Override
        public void onShareSwitchChange(NotifyShareSwitchResponse rsp) {
            updateView();
        }

        @Override
        public void onShareStatusChange(NotifyShareStatusResponse rsp) {
            updateView();
        }
    };

    public SharingContentView(Context context) {
        this(context, null);
    }

    public SharingContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SharingContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered for the same four share types that updateView queries, so events and list
        // contents match; paired with the unregister call on detach, so events arrive only while
        // the view is attached.
        mShareService.registerShareNotify(notify, TAG, ShareType.WHITE_BOARD, ShareType.DOCS, ShareType.MEDIA, ShareType.PLACE_DOCS);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mShareService.unRegisterShareNotify(notify);
    }

    private void initView() {
         // The layout is inflated with this view as parent, so the lookups below search this
         // view's own children.
         View view = View.inflate(getContext(), R.layout.roomkit_layout_sharing_list, this);

        mViewLayout = view.findViewById(R.id.view_layout);
        emptyGroup = view.findViewById(R.id.group_share_emptyview);
        editModeTitleLayout = view.findViewById(R.id.edit_mode_title_layout);
        editModeBottomLayout = view.findViewById(R.id.edit_mode_bottom_layout);

        View cancel = view.findViewById(R.id.share_edit_cancel);
        view.findViewById(R.id.edit_mode_bottom_stop);
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                exitEditMode();
            }
        });

        editModeTitle = view.findViewById(R.id.share_edit_title);
        editModeAll = view.findViewById(R.id.share_edit_all);
        // Toggles between selecting and clearing everything. With 3 items all selected, a tap
        // clears them, the label reads select-all, the count shows 0 and the bottom bar hides;
        // with 1 of 3 selected, a tap selects all 3 and the bar shows.
        editModeAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (sharingContentAdapter.getSelectedModuleCount() == sharingContentAdapter.getCount()) {
                    sharingContentAdapter.unSelectAll();
                    editModeAll.setText(R.string.roomkit_file_select_all);
                } else {
                    sharingContentAdapter.selectAll();
                    editModeAll.setText(R.string.roomkit_file_deselect_all);
                }

                editModeBottomLayout.setVisibility(sharingContentAdapter.getSelectedModuleCount() == 0 ?
                        GONE : VISIBLE);
                editModeTitle.setText(getContext().getString(R.string.roomkit_file_select_count, "" + sharingContentAdapter.getSelectedModuleCount()));
            }
        });

        ImageButton close = view.findViewById(R.id.opened_view_close);
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSharingContentViewListener != null) {
                    mSharingContentViewListener.onCloseBtnClicked();
                }
            }
        });
        // The bottom bar itself acts as the stop-sharing button for the current selection.
        editModeBottomLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                List<ZegoShareModel> selectedModules = sharingContentAdapter.getSelectedModules();
                if (selectedModules.size() == 0) {
                    return;
                }

                // The dialog text names the first selected share; a different message string is
                // used when more than one share is selected.
                ZegoShareModel module = selectedModules.get(0);
                String singleModuleContent =
                        getContext().getString(R.string.roomkit_file_closed_share_module_text, module.getTitle());
                String finalContent = singleModuleContent;
                if (selectedModules.size() > 1) {
                    finalContent = getContext().getString(R.string.roomkit_file_closed_multi_share_module_text, selectedModules.get(0).getTitle());
                }

                closeShareContentDialog =
                        ZegoMeetingDialog.newInstance(getContext().getString(R.string.roomkit_finish_share),
                                finalContent);
                // Nothing is closed until the user confirms; the ids are read from the selection
                // captured when the bar was tapped.
                closeShareContentDialog.setConfirmListener(() -> {

                    if (mSharingContentViewListener != null) {
                        mSharingContentViewListener.showCloseModuleLoadingDialog();
                    }

                    // Ids keep the adapter's selection order and are sent together in one close
                    // request.
                    String[] ids = new String[selectedModules.size()];
                    for (int i = 0; i < selectedModules.size(); ++i) {
                        ids[i] = selectedModules.get(i).getId();
                    }
                    // Both outcomes hide the loading dialog; only failure shows a toast, which
                    // carries the numeric error code.
                    mShareService.closeShare(ids, new IExecuteCallback<String>() {
                        @Override
                        public void onFailed(int errorCode) {

                            if (mSharingContentViewListener != null) {
                                mSharingContentViewListener.hideCloseModuleLoadingDialog();
                            }

                            ToastUtils.showTopTips(String.format("\u7ed3\u675f\u5171\u4eab\u5931\u8d25, errorCode=%s", errorCode));
                        }

                        @Override
                        public void onSuccess(String val) {
                            if (mSharingContentViewListener != null) {
                                mSharingContentViewListener.hideCloseModuleLoadingDialog();
                            }
                        }
                    });
                    // The panel close event fires right after the request is sent, without waiting
                    // for its result.
                    if (mSharingContentViewListener != null) {
                        mSharingContentViewListener.onCloseBtnClicked();
                    }
                });

                // The dialog is hosted by the top activity's fragment manager, and the field keeps
                // it so closeShareContentDialog can dismiss it from outside.
                AppCompatActivity topActivity = (AppCompatActivity) RoomKitActivityLifecycleCallbacks.getTopActivity();
                FragmentManager supportFragmentManager = topActivity.getSupportFragmentManager();
                closeShareContentDialog.show(supportFragmentManager, null);
            }
        });

        mSharingModels = new ArrayList<>();
        recyclerview = view.findViewById(R.id.opened_view_recycleview);
        // Tapping the shadow area outside the panel hides it with the same animation as
        // showWithAnimation.
        View.OnClickListener closeListener = v -> hideWithAnimation();
        view.findViewById(R.id.drawer_view_shadow).setOnClickListener(closeListener);
        recyclerview.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.roomkit_drawer_file_item_divider), ContextCompat.getColor(getContext(), R.color.roomkit_color_gray_level7)));

        OnRecyclerViewItemTouchListener onItemTouchListener = new OnRecyclerViewItemTouchListener(recyclerview) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Clicks that Utils.isValidClick rejects against the last accepted click time are
                // dropped, so repeated taps cannot send several switch requests.
                long curTime = System.currentTimeMillis();
                Logger.d(TAG, "onItemClick,: " + curTime);
                boolean isValidClick = Utils.isValidClick(curTime, lastClickTime);
                if (!isValidClick) {
                    return;
                }
                lastClickTime = curTime;

                // NO_POSITION is returned when the holder's item has been removed or the adapter
                // is awaiting a layout pass, so the tap is ignored.
                int position = vh.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // While a third-party media share exists, switching is refused with a toast.
                if (mShareService.getThirdMediaShareModel() != null) {
                    ToastUtils.showTopTips(R.string.roomkit_share_permissions_failed_toast);
                    return;
                }

                ZegoUserService userService = ZegoRoomKitCoreManager.userService;
                ZegoRoomService roomService = ZegoRoomKitCoreManager.roomService;
                // Users without share permission get a tip and no switch happens.
                if (!userService.getCurrentUserModel().isCanShare()) {
                    ToastUtils.showTopTips(R.string.roomkit_meetingRoom_no_permission_tips);
                    return;
                }

                // The model is read from this view's list, which updateView also gives to the
                // adapter, so positions line up.
                ZegoShareModel model = mSharingModels.get(position);
                mShareService.setCurrentShareID(model.getId());
                mShareService.switchShare(model.getId(), null);
                // Room share mode is turned on only if it is off, so switching inside an active
                // share does not resend the mode change.
                if (!roomService.getRoomStatus().isRoomModeShare()) {
                    roomService.setRoomShareMode(true, null);
                }
            }

            @Override
            public void onItemChildClick(RecyclerView.ViewHolder vh, View v) {
                Logger.d(TAG, "onItemChildClick,: " + v);

                int position = vh.getAdapterPosition();

                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                if (mShareService.getThirdMediaShareModel() != null) {
                    ToastUtils.showTopTips(R.string.roomkit_share_permissions_failed_toast);
                    return;
                }

                // The tip control enters edit mode with the tapped item already selected, so the
                // count starts at one and the bottom bar shows.
                if (v.getId() == R.id.checkbox_tips) {
                    ZegoShareModel model = sharingContentAdapter.getData(position);
                    model.setSelected(true);
                    enterEditMode();
                } else if (v.getId() == R.id.file_checkbox) {
                    CheckBox checkBox = (CheckBox) v;

                    ZegoShareModel data = sharingContentAdapter.getData(position);
                    // The model's flag is set from the checkbox state and the adapter redraws; the
                    // new selection count then drives the title and bars.
                    data.setSelected(!checkBox.isChecked());

                    sharingContentAdapter.notifyDataSetChanged();

                    editModeTitle.setText(getContext().getString(R.string.roomkit_file_select_count, "" + sharingContentAdapter.getSelectedModuleCount()));
                    // Clearing the last selected item leaves edit mode entirely, which also hides
                    // the title bar.
                    if (sharingContentAdapter.getSelectedModuleCount() == 0) {
                        exitEditMode();
                    } else {
                        editModeBottomLayout.setVisibility(VISIBLE);
                        // The label offers deselect-all only when every item is selected, e.g. 4
                        // of 4; at 3 of 4 it offers select-all.
                        editModeAll.setText(sharingContentAdapter.getSelectedModuleCount() == sharingContentAdapter.getCount() ?
                                R.string.roomkit_file_deselect_all :
                                R.string.roomkit_file_select_all);
                    }
                }
            }
        };
        recyclerview.addOnItemTouchListener(onItemTouchListener);

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with the same empty list; later lists reach it through
        // setShareModels.
        sharingContentAdapter = new SharingContentAdapter(mSharingModels);
        recyclerview.setAdapter(sharingContentAdapter);

        // The list is still empty here, so the empty view is shown until the first updateView.
        if (mSharingModels.size() == 0) {
            emptyGroup.setVisibility(VISIBLE);
            recyclerview.setVisibility(GONE);
        } else {
            emptyGroup.setVisibility(GONE);
            recyclerview.setVisibility(VISIBLE);
        }
    }

    /**
     * Clears edit mode in the adapter and hides both edit bars; the selected flags on the models
     * are cleared.
     */
    private void exitEditMode() {
        // Edit mode is turned off and selections cleared before a single redraw, so rows lose
        // their checkboxes and checks together.
        sharingContentAdapter.setEditMode(false);
        sharingContentAdapter.unSelectAll();
        sharingContentAdapter.notifyDataSetChanged();
        editModeTitleLayout.setVisibility(GONE);
        editModeBottomLayout.setVisibility(GONE);
    }

    /**
     * Does not change any selection; it shows the current count and chooses the bottom bar and
     * select-all label from it.
     */
    private void enterEditMode() {
        sharingContentAdapter.setEditMode(true);
        sharingContentAdapter.notifyDataSetChanged();
        editModeTitleLayout.setVisibility(VISIBLE);
        editModeTitle.setText(getContext().getString(R.string.roomkit_file_select_count, "" + sharingContentAdapter.getSelectedModuleCount()));
        editModeBottomLayout.setVisibility(sharingContentAdapter.getSelectedModuleCount() == 0 ?
                GONE : VISIBLE);

        if (sharingContentAdapter.getSelectedModuleCount() == sharingContentAdapter.getCount()) {
            editModeAll.setText(R.string.roomkit_file_deselect_all);
        } else {
            editModeAll.setText(R.string.roomkit_file_select_all);
        }
    }

    /**
     * The listener may stay null; every call site checks it before use.
     */
    public void setListener(SharingContentViewListener mSharingContentViewListener) {
        this.mSharingContentViewListener = mSharingContentViewListener;
    }

    public void closeShareContentDialog() {
        if (closeShareContentDialog != null) {
            closeShareContentDialog.dismiss();
        }
    }

    /**
     * Replaces the list reference with the service's current list instead of changing the old one.
     */
    public void updateView() {
        mSharingModels = mShareService.getSpecifiedTypeShareList(ShareType.WHITE_BOARD, ShareType.DOCS, ShareType.MEDIA, ShareType.PLACE_DOCS);
        updateList();
    }

    /**
     * Unlike an item click, this skips the debounce, permission and third-party media checks and
     * does not touch room share mode.
     */
    public void switchShare(String id) {
        mShareService.setCurrentShareID(id);
        mShareService.switchShare(id, null);
    }

    private void updateList() {
        // An empty list also fires the close event, so the panel is dismissed once nothing is
        // shared.
        if (mSharingModels.size() == 0) {
            emptyGroup.setVisibility(VISIBLE);
            recyclerview.setVisibility(GONE);

            if (mSharingContentViewListener != null) {
                mSharingContentViewListener.onCloseBtnClicked();
            }
        } else {
            emptyGroup.setVisibility(GONE);
            recyclerview.setVisibility(VISIBLE);
        }

        sharingContentAdapter.setShareModels(mSharingModels);
        sharingContentAdapter.notifyDataSetChanged();

        // The new list may change which items are selected, so the select-all label and bottom bar
        // are recomputed when the edit title is visible.
        if (editModeTitle.getVisibility() == VISIBLE) {
            if (sharingContentAdapter.getSelectedModuleCount() == sharingContentAdapter.getCount()) {
                editModeAll.setText(R.string.roomkit_file_deselect_all);
            } else {
                editModeAll.setText(R.string.roomkit_file_select_all);
            }

            editModeBottomLayout.setVisibility(sharingContentAdapter.getSelectedModuleCount() == 0 ?
                    GONE : VISIBLE);
        }
    }

    /**
     * Reloads before counting, so the result is current; an empty result also sends the close
     * event through updateList.
     */
    public int getSharedContentCount() {
        updateView();
        return mSharingModels.size();
    }

    public void onViewDisappear() {
        exitEditMode();
    }

    /**
     * Runs when this view or an ancestor changes visibility. Becoming visible reloads the list;
     * becoming hidden or gone leaves edit mode and clears all selections.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            updateView();
        } else {
            onViewDisappear();
        }
    }

    /**
     * The flag is forwarded to the adapter, which applies it to its rows.
     */
    public void setWhiteBoardCanSelected(boolean isWhiteBoardCanSelected) {
        this.mIsWhiteBoardCanSelected = isWhiteBoardCanSelected;
        sharingContentAdapter.setWhiteBoardCanSelected(isWhiteBoardCanSelected);
    }

    /**
     * The params go to the inner panel layout, not to this root view.
     */
    @Override
    public void setViewLayoutParameters(ViewGroup.LayoutParams params) {
        mViewLayout.setLayoutParams(params);
    }

    @Override
    public void showWithAnimation() {
        // Animation only happens when the view's tag holds a ViewInfoModel, whose push orientation
        // picks the direction; with any other tag the call does nothing.
        if (getTag() != null && getTag() instanceof ViewInfoModel) {
            ViewInfoModel viewInfoModel = (ViewInfoModel) getTag();
            CustomViewConstructor.showWithAnimation(this, mViewLayout, viewInfoModel.getPush_orientation());
        }
    }

    @Override
    public void hideWithAnimation() {
        // Same tag requirement as showWithAnimation; without a ViewInfoModel tag the panel is not
        // hidden by this call.
        if (getTag() != null && getTag() instanceof ViewInfoModel) {
            ViewInfoModel viewInfoModel = (ViewInfoModel) getTag();
            CustomViewConstructor.hideWithAnimation(this, mViewLayout, viewInfoModel.getPush_orientation());
        }
    }

    /**
     * Implemented by the host to close the panel and to show or hide the loading dialog around a
     * close-share request.
     */
    public interface SharingContentViewListener {

        void onCloseBtnClicked();

        void showCloseModuleLoadingDialog();

        void hideCloseModuleLoadingDialog();
    }
}
