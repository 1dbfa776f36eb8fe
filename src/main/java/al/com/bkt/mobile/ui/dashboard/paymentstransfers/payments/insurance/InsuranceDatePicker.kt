/*
 * Date field typed VIEW_TYPE_DATEPICKER whose label, code and name go to GenericInput;
 * selectedDate starts null and is its only mutable property.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

import java.util.Date

class InsuranceDatePicker(
    val _id: String,
    val label: String,
    val code: String,
    val name: String,
    val defaultValue: String,
    val validate: Boolean,
    val singleSelection: Boolean = true,
    var selectedDate: Date? = null
) :
    GenericInput(
        _id, VIEW_TYPE_DATEPICKER, code, name, label
    )
