/*
 * Callback that receives the ActionButton the user tapped.
 */
package al.com.bkt.mobile.framework.success

interface ActionButtonListener {
    fun onActionButtonClicked(actionButton: ActionButton)
}
