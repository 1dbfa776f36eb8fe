/*
 * Pairs an AmountInputType with a name, forming one amount-input choice.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

data class AmountInputOption(
    val type: AmountInputType,
    val name: String
)
