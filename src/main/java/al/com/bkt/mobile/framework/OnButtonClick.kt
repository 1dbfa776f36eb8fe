/*
 * Callback contract for a view that has a primary and a tertiary button.
 */
package al.com.bkt.mobile.framework

interface OnButtonClick {
    fun onPrimaryButtonClicked()

    fun onTertiaryButtonClicked()
}
