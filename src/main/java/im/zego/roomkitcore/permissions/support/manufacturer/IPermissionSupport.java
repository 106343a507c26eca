package im.zego.roomkitcore.permissions.support.manufacturer;

/**
 * <pre>
 *      权限处理支持
 *      该接口用于针对不同厂商设备，进行适配不同权限请求起不同差异。
 * </pre>
 */
public interface IPermissionSupport {

    /**
     * 判断是否有权限
     */
    boolean hasPermission(final String permission);

    /**
     * 权限请求
     */
    void requestPermission(final String permission);

}
