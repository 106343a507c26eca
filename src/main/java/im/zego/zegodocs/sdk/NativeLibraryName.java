package im.zego.zegodocs.sdk;

/**
 * dll/so库名称.
 */
final class NativeLibraryName {
    /**
     * sdk对应的动态库名称
     */
    static final String LIBRARY_NAME = "ZegoDocsView";
}
