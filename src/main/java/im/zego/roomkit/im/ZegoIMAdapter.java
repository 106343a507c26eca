/*
 * Feeds the chat history held by a ZegoIMView into a RecyclerView. The adapter reads the message
 * count and each message from that view, and gets the viewer's identity and member data from the
 * shared user service. Join, leave and chat-permission notices are bound as plain grey lines. Chat
 * messages show a role tag, translation state, send status and an avatar, and avatar or icon links
 * may be resolved asynchronously. An optional footer row sits after the last message. The
 * failed-send icon and the translate button hand their taps back to ZegoIMView by position, and
 * setupDataObserver forwards every adapter change to one listener.
 */
package im.zego.roomkit.im;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import im.zego.roomkit.R;
import im.zego.roomkit.activity.RoomKitRoomActivity;
import im.zego.roomkit.service.ZegoUIManager;
import im.zego.roomkit.utils.ImageUtils;
import im.zego.roomkit.utils.OnSingleClickListener;
import im.zego.roomkit.utils.ScreenUtils;
import im.zego.roomkit.utils.Utils;
import im.zego.roomkitcore.Logger.Logger;
import im.zego.roomkitcore.chat.messagemodel.AttendMessageModel;
import im.zego.roomkitcore.chat.messagemodel.ChatMessageModel;
import im.zego.roomkitcore.chat.messagemodel.IMBaseMessageModel;
import im.zego.roomkitcore.chat.messagemodel.TipMessageModel;
import im.zego.roomkitcore.service.ZegoMessageEvent;
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager;
import im.zego.roomkitcore.service.ZegoUserService;
import im.zego.roomkitcore.service.member.ZegoMemberModel;

public class ZegoIMAdapter extends RecyclerView.Adapter<ZegoIMAdapter.SimpleChatHistoryViewHolder> implements View.OnClickListener {
    /**
     * Owning view and data source: the message count, each message, translation, resending and the
     * measured width used for text limits all come from it.
     */
    private ZegoIMView mZegoIMView;

    /**
     * When non-null, one extra row is appended after the last message; getItemCount,
     * getItemViewType and the ViewHolder constructor all test this field.
     */
    private View mFooterView = null;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    /**
     * Selects the item layout and the binding branch. While it is unset or not HAS_INPUT_DIALOG,
     * every layout-dependent step takes its else branch.
     */
    private ZegoIMView.IMViewLayoutType mLayoutType;
    private final String TAG = "ZegoIMAdapter";
    private int meetingType;

    public ZegoIMAdapter(ZegoIMView ZegoIMView) {
        mZegoIMView = ZegoIMView;
    }


    /**
     * Assigning the footer first makes getItemCount include it, so getItemCount() - 1 is the
     * footer's own index. For example, with 3 messages the insertion is reported at position 3.
     */
    public void addFooterView(Context context) {
        // Customize layout
        mFooterView = LayoutInflater.from(context).inflate(R.layout.im_item_empty_layout, null, false);
        notifyItemInserted(getItemCount() - 1);
    }

    public void clearFootView() {
        // Clearing the footer shrinks the count by one: reports its removal at the old last
        // position, which is the new count.
        mFooterView = null;
        notifyItemRemoved(getItemCount());
    }

    public void setRoomType(ZegoIMView.IMViewLayoutType layoutType) {
        mLayoutType = layoutType;
    }

