/*
 * Four application kinds, carried by add-new, card and error rows as their type.
 */
package al.com.bkt.mobile.ui.applications

enum class ApplicationType {
    CREDIT_CARD, OVERDRAFT, LOAN, SUPER_LOAN
}
