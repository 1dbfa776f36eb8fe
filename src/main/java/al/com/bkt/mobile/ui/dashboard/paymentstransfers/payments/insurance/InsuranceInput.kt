/*
 * Text input field with display text, separate realData and an optional regex. isMasked is
 * computed once from the initial currentText containing an asterisk and does not follow later
 * edits.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

class InsuranceInput(
    val _id: String,
    val code: String,
    val name: String,
    val label: String,
    val defaultValue: String,
    val validate: Boolean,
    val numeric: Boolean,
    val capital: Boolean,
    val isSearchable: Boolean,
    val info: String = "",
    var currentText: String = "",
    var realData: String = "",
    var isMasked: Boolean = currentText.contains("*"),
    var regex: Regex? = null,
    var imeOption: Int = 5
) : GenericInput(
    _id, VIEW_TYPE_INPUT, code, name, label
)
