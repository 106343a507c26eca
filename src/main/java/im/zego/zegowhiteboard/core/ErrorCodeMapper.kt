package im.zego.zegowhiteboard.core

/**
 * 引擎返回码转为白板 SDK 错误码。引擎给出的已是 SDK 错误码，原样返回；调用方把原样返回视为未映射。
 */
object ErrorCodeMapper {
    /**
     * Every code, zero and negatives included, comes back unchanged.
     */
    fun map(code: Int): Int = code
}
