/*
 * State the dialog renders: html goes into the web view when it changes, and isLoading shows the
 * progress layout.
 */
package al.com.bkt.threedpay.ui

data class ThreeDUiState(
    val html: String? = null,
    val isLoading: Boolean = false
)
