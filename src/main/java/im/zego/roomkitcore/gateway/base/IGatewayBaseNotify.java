/*
 * Optional handlers for IM-wide error and preference-change notices; both default to doing
 * nothing.
 */
package im.zego.roomkitcore.gateway.base;

import im.zego.roomkitcore.gateway.CommonNotify;

public interface IGatewayBaseNotify {
    /**
     * IM 系统通用错误通知
     */
    default void notifyError(CommonNotify notify) {

    }

    /**
     * IM 系统偏好设置变更通知
     */
    default void notifyPreference(CommonNotify notify) {

    }
}
