/*
 * Maps an integer type to a chat controller: 1 builds a ZegoIMClient, 2 a TencentIMClient, and any
 * other value throws IllegalArgumentException.
 */
package im.zego.roomkitcore.chatcontroller

class IMClientFactory {
    companion object {
        fun createClient(type: Int): BaseChatController {
            return when (type) {
                1 -> {
                    ZegoIMClient()
                }
                2 -> {
                    TencentIMClient()
                }
                else -> {
                    throw IllegalArgumentException()
                }
            }
        }
    }
}
