package im.zego.zegodocs.layout

import android.content.Context
import android.widget.ProgressBar

/**
 * 文档页图片加载中的转圈提示
 */
class LoadingIndicatorView(context: Context) : ProgressBar(context)
