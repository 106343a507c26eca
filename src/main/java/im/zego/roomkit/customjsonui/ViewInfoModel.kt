package im.zego.roomkit.customjsonui

/**
 * Property names keep the JSON key spelling, so renaming a property changes which key it maps to.
 */
data class ViewInfoModel(
    var background_color: String, // 界面的颜色。
    var name: String,
    var safe_area: Int?, // 是否是安全区。
    val orientation: Int?, // 0横屏，1坚屏。
    val items: List<UIItem>,
    val parent: String,
    val position: Position, // 位置，需要加 safe_area 考虑
    val push_orientation: Int, // 0 水平，1 垂直

    val right_item: List<UIItem>, // 右侧区域
    val left_item: List<UIItem>, // 左侧区域

    // videoView 特有参数
    val column: Int?, // 视频列数
    val row: Int?, // 视频行数
    val video_area_change: Int?, // 0 不可变，1 可变。
    val video_count_change: Int?, // 0 不可变，1 可变。影响本地预设的视频个数。
    val video_page_button_show: Int?, // 0 不显示，1 显示，如果不显示则只显示第一页，适用于行列明确变化的场景。
    val item_offset_x: Float?, // 单位dp or 相对宽度百分比(需转换)，相对位置偏移量
    val item_offset_y: Float?, // 单位dp or 相对高度百分比(需转换)，相对位置偏移量
    val im_type: Int?,
    val item_width: Float?, // 单位dp or 相对宽度百分比(需转换)
    val item_height: Float?, // 单位dp or 相对高度百分比(需转换)
    val item_width_RPN: String?, // 遇到参数可能不同的可以使用，形如 100*screenwidth
    val item_height_RPN: String?, // 遇到参数可能不同的可以使用，形如 100*screenheight

    // 顶部 View 信息。
    val topView_type: Int?, // 0 无，1 默认，2 滚动，3 list。0 topView 不存在，1 topView 为普通 View，只是位置随其他元素修改。2 topView 为滚动列表。
    val icon_size: Int?,

    val host_video_fixed: Int?, // 本地视频是否固定大画面，0：不固定；1：固定。
    val border_width: Float = 0f, // 仅房间视频view使用，视频区域之间的宽度。
    val video_count: Int?, // 0 表示 MAX；默认一个 view 的最大数量。影响加载的占位图数目。

    val placeholder_type: Int?, // 0: 只显示布局; 1: 显示默认图; 2: 显示自定义图

    // 列表类型，横屏->滚动1，坚屏->滚动2；不生效为-1
    val scroll_orientation: Int?,

    // 隐藏的类型
    val hidden_type: Int = 1,

    // 是否显示模式切换按钮（仅布局ui且布局不为fixed_video）
    val show_mode_change_button: Int = 1,

) : Comparable<ViewInfoModel> {

    // Ordering uses only position.zorder, so sorting draws lower zorder first; two models with
    // equal zorder compare as 0 even when every other field differs, which disagrees with the data
    // class equals.
    override fun compareTo(other: ViewInfoModel): Int {
        // Plain subtraction can overflow for zorder values far apart in sign, e.g. Int.MAX_VALUE
        // minus -1 wraps negative and flips the order.
        return position.zorder - other.position.zorder
    }
}
