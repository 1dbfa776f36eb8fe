/*
 * Lists bill provider categories; each string code matches its constant name.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

enum class ProviderType(val code: String) {
    MOBILE("MOBILE"),
    ENERGY("ENERGY"),
    WATER("WATER"),
    EDUCATION("EDUCATION"),
    ALL("ALL")
}
