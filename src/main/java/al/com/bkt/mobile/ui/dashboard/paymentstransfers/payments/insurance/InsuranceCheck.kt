/*
 * Checkbox form field, passing empty code, name and label to GenericInput.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

class InsuranceCheck(
    val _id: String,
    var name: String,
    var checked: Boolean
) :
    GenericInput(
        _id, VIEW_TYPE_CHECK, "", "", ""
    )
