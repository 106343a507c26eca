package com.bralaro.androidbaseframemvvm.common.event

import android.os.Bundle

/**
 * EventBus 消息：接收方按 bundle 中的 "flag" 区分来源
 */
class MessageEvent(val bundle: Bundle)
