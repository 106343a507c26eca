/*
 * Request outcomes: all granted, all denied (pre-API-23 path) or split into granted, rationale and
 * permanently denied lists.
 */
package im.zego.roomkitcore.permission

sealed class PermissionResult{
    class GrantedResult( val grantPermissions: Array<String>):PermissionResult()
    class DeniedResult( val denyPermissions: Array<String>) :PermissionResult()
    class MixedResult( val grantPermissions: Array<String>, val rationalePermissions: Array<String>, val denyPermissions: Array<String>) :PermissionResult()
}
