/*
 * Callback that receives the id of the tile that was just selected.
 */
package al.com.bkt.mobile.uicomponents

interface AppMenuButtonListener {
    fun onButtonSelected(id: String?)
}
