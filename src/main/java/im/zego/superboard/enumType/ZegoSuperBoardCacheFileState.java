/*
 * Cache progress states passed to IZegoSuperBoardCacheFileListener.onCache, each holding a fixed
 * integer code.
 */
package im.zego.superboard.enumType;

public enum  ZegoSuperBoardCacheFileState {
    // 下载中
    Caching(1),
    // 下载完成
    Cached(2);

    private final int state;

    ZegoSuperBoardCacheFileState(int state) {
        this.state = state;
    }

    /**
     * Returns 1 while caching and 2 once cached.
     */
    public int getState() {
        return this.state;
    }
}