    /**
     * Footer rows reuse the single inflated footer view. Every other row inflates the large-room
     * layout only for HAS_INPUT_DIALOG and the compact layout otherwise.
     */
    @Override
    public SimpleChatHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new SimpleChatHistoryViewHolder(mFooterView);
        }

        View view;
        if (mLayoutType == ZegoIMView.IMViewLayoutType.HAS_INPUT_DIALOG) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.roomkit_item_large_room_chat_list, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.roomkit_item_chat_list, parent, false);
        }

        return new SimpleChatHistoryViewHolder(view);
    }

    /**
     * The footer can only be the last row. For example, 5 messages plus a footer give a count of
     * 6, so position 5 is TYPE_FOOTER and positions 0 to 4 are TYPE_NORMAL.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.mFooterView == null) {
            return TYPE_NORMAL;
        }
        if (position == getItemCount() - 1) {
            //The last bottom view
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * Holders are recycled, so each branch sets the visibility of every view it owns and clears
     * click listeners it doesn't need. Otherwise a row could keep a spinner, tag or translation
     * left over from a previous message.
     */
    @Override
    public void onBindViewHolder(SimpleChatHistoryViewHolder holder, int position) {
        // Captured as a final copy so the translate click lambda can use the position this row was
        // bound at.
        final int index = position;

        // The footer holder has no child views bound, so it must return before any field access.
        if (getItemViewType(position) == TYPE_FOOTER) {
            return;
        }

        IMBaseMessageModel message = mZegoIMView.getMessage(index);
        if (message == null) {
            return;
        }

        ZegoUserService userService = ZegoRoomKitCoreManager.userService;
        holder.mMessageContainer.setVisibility(View.VISIBLE);
        // Both notice kinds share the grey single-line style. The sender name, avatar, send
        // status, tag and every translation view are hidden for them.
        if (message instanceof AttendMessageModel || message instanceof TipMessageModel) {
            // In, out message or ban notice
            if (mLayoutType == ZegoIMView.IMViewLayoutType.HAS_INPUT_DIALOG) {
                holder.name.setVisibility(View.GONE);
                if (RoomKitRoomActivity.Companion.isPortrait()) {
                    holder.tvMessageContent.setTextSize(12);
                } else {
                    holder.tvMessageContent.setTextSize(11);
                }
            } else {
                holder.tvMessageContent.setTextSize(12);
            }
            String showString;
            if (message instanceof AttendMessageModel) {
                AttendMessageModel attendMessageModel = (AttendMessageModel) message;
                String userName = attendMessageModel.getUserName();
                // The viewer's own join or leave is shown with a localized self-reference instead
                // of their name.
                if (userService.isSelf(attendMessageModel.getUserId())) {
                    userName = holder.mContentView.getContext().getString(R.string.roomkit_I);
                }
                // The withdraw flag is checked first, so a withdraw notice never shows as a join
                // or leave even if the attending flag is also set.
                if (attendMessageModel.isHostWithDraw()) {
                    showString = holder.mContentView.getContext().getString(R.string.roomkit_host_withdraw_your_message);
                } else if (attendMessageModel.isAttending()) {
                    showString = holder.mContentView.getContext().getString(R.string.roomkit_join_conference_placeholder_a, userName);
                } else {
                    showString = holder.mContentView.getContext().getString(R.string.roomkit_leave_conference_placeholder_a, userName);
                }
            } else {
                TipMessageModel tipMessageModel = (TipMessageModel) message;
                if (tipMessageModel.isEnableChat()) {
                    showString = holder.mContentView.getContext().getString(R.string.roomkit_you_ware_allowed_to_chat);
                } else {
                    showString = holder.mContentView.getContext().getString(R.string.roomkit_you_ware_not_allowed_to_chat);
                }
            }
            holder.tvMessageContent.setText(showString);
            holder.tvMessageContent.setTextColor(holder.mContentView.getContext().getResources().getColor(R.color.roomkit_color_im_level2));
            holder.ivSendFailedView.setVisibility(View.GONE);
            holder.pbSendingView.setVisibility(View.GONE);
            holder.ivTranslate.setVisibility(View.GONE);
            holder.translateDivider.setVisibility(View.GONE);
            holder.translateProgress.setVisibility(View.GONE);
            holder.tvTranslated.setVisibility(View.GONE);
            holder.tvTag.setVisibility(View.GONE);
            holder.sendStatus.setVisibility(View.GONE);
            holder.mAvatarContainer.setVisibility(View.GONE);
        } else {
            // Chat message
            holder.sendStatus.setVisibility(View.VISIBLE);
            holder.tvMessageContent.setTextColor(holder.mContentView.getContext().getResources().getColor(R.color.roomkit_color_gray_level26));
            ChatMessageModel chatMessage = (ChatMessageModel) message;

            // Only messages from other users can be translated. The viewer's own messages take the
            // final else branch and have the translate button hidden and its listener removed.
            if (!userService.isSelf(chatMessage.getUserId())) {
                // The listener is attached before the enableTranslate check. When translation is
                // disabled, the else branch removes it again.
                holder.ivTranslate.setOnClickListener(new OnSingleClickListener(v -> mZegoIMView.translateMessage(index), 500L));
                holder.ivTranslate.setVisibility(View.VISIBLE);
                if (mZegoIMView.enableTranslate()) {
                    // Unlisted status values fall through to the same case as 0 and 16: the button
                    // is enabled and all translation views are hidden. At 32 the button is
                    // disabled and only the progress bar shows. At 64 the button is disabled and
                    // the translated text replaces the progress bar.
                    switch (chatMessage.getTranslateStatus()) {
                        case 0:
                        case 16:
                        default:
                            holder.ivTranslate.setEnabled(true);
                            holder.translateDivider.setVisibility(View.GONE);
                            holder.translateProgress.setVisibility(View.GONE);
                            holder.tvTranslated.setVisibility(View.GONE);
                            break;
                        case 32:
                            holder.ivTranslate.setEnabled(false);
                            holder.translateDivider.setVisibility(View.VISIBLE);
                            holder.translateProgress.setVisibility(View.VISIBLE);
                            holder.tvTranslated.setVisibility(View.GONE);
                            break;
                        case 64:
                            holder.ivTranslate.setEnabled(false);
                            holder.translateDivider.setVisibility(View.VISIBLE);
                            holder.translateProgress.setVisibility(View.GONE);
                            holder.tvTranslated.setVisibility(View.VISIBLE);
                            holder.tvTranslated.setText(chatMessage.getTargetText());
                            break;
                    }
                } else {
                    holder.ivTranslate.setOnClickListener(null);
                    holder.ivTranslate.setVisibility(View.GONE);
                    holder.translateDivider.setVisibility(View.GONE);
                    holder.translateProgress.setVisibility(View.GONE);
                    holder.tvTranslated.setVisibility(View.GONE);
                }
            } else {
                holder.ivTranslate.setOnClickListener(null);
                holder.ivTranslate.setVisibility(View.GONE);
                holder.translateDivider.setVisibility(View.GONE);
                holder.translateProgress.setVisibility(View.GONE);
                holder.tvTranslated.setVisibility(View.GONE);
            }

            int chatMsgRole = chatMessage.getRole();

            // Roles other than 1 and 4 hide the tag, which clears a tag left on a recycled holder.
            if (chatMsgRole == 1) {
                // Host
                holder.tvTag.setVisibility(View.VISIBLE);
                holder.tvTag.setBackground(holder.tvTag.getContext().getDrawable(R.drawable.roomkit_im_host_tag_bg));
                holder.tvTag.setText(R.string.roomkit_host);
            } else if (chatMsgRole == 4) {
                // Assistant host
                holder.tvTag.setVisibility(View.VISIBLE);
                holder.tvTag.setBackground(holder.tvTag.getContext().getDrawable(R.drawable.roomkit_im_assistant_tag_bg));
                holder.tvTag.setText(R.string.roomkit_assist_host);
            } else {
                holder.tvTag.setVisibility(View.GONE);
            }

            if (mLayoutType == ZegoIMView.IMViewLayoutType.HAS_INPUT_DIALOG) {
                holder.name.setVisibility(View.VISIBLE);

                // The text is limited to the list width minus a fixed allowance, which is wider
                // when the translate icon is visible. For example, with a measured width of 1080
                // px and 50 dp converting to 150 px, the limit is 930 px.
                int canUseMaxWidth = 0;
                if (holder.ivTranslate.getVisibility() == View.VISIBLE) {
                    canUseMaxWidth = mZegoIMView.getMeasuredWidth() - ScreenUtils.dip2px(holder.tvMessageContent.getContext(), 50f);
                } else {
                    canUseMaxWidth = mZegoIMView.getMeasuredWidth() - ScreenUtils.dip2px(holder.tvMessageContent.getContext(), 30f);
                }
                // Before the view is measured, getMeasuredWidth returns 0 and the result is
                // negative, so the existing max width is left unchanged.
                if (canUseMaxWidth > 0) {
                    holder.tvMessageContent.setMaxWidth(canUseMaxWidth);
                }
                // An empty or null owner becomes an empty label.
                holder.name.setText(TextUtils.isEmpty(chatMessage.getOwner()) ? "" : chatMessage.getOwner());
                holder.tvMessageContent.setText(chatMessage.getMessageContent());
            } else {
                // This layout has no separate name view, so a larger allowance (85 or 60 dp) is
                // subtracted and the owner is merged into the content by
                // Utils.getIMSpannableString.
                int canUseMaxWidth;
                if (holder.ivTranslate.getVisibility() == View.VISIBLE) {
                    canUseMaxWidth = mZegoIMView.getMeasuredWidth() - ScreenUtils.dip2px(holder.tvMessageContent.getContext(), 85f);
                } else {
                    canUseMaxWidth = mZegoIMView.getMeasuredWidth() - ScreenUtils.dip2px(holder.tvMessageContent.getContext(), 60f);
                }

                if (canUseMaxWidth > 0) {
                    holder.tvMessageContent.setMaxWidth(canUseMaxWidth);
                }
                holder.tvMessageContent.setText(Utils.getIMSpannableString(holder.mContentView.getContext(), chatMessage.getOwner(), chatMessage.getMessageContent()));
            }


            // Status values other than 1, 2 and 4 leave both send-state views as they were.
            switch (chatMessage.getStatus()) {
                case 1: // sending
                    holder.ivSendFailedView.setVisibility(View.GONE);
                    holder.pbSendingView.setIndeterminate(true);
                    holder.pbSendingView.setVisibility(View.VISIBLE);
                    break;
                case 2: // success
                    holder.ivSendFailedView.setVisibility(View.GONE);
                    holder.pbSendingView.setIndeterminate(false);
                    holder.pbSendingView.setVisibility(View.GONE);
                    break;
                case 4: // Failure
                    holder.ivSendFailedView.setVisibility(View.VISIBLE);
                    holder.pbSendingView.setIndeterminate(false);
                    holder.pbSendingView.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            // The bound position travels on the view's tag so the shared onClick can tell which
            // message to resend.
            holder.ivSendFailedView.setTag(position);
            holder.ivSendFailedView.setOnClickListener(this);

            // The return value is true unless the avatar container was hidden, and it drives the
            // name and tag positioning below.
            boolean hasHeadImg = loadHeadImg(holder, userService, chatMessage, position);
            // The avatar tap reports the message to ZegoUIManager as a touch-avatar event, built
            // from this row's chatMessage.
            holder.mAvatarContainer.setOnClickListener(view -> {
                if(message instanceof ChatMessageModel && message != null){
                    ZegoUIManager.INSTANCE.onMessageEventNotify(ZegoMessageEvent.ZegoMessageEventTouchAvatar,  chatMessage.toMessageInfo());
                }
            });
            if (mLayoutType == ZegoIMView.IMViewLayoutType.HAS_INPUT_DIALOG) {
                // Position name and tag depending on whether an avatar is shown
                Context context = holder.name.getContext();
                ConstraintLayout.LayoutParams nameLp = (ConstraintLayout.LayoutParams) holder.name.getLayoutParams();
                ConstraintLayout.LayoutParams tagLp = (ConstraintLayout.LayoutParams) holder.tvTag.getLayoutParams();
                // With an avatar, the order is avatar, name, tag. Without one, the tag is attached
                // to the hidden avatar container and the name follows the tag. ConstraintLayout
                // collapses a GONE view to a point, so the tag then leads the row.
                if (hasHeadImg) {
                    nameLp.leftToRight = R.id.rl_avatar_container;
                    tagLp.leftToRight = R.id.tv_chat_name;
                    nameLp.leftMargin = ScreenUtils.dip2px(context, 4f);
                    tagLp.leftMargin = ScreenUtils.dip2px(context, 3f);
                } else {
                    nameLp.leftToRight = R.id.tag_tv;
                    tagLp.leftToRight = R.id.rl_avatar_container;
                    nameLp.leftMargin = ScreenUtils.dip2px(context, 3f);
                    tagLp.leftMargin = ScreenUtils.dip2px(context, 1f);
                }
            }
        }
    }

    /**
     * Sources are tried in this order: the message's long avatar link, the message's short avatar
     * link resolved through getImageLongUrl, the member's long avatar, and finally the member's
     * avatar resolved through getImageLongUrl. In the short-link branches true is returned before
     * the lookup finishes, so the row is laid out as if an avatar exists.
     */
    private boolean loadHeadImg(SimpleChatHistoryViewHolder holder, ZegoUserService userService, ChatMessageModel chatMessage, int position) {
        boolean hasHeadImg = true;
        // The member is looked up once up front and is used both by the fallback branches and by
        // loadIcon.
        ZegoMemberModel memberModel = userService.getUserModel(chatMessage.getUserId());
        if (!TextUtils.isEmpty(chatMessage.getAvatar())) {
            //Long view link
            holder.mAvatarContainer.setVisibility(View.VISIBLE);
            holder.mAvatar.setVisibility(View.VISIBLE);

            ImageUtils.INSTANCE.loadCircleImage(holder.mAvatar.getContext(), holder.mAvatar, chatMessage.getAvatar());
            // The icon is loaded only beside a long avatar link. Without an icon link, it is
            // hidden.
            if (!TextUtils.isEmpty(chatMessage.getIcon())) {
                ImageUtils.INSTANCE.loadStrokeImage(holder.mIcon.getContext(), holder.mIcon, chatMessage.getIcon());
            } else {
                holder.mIcon.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(chatMessage.getShortAvatar())) {
            //Short view link
            ZegoRoomKitCoreManager.userService.getImageLongUrl(chatMessage.getShortAvatar(), longUrl -> {
                if (!TextUtils.isEmpty(longUrl)) {
                    // The holder may have been rebound to another message by the time the lookup
                    // answers. Checking its position stops a late answer from painting this avatar
                    // onto a different row.
                    if (holder.getLayoutPosition() == position) {
                        //只有正常view才进入
                        chatMessage.setAvatar(longUrl);
                        holder.mAvatarContainer.setVisibility(View.VISIBLE);
                        holder.mAvatar.setVisibility(View.VISIBLE);
                        ImageUtils.INSTANCE.loadCircleImage(holder.mAvatar.getContext(), holder.mAvatar, longUrl);
                    }

                }
            });
            // The icon link is resolved separately and drawn through loadIcon. The resolved link
            // is stored on the message only while the holder is still at the bound position.
            ZegoRoomKitCoreManager.userService.getImageLongUrl(chatMessage.getShortIcon(), longUrl -> {
                loadIcon(holder, userService, memberModel, longUrl);
                if (!TextUtils.isEmpty(longUrl)) {
                    if (holder.getLayoutPosition() == position) {
                        chatMessage.setIcon(longUrl);
                    }
                }
            });


        } else {
            //不存在view
            if (memberModel != null) {
                // The outer check already requires a non-empty long avatar, so only the branch
                // that loads the avatar and icon runs here.
                if (!TextUtils.isEmpty(memberModel.getLongAvatar())) {
                    String longAvatar = memberModel.getLongAvatar();
                    String longIcon = memberModel.getLongIcon();
                    if (!TextUtils.isEmpty(longAvatar)) {
                        holder.mAvatarContainer.setVisibility(View.VISIBLE);
                        holder.mAvatar.setVisibility(View.VISIBLE);
                        ImageUtils.INSTANCE.loadCircleImage(holder.mAvatar.getContext(), holder.mAvatar, longAvatar);

                        loadIcon(holder, userService, memberModel, longIcon);
                    } else {
                        holder.mAvatarContainer.setVisibility(View.GONE);
                        hasHeadImg = false;
                    }
                } else {
                    // The member holds only a link that still needs resolving. The avatar and icon
                    // are fetched by two independent lookups, and each one redraws only if the
                    // holder still sits at the bound position.
                    if (!TextUtils.isEmpty(memberModel.getAvatar())) {
                        ZegoRoomKitCoreManager.userService.getImageLongUrl(memberModel.getAvatar(), longUrl -> {
                            if (!TextUtils.isEmpty(longUrl)) {
                                if (holder.getLayoutPosition() == position) {
                                    holder.mAvatarContainer.setVisibility(View.VISIBLE);
                                    holder.mAvatar.setVisibility(View.VISIBLE);
                                    ImageUtils.INSTANCE.loadCircleImage(holder.mAvatar.getContext(), holder.mAvatar, longUrl);
                                }
                            }
                        });
                        ZegoRoomKitCoreManager.userService.getImageLongUrl(memberModel.getIcon(), longUrl -> {
                            if (!TextUtils.isEmpty(longUrl)) {
                                if (holder.getLayoutPosition() == position) {
                                    loadIcon(holder, userService, memberModel, longUrl);
                                }

                            }
                        });

                    } else {
                        holder.mAvatarContainer.setVisibility(View.GONE);
                        hasHeadImg = false;
                    }

                }
            } else {
                holder.mAvatarContainer.setVisibility(View.GONE);
                hasHeadImg = false;
            }
        }

        return hasHeadImg;
    }

    /**
     * A non-empty link is drawn at once. Otherwise the member's icon link is resolved
     * asynchronously and drawn if the answer is non-empty. With no member or no member icon, the
     * icon is hidden.
     */
    private void loadIcon(SimpleChatHistoryViewHolder holder, ZegoUserService userService, ZegoMemberModel memberModel, String longUrl) {
        if (!TextUtils.isEmpty(longUrl)) {
            holder.mIcon.setVisibility(View.VISIBLE);
            ImageUtils.INSTANCE.loadStrokeImage(holder.mIcon.getContext(), holder.mIcon, longUrl);
        } else {

            if (memberModel != null && !TextUtils.isEmpty(memberModel.getIcon())) {
                ZegoRoomKitCoreManager.userService.getImageLongUrl(memberModel.getIcon(), finalLongUrl -> {
                    if (TextUtils.isEmpty(finalLongUrl)) {
                        return;
                    }
                    holder.mIcon.setVisibility(View.VISIBLE);
                    ImageUtils.INSTANCE.loadStrokeImage(holder.mIcon.getContext(), holder.mIcon, finalLongUrl);
                });
            } else {
                holder.mIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The message count comes from ZegoIMView on every call, plus one while a footer is set.
     */
    @Override
    public int getItemCount() {
        if (this.mFooterView == null) {
            return this.mZegoIMView.getMessageCount();
        }
        return this.mZegoIMView.getMessageCount() + 1;
    }

    /**
     * Only the failed-send icon registers this adapter as its listener. Its tag holds the position
     * captured at bind time, which is passed to resendMessage.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.send_failed) {
            final int p = (int) v.getTag();

            mZegoIMView.resendMessage(p);
        }

    }

    /**
     * Holds the child views of one row. For the footer row every field stays null, which is why
     * binding returns early for TYPE_FOOTER.
     */
    public class SimpleChatHistoryViewHolder extends RecyclerView.ViewHolder {
        TextView tvMessageContent;
        TextView tvTag;
        TextView name;
        ImageView mAvatar;
        ImageView mIcon;
        RelativeLayout mAvatarContainer;
        LinearLayout mMessageContainer;

        ImageView ivTranslate;
        View translateDivider;
        ProgressBar translateProgress;
        TextView tvTranslated;
        ImageView ivSendFailedView;
        ProgressBar pbSendingView;
        LinearLayout sendStatus;
        private View mContentView;

        public SimpleChatHistoryViewHolder(View itemView) {
            super(itemView);
            // The inner class compares against the adapter's current footer view to recognise
            // footer rows, so the footer must be set before its holder is created.
            if (itemView == mFooterView) {
                return;
            }
            mContentView = itemView;
            sendStatus = itemView.findViewById(R.id.ll_send_status);
            tvMessageContent = mContentView.findViewById(R.id.tv_msg_content);
            tvTag = mContentView.findViewById(R.id.tag_tv);
            name = mContentView.findViewById(R.id.tv_chat_name);

            ivTranslate = mContentView.findViewById(R.id.iv_translate);
            translateDivider = mContentView.findViewById(R.id.translate_divider);
            translateProgress = mContentView.findViewById(R.id.translate_progress);
            tvTranslated = mContentView.findViewById(R.id.tv_translated_txt);
            ivSendFailedView = mContentView.findViewById(R.id.send_failed);
            pbSendingView = mContentView.findViewById(R.id.sending_progress);

            mAvatar = mContentView.findViewById(R.id.iv_avatar);
            mIcon = mContentView.findViewById(R.id.iv_icon);
            mAvatarContainer = mContentView.findViewById(R.id.rl_avatar_container);
            mMessageContainer = mContentView.findViewById(R.id.ll_im_item_container);
        }
    }

    //It is used to listen for chat data changes
    private IZegoIMAdapterDataChangedListener dataChangedListener = null;

    /**
     * Can be set before or after setupDataObserver, since the observer reads this field each time
     * it is notified. Null makes notifications do nothing.
     */
    public void setDataChangedListener(IZegoIMAdapterDataChangedListener listener) {
        dataChangedListener = listener;
    }

    /**
     * Keeps setupDataObserver to a single registration, so one adapter change doesn't reach the
     * listener twice.
     */
    private boolean hasAddDataObserver = false;

    /**
     * Registers one observer whose six overrides each call the listener's onDataChanged. The
     * listener cannot tell which kind of change occurred or which range it covered.
     */
    public void setupDataObserver() {
        if (hasAddDataObserver) {
            Logger.w(TAG, "hasAddDataObserver");
            return;
        }
        hasAddDataObserver = true;

        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (dataChangedListener != null) {
                    dataChangedListener.onDataChanged();
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                if (dataChangedListener != null) {
                    dataChangedListener.onDataChanged();
                }

            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                if (dataChangedListener != null) {
                    dataChangedListener.onDataChanged();
                }
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (dataChangedListener != null) {
                    dataChangedListener.onDataChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                if (dataChangedListener != null) {
                    dataChangedListener.onDataChanged();
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                if (dataChangedListener != null) {
                    dataChangedListener.onDataChanged();
                }
            }
        });
    }

    /**
     * Gets the message ID of the last chat message at or before this position
     *
     * @param position dialog Bottom-most location
     * @return Message ID
     */
    String getLastChatMsgID(int position) {
        // If no chat message is found, for example when every earlier row is a notice or the
        // position is -1, the empty string is returned.
        String msgID = "";
        // The walk goes backwards from the given position. For example, with chat A at 0, a notice
        // at 1 and the footer at 2, a call with 2 skips the footer and the notice and returns A's
        // message ID.
        for (int i = position; i >= 0; i--) {
            if (getItemViewType(i) == ZegoIMAdapter.TYPE_FOOTER) {
                //Ignore the bottom position
                continue;
            }

            IMBaseMessageModel msg = mZegoIMView.getMessage(i);
            if (msg instanceof ChatMessageModel) {
                msgID = ((ChatMessageModel) msg).getMessageID();
                break;
            }
        }

        return msgID;
    }
}
