/*
 * Button styles keyed by an int value: text, icon, or both.
 */
package im.zego.roomkit.customjsonui

enum class CustomButtonType(val value: Int) {
    Button_Text(1), // 纯文本按钮
    Button_Image(2), // 纯图标按钮
    Button_Image_Text(3); // 图片+文字按钮
}
