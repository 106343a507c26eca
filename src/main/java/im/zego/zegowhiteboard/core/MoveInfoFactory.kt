/*
 * Builds the move info for a selected graph. It copies the graph's id and its offset as an integer
 * Point, with fractions dropped (12.7 becomes 12).
 */
package im.zego.zegowhiteboard.core

import android.graphics.Point
import com.zego.edu.whiteboard.ZegoWhiteboardMoveInfo
import im.zego.zegowhiteboard.graph.BaseWhiteboardGraph

internal object MoveInfoFactory : (BaseWhiteboardGraph) -> ZegoWhiteboardMoveInfo {
    override fun invoke(selectedGraph: BaseWhiteboardGraph) = ZegoWhiteboardMoveInfo().apply {
        graphicId = selectedGraph.graphId
        pos = Point(selectedGraph.getGraphOffsetX().toInt(), selectedGraph.getGraphOffsetY().toInt())
    }
}
