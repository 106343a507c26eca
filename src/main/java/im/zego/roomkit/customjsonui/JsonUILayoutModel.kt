/*
 * Parsed layout with separate view lists for landscape and portrait, plus one shared set of rules.
 */
package im.zego.roomkit.customjsonui

data class JsonUILayoutModel(
    val landscape: ArrayList<ViewInfoModel>,
    val portrait: ArrayList<ViewInfoModel>,
    val rules: Rules
)
