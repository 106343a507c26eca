/*
 * Shows a list of room members in a RecyclerView, one row per member, and outside search caps the
 * list and ends it with a footer row. setData replaces the list the adapter reads. getItemCount
 * and getItemViewType both work out the cap from MAX_MEMBERS_LIST plus getOnstageCount. Each
 * MemberViewHolder.onBind reads the current user, the room state, mLinkType and the JSON UI rules.
 * A nested decision tree then picks, through showItemInfo, which status icons, action buttons and
 * more-button style the row gets, and fills the MoreCommand list passed to the listener when more
 * is tapped.
 */
package im.zego.roomkit.memberswindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import im.zego.roomkit.R
import im.zego.roomkit.customjsonui.JsonUIManager
import im.zego.roomkit.utils.ScreenUtils
import im.zego.roomkit.utils.Utils
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.member.ZegoMemberModel

/**
 * Adapter for the members window; the Context is kept for dp conversion of row heights and to read
 * the JSON UI model once at construction.
 */
class MembersAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TAG = "MembersAdapter"
        /**
         * Base row cap outside search, raised by getOnstageCount. With 300 members and a count of
         * 5, getItemCount gives min(300, 100 + 5 + 1) = 106, and position 105 becomes the footer.
         */
        private const val MAX_MEMBERS_LIST = 100
        /**
         * Row cap while searching; search mode never shows the footer, so up to 1000 members can
         * appear.
         */
        private const val MAX_SEARCHED_MEMBERS_NUM = 1000
        private const val MAX_CACHE_MEMBERS_NUM = 502
    }
    /**
     * Switches getItemCount and getItemViewType between the capped-with-footer layout and the
     * search layout.
     */
    private var mIsInSearch: Boolean = false
    /**
     * Nullable, so every click made before setMemberItemListener is called is dropped by the safe
     * calls in onBind.
     */
    private var mMemberItemListener: IMembersItemInterface? = null

    /**
     * View type for a member row; onCreateViewHolder builds a member row for any type other than
     * ITEM_TYPE_BOTTOM.
     */
    private val ITEM_TYPE_CONTENT = 1

    /**
     * View type for the footer row that getItemViewType returns past the cap when not searching.
     */
    private val ITEM_TYPE_BOTTOM = 2

    /**
     * setData replaces this reference without copying, so changes the caller makes to its list
     * later show up at the next bind.
     */
    private var mUserList = ArrayList<ZegoMemberModel>()

    /**
     * Used by showItemInfo to convert the fixed row heights from dp.
     */
    private val mContext = context

    /**
     * Read once here and never refreshed; the `!!` throws if no UI model is available. The value
     * picks the top-level branch of onBind and controls the on-stage badge in showItemInfo.
     */
    private val mLinkType: Int = JsonUIManager.getUIModel(context)!!.rules.video_link_type

    /**
     * Footer row with no data; onBindViewHolder leaves it untouched.
     */
    class BottomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Inner class, so each row can reach the adapter's listener, mLinkType and mContext.
     */
    inner class MemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val name: TextView = itemView.findViewById(R.id.name)
        private val camera: ImageView = itemView.findViewById(R.id.camera)
        private val mic: ImageView = itemView.findViewById(R.id.mic)
        private val authorize: ImageView = itemView.findViewById(R.id.authorize)
        /**
         * Status icons show a member's state through isSelected; showItemInfo updates them only
         * when the status group is visible.
         */
        private val mCameraStatus: ImageView = itemView.findViewById(R.id.status_camera)
        private val mMicStatus: ImageView = itemView.findViewById(R.id.status_mic)
        private val mChatStatus: ImageView = itemView.findViewById(R.id.status_chat)
        private val mAuthorizeStatus: ImageView = itemView.findViewById(R.id.status_share)

        private val container: ConstraintLayout = itemView.findViewById(R.id.member_list_containner)

        private val mMoreAction: ImageView = itemView.findViewById(R.id.more_action)

        private val mOnstageStatus: ImageView = itemView.findViewById(R.id.status_onstage)
        private val mRaiseHandStatus: ImageView = itemView.findViewById(R.id.iv_raise_hand_status)

        /**
         * Shows or hides the status icons together through one visibility value.
         */
        private val mGroupStatus: Group = itemView.findViewById(R.id.group_status)

        /**
         * Shows or hides the camera, mic and authorize buttons together.
         */
        private val mGroupActionButtons: Group = itemView.findViewById(R.id.group_action_buttons)

        /**
         * Holders are recycled, so every click listener, visibility and selection state is set
         * again on each call. A row that keeps a stale value would show or act on the previously
         * bound member.
         */
        fun onBind(userModel: ZegoMemberModel) {
            val nameSuffix = MemberUtils.getNameSuffix(name.context, userModel)
            val userName = userModel.userName

            name.text = Utils.specificEllipsis(name, userName, nameSuffix)

            val userService = ZegoRoomKitCoreManager.userService
            val roomService = ZegoRoomKitCoreManager.roomService
            val currentUserModel = userService.currentUserModel
            // True when this row is the current user; most branches below treat one's own row
            // differently from others.
            val self = userService.isSelf(userModel.userID)
            // Caps the name width at 180dp, converted for the device.
            name.maxWidth = ScreenUtils.dip2px(name.context, 180F)
            // Each listener captures this bind's userModel, so a recycled row always reports the
            // member it currently shows.
            camera.setOnClickListener {
                mMemberItemListener?.onCameraClicked(userModel)
            }
            mic.setOnClickListener {
                mMemberItemListener?.onMicClicked(userModel)
            }
            authorize.setOnClickListener {
                mMemberItemListener?.onPermissionClicked(userModel)
            }
            container.setOnClickListener {
                mMemberItemListener?.onKeyBoardHideOnLargeRoomClick()
            }
            // A fresh list on every bind, filled in the order the commands are added below and
            // captured by the more-button listener at the end.
            val commandList: ArrayList<MoreCommand> = ArrayList()

            val uiModel = JsonUIManager.getUIModel(name.context)!!
            val rules = uiModel.rules

            // The `!!` throws if roomInfo is null. A value of 1 is used below to leave out
            // stage-invite and raise-hand commands and to grey out the more icon.
            val maxOnStageCount: Int = roomService.roomInfo!!.maxOnStageCount
            // The whole tree applies only once the room has begun; otherwise the branch at the end
            // gives only the host's own row status and buttons.
            if (roomService.isRoomBegin()) {
                // Link type 3 is the only branch that offers stage commands (invite, leave, raise
                // or put down a hand).
                if (mLinkType == 3) {
                    if (currentUserModel.isHost()) {
                        if (self) {
                            // Host's own row: status and buttons shown, disabled more icon, and
                            // commandList stays empty.
                            showItemInfo(userModel, true, true, 3)
                        } else {
                            if (userModel.isAssistHost) {
                                if (userModel.isOnstage) {
                                    showItemInfo(userModel, true, true, 2)
                                    commandList.add(MoreCommand.LEAVE_STAGE)
                                } else {
                                    // With only one stage slot, an assist host who is off stage
                                    // cannot be invited, so the row shows a disabled more icon and
                                    // no commands.
                                    if (maxOnStageCount == 1) {
                                        showItemInfo(userModel, false, false, 3)
                                    } else {
                                        showItemInfo(userModel, false, false, 2)
                                        commandList.add(MoreCommand.INVITE_ONSTAGE)
                                    }
                                }
                            } else {
                                if (userModel.isOnstage) {
                                    showItemInfo(userModel, true, true, 2)
                                    // The draw toggle offers DISABLE_DRAW when either sharing or
                                    // drawing is on, and ENABLE_DRAW only when both are off.
                                    if (userModel.isCanShare || userModel.isCanDraw) {
                                        commandList.add(MoreCommand.DISABLE_DRAW)
                                    } else {
                                        commandList.add(MoreCommand.ENABLE_DRAW)
                                    }
                                    commandList.add(MoreCommand.LEAVE_STAGE)
                                    commandList.add(MoreCommand.KICK_OUT)
                                } else {
                                    // The status flag passed here is false anyway; showItemInfo
                                    // also hides the status group for a raised hand and shows the
                                    // raise-hand badge instead.
                                    if (userModel.isRaiseHand) {
                                        showItemInfo(userModel, false, false, 2)
                                        commandList.add(MoreCommand.INVITE_ONSTAGE)
                                        commandList.add(MoreCommand.PUT_HAND_DOWN)
                                        commandList.add(MoreCommand.KICK_OUT)
                                    } else {
                                        showItemInfo(userModel, false, false, 2)
                                        if (maxOnStageCount == 1) {
                                            commandList.add(MoreCommand.KICK_OUT)
                                        } else {
                                            commandList.add(MoreCommand.INVITE_ONSTAGE)
                                            commandList.add(MoreCommand.KICK_OUT)
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // An assist host sees other members much as the host does, except the
                        // host's row, which shows status only with the more button hidden.
                        if (currentUserModel.isAssistHost) {
                            if (self) {
                                if (currentUserModel.isOnstage) {
                                    // With assistant_permission 1, an on-stage assist host's own
                                    // row hides status and buttons and hides the more button.
                                    // LEAVE_STAGE is still added, but the button cannot be reached
                                    // while invisible.
                                    if (rules.assistant_permission == 1) {
                                        showItemInfo(userModel, false, false, 1)
                                    } else {
                                        showItemInfo(userModel, true, true, 2)
                                    }
                                    commandList.add(MoreCommand.LEAVE_STAGE)
                                } else {
                                    if (maxOnStageCount == 1) {
                                        showItemInfo(userModel, false, false, 3)
                                    } else {
                                        showItemInfo(userModel, false, false, 2)
                                        commandList.add(MoreCommand.ONSTAGE)
                                    }
                                }
                            } else {
                                if (userModel.isHost) {
                                    showItemInfo(userModel, true, false, 1)
                                } else {
                                    if (userModel.isAssistHost) {
                                        if (userModel.isOnstage) {
                                            showItemInfo(userModel, true, true, 2)
                                            commandList.add(MoreCommand.LEAVE_STAGE)
                                        } else {
                                            if (maxOnStageCount == 1) {
                                                showItemInfo(userModel, false, false, 3)
                                            } else {
                                                showItemInfo(userModel, false, false, 2)
                                                commandList.add(MoreCommand.INVITE_ONSTAGE)
                                            }
                                        }
                                    } else {
                                        if (userModel.isOnstage) {
                                            showItemInfo(userModel, true, true, 2)
                                            if (userModel.isCanShare || userModel.isCanDraw) {
                                                commandList.add(MoreCommand.DISABLE_DRAW)
                                            } else {
                                                commandList.add(MoreCommand.ENABLE_DRAW)
                                            }
                                            commandList.add(MoreCommand.LEAVE_STAGE)
                                            commandList.add(MoreCommand.KICK_OUT)
                                        } else {
                                            if (userModel.isRaiseHand) {
                                                showItemInfo(userModel, false, false, 2)
                                                commandList.add(MoreCommand.INVITE_ONSTAGE)
                                                commandList.add(MoreCommand.PUT_HAND_DOWN)
                                                commandList.add(MoreCommand.KICK_OUT)
                                            } else {
                                                showItemInfo(userModel, false, false, 2)
                                                if (maxOnStageCount == 1) {
                                                    commandList.add(MoreCommand.KICK_OUT)
                                                } else {
                                                    commandList.add(MoreCommand.INVITE_ONSTAGE)
                                                    commandList.add(MoreCommand.KICK_OUT)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A plain participant gets commands only on their own row; every other
                            // row uses moreType 1, so its commandList stays empty.
                            if (self) {
                                if (currentUserModel.isOnstage) {
                                    showItemInfo(userModel, true, true, 2)
                                    commandList.add(MoreCommand.LEAVE_STAGE)
                                } else {
                                    if (currentUserModel.isRaiseHand) {
                                        if (maxOnStageCount == 1) {
                                            showItemInfo(userModel, false, false, 3)
                                        } else {
                                            // isStatusVisible is true here, but the status group
                                            // stays hidden because the member is raising a hand.
                                            // The row is still 45dp tall through the raise-hand
                                            // badge.
                                            showItemInfo(userModel, true, false, 2)
                                            commandList.add(MoreCommand.PUT_HAND_DOWN)
                                        }
                                    } else {
                                        if (maxOnStageCount == 1) {
                                            showItemInfo(userModel, false, false, 3)
                                        } else {
                                            showItemInfo(userModel, false, false, 2)
                                            commandList.add(MoreCommand.RAISE_HAND)
                                        }
                                    }
                                }
                            } else {
                                if (userModel.isHost) {
                                    showItemInfo(userModel, true, false, 1)
                                } else {
                                    if (userModel.isAssistHost) {
                                        if (userModel.isOnstage) {
                                            showItemInfo(userModel, true, false, 1)
                                        } else {
                                            showItemInfo(userModel, false, false, 1)
                                        }
                                    } else {
                                        // Other participants who are on stage or raising a hand
                                        // show their status; the rest get the compact row.
                                        if (userModel.isOnstage || userModel.isRaiseHand) {
                                            showItemInfo(userModel, true, false, 1)
                                        } else {
                                            showItemInfo(userModel, false, false, 1)
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Link types 2 and 4 have no stage commands; the host and assist hosts can
                    // toggle drawing and kick ordinary members.
                    if (mLinkType == 2 || mLinkType == 4) {
                        if (currentUserModel.isHost) {
                            if (self) {
                                showItemInfo(userModel, true, true, 3)
                            } else {
                                if (userModel.isAssistHost) {
                                    if (rules.assistant_permission == 1) {
                                        showItemInfo(userModel, false, false, 1)
                                    } else {
                                        showItemInfo(userModel, true, true, 1)
                                    }
                                } else {
                                    showItemInfo(userModel, true, true, 2)
                                    if (userModel.isCanDraw || userModel.isCanShare) {
                                        commandList.add(MoreCommand.DISABLE_DRAW)
                                    } else {
                                        commandList.add(MoreCommand.ENABLE_DRAW)
                                    }
                                    commandList.add(MoreCommand.KICK_OUT)
                                }
                            }
                        } else {
                            if (currentUserModel.isAssistHost) {
                                if (self) {
                                    // Reads the UI model again; for this own-row case it gives the
                                    // same rules as uiModel above.
                                    val uiModel = JsonUIManager.getUIModel(name.context)!!
                                    if (uiModel.rules.assistant_permission == 1) {
                                        showItemInfo(userModel, false, false, 1)
                                    } else {
                                        showItemInfo(userModel, true, false, 1)
                                    }
                                } else {
                                    if (userModel.isHost) {
                                        showItemInfo(userModel, true, false, 1)
                                    } else {
                                        if (userModel.isAssistHost) {
                                            showItemInfo(userModel, true, true, 3)
                                        } else {
                                            showItemInfo(userModel, true, true, 2)
                                            if (userModel.isCanDraw || userModel.isCanShare) {
                                                commandList.add(MoreCommand.DISABLE_DRAW)
                                            } else {
                                                commandList.add(MoreCommand.ENABLE_DRAW)
                                            }
                                            commandList.add(MoreCommand.KICK_OUT)
                                        }
                                    }
                                }
                            } else {
                                // For a plain participant, assistant_permission 1 hides the status
                                // of assist host rows, while every other row shows status.
                                if (rules.assistant_permission == 1) {
                                    if (userModel.isAssistHost) {
                                        showItemInfo(userModel, false, false, 1)
                                    } else {
                                        showItemInfo(userModel, true, false, 1)
                                    }
                                } else {
                                    showItemInfo(userModel, true, false, 1)
                                }
                            }
                        }
                    } else {
                        // Any other link type offers only KICK_OUT, to the host and assist hosts,
                        // on ordinary members' rows.
                        if (currentUserModel.isHost) {
                            if (self) {
                                showItemInfo(userModel, true, true, 3)
                            } else {
                                if (userModel.isAssistHost) {
                                    showItemInfo(userModel, false, false, 3)
                                } else {
                                    showItemInfo(userModel, false, false, 2)
                                    commandList.add(MoreCommand.KICK_OUT)
                                }
                            }
                        } else if (currentUserModel.isAssistHost) {
                            if (self) {
                                showItemInfo(userModel, false, false, 3)
                            } else {
                                if (userModel.isHost) {
                                    showItemInfo(userModel, true, false, 1)
                                } else {
                                    if (userModel.isAssistHost) {
                                        showItemInfo(userModel, false, false, 3)
                                    } else {
                                        showItemInfo(userModel, false, false, 2)
                                        commandList.add(MoreCommand.KICK_OUT)
                                    }
                                }
                            }
                        } else {
                            if (self) {
                                showItemInfo(userModel, false, false, 1)
                            } else {
                                if (userModel.isHost) {
                                    showItemInfo(userModel, true, false, 1)
                                } else {
                                    if (userModel.isAssistHost) {
                                        showItemInfo(userModel, false, false, 1)
                                    } else {
                                        showItemInfo(userModel, false, false, 1)
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // Before the room begins, no commands are built, so every more button is either
                // hidden or shows the disabled icon.
                if (currentUserModel.isHost) {
                    if (self) {
                        showItemInfo(userModel, true, true, 3)
                    } else {
                        showItemInfo(userModel, false, false, 1)
                    }
                } else {
                    showItemInfo(userModel, false, false, 1)
                }
            }
            // Set after the tree so the listener gets the finished commandList; on moreType 1 rows
            // the button is INVISIBLE and receives no taps.
            mMoreAction.setOnClickListener {
                mMemberItemListener?.onMoreClicked(userModel, it, commandList)
            }
        }

        /**
         * moreType 1 hides the more button, 2 shows the active more icon,
         * any other value shows the disabled more icon.
         */
        private fun showItemInfo(userModel: ZegoMemberModel, isStatusVisible: Boolean, isActionBtnVisible: Boolean, moreType: Int) {

            // Sets visibility of the status group, action buttons and more button, then the
            // selection states, the raise-hand, on-stage and chat badges, and finally the row
            // height, which depends on the visibility results.
            val userService = ZegoRoomKitCoreManager.userService
            val roomService = ZegoRoomKitCoreManager.roomService
            // A raised hand hides the status group even when isStatusVisible is true, leaving the
            // raise-hand badge set below.
            mGroupStatus.visibility = if (isStatusVisible && !userModel.isRaiseHand) View.VISIBLE else View.GONE
            mGroupActionButtons.visibility = if (isActionBtnVisible) View.VISIBLE else View.GONE
            // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the row's layout
            // does not shift between types.
            mMoreAction.visibility = if (moreType == 1) View.INVISIBLE else View.VISIBLE
            // moreType 1 also gets the disabled drawable, but the button is invisible in that
            // case.
            if (moreType == 2) {
                mMoreAction.setImageResource(R.drawable.roomkit_member_list_more2)
            } else {
                mMoreAction.setImageResource(R.drawable.roomkit_member_more_disabled2)
            }
            // Selection states are written only when the group is visible; a hidden group may keep
            // values from an earlier member.
            if (isStatusVisible){
                mCameraStatus.isSelected = userModel.isCameraEnable
                mMicStatus.isSelected = userModel.isMicEnable
                mAuthorizeStatus.isSelected = userModel.isCanShare
            }
            val roomStatus = roomService.getRoomStatus()
            val currentUserModel = userService.currentUserModel
            val isRaiseHand = userModel.isRaiseHand
            // The on-stage badge appears only under link type 3 and never on a host's row.
            val isOnStage = userModel.isOnstage && mLinkType == 3 && !userModel.isHost
            // Only a host or assistant viewer sees the chat badge. It shows when the room
            // disallows chat, or when the member has chat off and is not a host or assistant.
            // Example: chat allowed, member chat off, ordinary member gives !(true && false) =
            // true, so the badge shows. If the room disallows chat, it shows even on host rows.
            val isMute = currentUserModel.isHostOrAssistant && !(roomStatus.isAllowChat && (userModel.isChatEnable || userModel.isHostOrAssistant))
            mRaiseHandStatus.visibility  = if(isRaiseHand) View.VISIBLE else View.GONE
            mOnstageStatus.visibility  = if(isOnStage) View.VISIBLE else View.GONE
            mChatStatus.visibility  = if(isMute) View.VISIBLE else View.GONE
            // Both buttons are made visible first and may then be hidden again below. Authorize
            // visibility is not changed here and follows only the action-button group.
            if (isActionBtnVisible){
                camera.isSelected = userModel.isCameraEnable
                mic.isSelected = userModel.isMicEnable
                authorize.isSelected = userModel.isCanShare
                camera.visibility = View.VISIBLE
                mic.visibility = View.VISIBLE
                if(!currentUserModel.isHostOrAssistant){ // 非主播或者助教，需要受到控制权限的影响
                    // The camera and mic buttons are made VISIBLE above and hidden here when the
                    // config disallows use, so a recycled row reflects the current config.
                    if (!roomService.getUIOSSConfig().isAllowUseCamera()){
                        camera.visibility = View.INVISIBLE
                    }
                    if (!roomService.getUIOSSConfig().isAllowUseMic()){
                        mic.visibility = View.INVISIBLE
                    }
                }
            }
            // Compact 35dp row only when no status and no badge is shown; any one of them gives
            // 45dp. Setting min and max together pins the height.
            if(!isStatusVisible && !isRaiseHand && !isOnStage && !isMute){
                container.minHeight = ScreenUtils.dip2px(mContext, 35F)
                container.maxHeight = ScreenUtils.dip2px(mContext, 35F)
            }else{
                container.minHeight = ScreenUtils.dip2px(mContext, 45F)
                container.maxHeight = ScreenUtils.dip2px(mContext, 45F)
            }
        }
    }

    /**
     * Footer rows use the bottom layout; every other view type inflates a member row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_BOTTOM) {
            BottomViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.roomkit_item_large_room_member_list_bottom, parent, false)
            )
        } else {
            val holder = LayoutInflater.from(parent.context).inflate(R.layout.roomkit_members_item, parent, false)
            MemberViewHolder(holder)
        }
    }

    /**
     * Position indexes mUserList directly, so the member at the footer's position is not shown
     * while the footer occupies it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BottomViewHolder -> {
            }

            is MemberViewHolder -> {
                holder.onBind(mUserList[position])
            }
        }
    }

    /**
     * In search the count is min(size, 1000). Otherwise it is min(size, 100 + onstage + 1), so the
     * footer appears only when the list is longer than 100 + onstage. With 105 members and an
     * onstage count of 5 the count is 105 and there is no footer.
     */
    override fun getItemCount(): Int {
        return if (mIsInSearch) {
            Math.min(mUserList.size, MAX_SEARCHED_MEMBERS_NUM)

        } else {
            Math.min(mUserList.size, MAX_MEMBERS_LIST + getOnstageCount() + 1)
        }
    }

    /**
     * Must agree with getItemCount: the first position at or past 100 + onstage is the footer, and
     * getItemCount allows exactly one such position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= MAX_MEMBERS_LIST + getOnstageCount() && !mIsInSearch) {
            ITEM_TYPE_BOTTOM
        } else {
            ITEM_TYPE_CONTENT
        }
    }

    /**
     * Counts the current user and every on-stage, hand-raising or assist host member anywhere in
     * the list, so each one raises the cap by one. It walks the whole list on every call, and
     * getItemCount and each getItemViewType call it.
     */
    private fun getOnstageCount(): Int {
        val userService = ZegoRoomKitCoreManager.userService
        return mUserList.count { userService.isSelf(it.userID) || it.isOnstage || it.isRaiseHand || it.isAssistHost }
    }

    /**
     * Rebinds every row after swapping the list reference.
     */
    fun setData(userList: ArrayList<ZegoMemberModel>) {
        mUserList = userList
        notifyDataSetChanged()
    }

    fun setMemberItemListener(listener: IMembersItemInterface) {
        mMemberItemListener = listener
    }

    /**
     * Does not notify the RecyclerView, so the new mode is seen only on the next rebind, for
     * example after setData.
     */
    fun setIsInSearch(isInSearch: Boolean) {
        mIsInSearch = isInSearch
    }
}
