/*
 * Holds an immutable width and height pair. The companion keeps one replaceable shared instance,
 * which starts at 0 by 0.
 */
package im.zego.zegodocs.sdk

/**
 * 描述尺寸大小
 */
class ZegoSize {

    companion object {
        var sharedSize: ZegoSize = ZegoSize(0,0)

    }

    constructor(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * 对象宽度
     */
    val width: Int

    /**
     * 对象高度
     */
    val height: Int

    override fun toString(): String {
        return "ZegoSize(width=$width, height=$height)"
    }


}
