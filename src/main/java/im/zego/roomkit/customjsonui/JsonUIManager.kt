/*
 * Picks and parses the JSON that describes the room screen layout, and keeps one parsed model
 * until unInit clears it. getUIModel returns the cached model if there is one. Otherwise it builds
 * the model through init, but only while the room service is running, and returns null when it is
 * not. init uses raw JSON from the room data map first, then a file path taken from that map, then
 * a bundled asset chosen by room type, stage size and host role. If parsing fails, it falls back
 * to the bundled asset, and the result is converted before it is returned.
 */
package im.zego.roomkit.customjsonui

import android.content.Context
import com.google.gson.Gson
import im.zego.roomkit.utils.FileUtils
import im.zego.roomkit.utils.ToastUtils
import im.zego.roomkitcore.Logger.Logger
import im.zego.roomkitcore.service.ZegoRoomKitCoreManager
import im.zego.roomkitcore.service.ZegoRoomType
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object JsonUIManager {
    private const val One2oneRoomUIConfigFileName: String = "1v1_room_phone_ui.json"
    private const val LargeRoomUIConfigFileName: String = "large_room_phone_ui_default.json"
    private const val LargeRoomUIConfig_1_host_FileName: String = "large_room_phone_ui_single_host.json"
    private const val LargeRoomUIConfig_1_host_attendee_FileName: String = "large_room_phone_ui_single.json"
    private const val LargeRoomUIConfig1V3_4FileName: String = "large_room_phone_ui_multi.json"
    private const val SmallRoomUIConfigFileName: String = "small_room_phone_ui.json"

    /**
     * Shared by every caller of getUIModel and cleared only by unInit, so a new room keeps the old
     * layout unless unInit runs first.
     */
    private var sJsonUILayoutModel: JsonUILayoutModel? = null

    @JvmStatic
    fun getUIModel(context: Context): JsonUILayoutModel? {
        if (sJsonUILayoutModel != null) {
            return sJsonUILayoutModel;
        }

        val roomService = ZegoRoomKitCoreManager.roomService
        val userService = ZegoRoomKitCoreManager.userService

        // If the room is not running, nothing is cached and a later call tries again; roomInfo
        // must be non-null here or the !! throws.
        if (roomService.isRunning) {
            val roomType = ZegoRoomType.getZegoRoomType(roomService.uiossConfig.roomType)
            sJsonUILayoutModel = init(
                context,
                roomType,
                roomService.roomInfo!!.maxOnStageCount,
                userService.currentUserModel.isHost
            )
        }
        return sJsonUILayoutModel
    }

    @JvmStatic
    fun init(
        context: Context,
        roomType: ZegoRoomType,
        maxOnStage: Int,
        isHost: Boolean
    ): JsonUILayoutModel {
        Logger.i("JsonUIManager", "getUIModel roomType:${roomType}")

        val jsonString: String?
        val customUIJson = ZegoRoomKitCoreManager.getRoomDataMap()["ui_json_content"]
        val customUIJsonPath = ZegoRoomKitCoreManager.getRoomDataMap()["ui_json"]
        // Inline content wins: when both keys are present, ui_json is never read.
        if (customUIJson != null) {
            Logger.i("JsonUIManager", "use customUIJson")
            jsonString = customUIJson as String?
        } else if (customUIJsonPath != null) {
            jsonString = FileUtils.readTxtFile(customUIJsonPath as String)
        } else {
            jsonString = getLocalUIJson(context, roomType, maxOnStage, isHost);
        }
        Logger.i("JsonUIManager", "size:${jsonString?.length}, $jsonString")

        // Gson gives null for empty input, so that case is turned into an exception and takes the
        // same fallback as malformed JSON.
        val unSortedJsonUILayoutModel = try {
            Gson().fromJson(
                jsonString,
                UnSortedJsonUILayoutModel::class.java
            ) ?: throw IllegalStateException("layout json is empty")
        } catch (e: Exception) {
            Logger.e("JsonUIManager", "jsonString json 解析 异常" + e);
            ToastUtils.showTopTips("动态布局加载异常，使用本地默认布局")
            // This second parse is outside the try, so any exception from it reaches the caller.
            Gson().fromJson(
                getLocalUIJson(context, roomType, maxOnStage, isHost),
                UnSortedJsonUILayoutModel::class.java
            )
        }

        return unSortedJsonUILayoutModel.toJsonUILayoutModel()
    }

    private fun getLocalUIJson(
        context: Context,
        roomType: ZegoRoomType,
        maxOnStage: Int,
        isHost: Boolean
    ): String {
        var jsonString: String
        when (roomType) {
            ZegoRoomType.ZegoRoomTypeOne2One -> {
                jsonString = getJson(One2oneRoomUIConfigFileName, context)
            }

            ZegoRoomType.ZegoRoomTypeLargeRoom -> {
                // With maxOnStage 2 the default file is used, with 1 the choice depends on host
                // role, and any other value, such as 0 or 4, uses the multi file.
                jsonString = when (maxOnStage) {
                    2 -> getJson(LargeRoomUIConfigFileName, context)
                    1 -> {
                        if (isHost) getJson(LargeRoomUIConfig_1_host_FileName, context)
                        else getJson(LargeRoomUIConfig_1_host_attendee_FileName, context)
                    }

                    else -> getJson(LargeRoomUIConfig1V3_4FileName, context)
                }
            }

            ZegoRoomType.NORMAL -> {
                jsonString = getJson(SmallRoomUIConfigFileName, context)
            }
        }
        return jsonString
    }

    @JvmStatic
    fun unInit() {
        // Only clears the cache; the next getUIModel rebuilds the model from the current room
        // state.
        sJsonUILayoutModel = null
    }

    /**
     * Joins the asset's lines with no separator, which JSON tolerates because its newlines are
     * only whitespace. On IOException it returns whatever was read before the error.
     */
    private fun getJson(json: String, context: Context): String {
        var inputStream: InputStream? = null
        val sb: StringBuilder = StringBuilder()
        try {
            inputStream = context.assets.open(json)
            val inputStreamReader: InputStreamReader = InputStreamReader(inputStream)
            val reader: BufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                sb.append(line)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }
}
