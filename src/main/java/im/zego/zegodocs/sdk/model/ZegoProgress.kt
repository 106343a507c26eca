package im.zego.zegodocs.sdk.model

/**
 * 上传或缓存任务的进度
 */
class ZegoProgress(
    var percent: Float
)
