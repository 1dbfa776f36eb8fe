/*
 * Receives newly snapped positions and clicked item positions.
 */
package al.com.bkt.mobile.uicomponents.recyclerview

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(newSelection: Int)
    fun onItemClicked(newPosition: Int)
}
