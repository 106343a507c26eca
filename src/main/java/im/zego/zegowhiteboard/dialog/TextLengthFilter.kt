/*
 * Caps text length the way LengthFilter does, and shows a toast naming the limit whenever input
 * gets cut.
 */
package im.zego.zegowhiteboard.dialog

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast

/**
 * 限制文本长度，超出时提示
 */
class TextLengthFilter(private val context: Context, private val maxLength: Int) : InputFilter.LengthFilter(maxLength) {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // LengthFilter returns null when the whole input fits, otherwise the part that fits or an
        // empty string; any non-null result means something was cut, and that result is passed on
        // after the toast.
        val result = super.filter(source, start, end, dest, dstart, dend)
        if (result != null) {
            Toast.makeText(context, "最多输入${maxLength}个字", Toast.LENGTH_SHORT).show()
        }
        return result
    }
}
