/*
 * Holds one chart segment's color and share, plus the angles and paint ChartProgress assigns and
 * replaces.
 */
package al.com.bkt.mobile.uicomponents

import android.graphics.Paint

data class ChartProgressItem(
    val color: Int,
    val percentage: Double,
    var angle: ProgressAngle = ProgressAngle(0f, 0f),
    var paint: Paint = Paint()
) {
    data class ProgressAngle(
        var start: Float,
        var sweep: Float,
    )
}
