/*
 * Groups three callback interfaces: accumulated distance in metres, each valid location fix (which
 * may be null), and a signal that the trace can be redrawn.
 */
package com.example.gaodelibrary

import com.example.gaodelibrary.bean.LocationCurrentBean

/**
 * GaoDeEntity 的回调
 */
interface OnGaodeLibraryListen {

    /**
     * 累计距离（米）
     */
    interface DistanceListen {
        fun getDistance(distance: Double)
    }

    /**
     * 每次有效定位
     */
    interface LocationListen {
        fun getCurrentMapLocation(currentBean: LocationCurrentBean?)
    }

    /**
     * 轨迹有新点，可重绘
     */
    interface DrawTraceListen {
        fun drawTrace()
    }
}
