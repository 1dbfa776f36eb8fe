/*
 * Lists pension operations; each carries a string code equal to its own name.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

enum class PensionOperation(val code: String) {
    MODIFY(code = "MODIFY"),
    CLOSE(code = "CLOSE")
}
