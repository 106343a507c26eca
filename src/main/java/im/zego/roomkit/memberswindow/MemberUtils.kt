/*
 * Picks the text shown after a member's name, based on whether the member is the local user and on
 * the member's role code.
 */
package im.zego.roomkit.memberswindow

import android.content.Context
import im.zego.roomkit.R
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.member.ZegoMemberModel
import kotlin.jvm.JvmStatic

object MemberUtils {
    @JvmStatic
    fun getNameSuffix(context: Context, userModel: ZegoMemberModel): String {
        val role = userModel.role
        // Compares the member's userID with the local user's ID to choose between the self and
        // other branches.
        val self = ZegoRoomKitCoreManager.userService.isSelf(userModel.userID)
        return getNameSuffix(context, self, role)
    }

    private fun getNameSuffix(context: Context, isSelf: Boolean, role: Int): String {
        val resources = context.resources
        val nameSuffix: String = if (isSelf) {
            when (role) {
                1 -> resources.getString(R.string.roomkit_name_suffix_self_host)
                4 -> resources.getString(R.string.roomkit_member_list_name_suffix_self_assist_host)
                else -> resources.getString(R.string.roomkit_name_suffix_self)
            }
        } else {
            // For other users, any role except 1 and 4 gets an empty suffix; role 2, for example,
            // returns "", while the self branch always returns a string.
            when (role) {
                1 -> resources.getString(R.string.roomkit_name_suffix_host)
                4 -> context.getString(R.string.roomkit_member_list_name_suffix_assist_host)
                else -> ""
            }
        }
        return nameSuffix
    }
}
