/*
 * Enumerates the two amount input kinds, SELECT and ENTER.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

enum class AmountInputType {
    SELECT, ENTER
}
