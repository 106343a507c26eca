/*
 * Uses reflection to check whether the whiteboard engine class and a given method exist, and trims
 * four-part versions to three parts.
 */
package im.zego.zegowhiteboard.utils

/**
 * 白板引擎可用性与版本检查
 */
object ZegoWBVersionUtil {
    private const val ENGINE_CLASS = "com.zego.edu.whiteboard.ZegoWhiteboard"

    /** 是否带有白板引擎 */
    @JvmStatic
    fun checkWhiteboardSupported(): Boolean = try {
        // Loading the class by name is the whole check: true once it loads, false on
        // ClassNotFoundException.
        Class.forName(ENGINE_CLASS)
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    fun checkMethodSupported(clazz: Class<*>, methodName: String): Boolean =
        clazz.methods.any { it.name == methodName }

    /** 四段版本号取前三段，如 2.1.2.61 -> 2.1.2；格式不对时返回空串 */
    fun convertToThreeStagesVersion(version: String): String {
        val parts = version.split(".")
        if (parts.size != 4 || parts.any { it.toIntOrNull() == null }) return ""
        return parts.take(3).joinToString(".")
    }
}
