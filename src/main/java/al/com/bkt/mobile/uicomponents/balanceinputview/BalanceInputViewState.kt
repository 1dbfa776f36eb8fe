/*
 * Closed set of display states shared by both balance views; only Default and Information carry an
 * optional plain description.
 */
package al.com.bkt.mobile.uicomponents.balanceinputview

sealed class BalanceInputViewState {
    data class Default(val plainDescription: String?) : BalanceInputViewState()

    data class Error(val message: String) : BalanceInputViewState()

    data class Information(val message: String, val plainDescription: String?) : BalanceInputViewState()
}
