/*
 * Dropdown field over values; selectedIndex starts at -1, which indexes no entry of values.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

class InsuranceDropdown(
    val _id: String,
    val values: List<Option>,
    val label: String,
    val code: String,
    val name: String,
    var selectedIndex: Int = -1
) : GenericInput(
    _id, VIEW_TYPE_DROPDOWN, code, name, label
)
