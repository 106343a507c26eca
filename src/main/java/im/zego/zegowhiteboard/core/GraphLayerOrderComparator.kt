/*
 * Sorts whiteboard graphs by ascending expireTime; casting a non-BaseWhiteboardGraph element
 * throws ClassCastException.
 */
package im.zego.zegowhiteboard.core

import im.zego.zegowhiteboard.graph.BaseWhiteboardGraph

class GraphLayerOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        o1 as BaseWhiteboardGraph
        o2 as BaseWhiteboardGraph

        return compareValues(o1.expireTime, o2.expireTime)
    }
}
