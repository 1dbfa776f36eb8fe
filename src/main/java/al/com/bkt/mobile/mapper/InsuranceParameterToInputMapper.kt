/*
 * Turns insurance parameters into form input models, picking the model from the parameter's type
 * string. listMap sorts parameters by sortOrder before mapping them, so the result follows that
 * order. The injected date-parameter decider gives each text input its searchability and info text
 * by id. It also turns a default value into the date picker's selected date. Any type other than
 * DROPDOWN, INPUT or DATE becomes an Empty placeholder.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.insurance.InsuranceParameter
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.mapper.decider.InsuranceDateParamDecider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Empty
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDatePicker
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDropdown
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceKeys
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.Option
import kotlin.text.Regex

class InsuranceParameterToInputMapper(decider: InsuranceDateParamDecider):
    Mapper<InsuranceParameter, GenericInput> {
    private val dateParamDecider: InsuranceDateParamDecider = decider

    /**
     * sortedBy is stable, so parameters with the same sortOrder keep their incoming relative
     * order.
     */
    override fun listMap(unmappedList: List<InsuranceParameter>): List<GenericInput> =
        unmappedList.sortedBy { it.sortOrder }.map { map(it) }

    override fun map(unmappedObject: InsuranceParameter): GenericInput {
        // Matching is exact and case-sensitive, so a type such as "dropdown" falls through to
        // Empty("").
        return when (unmappedObject.type) {
            "DROPDOWN" -> {
                // Each value becomes an Option built from its name and label, in the values'
                // order.
                InsuranceDropdown(
                    unmappedObject.id,
                    unmappedObject.values.map { Option(it.name, it.label) },
                    unmappedObject.label,
                    unmappedObject.code,
                    unmappedObject.name,
                    0
                )
            }
            "INPUT" -> {
                // defaultValue fills two argument positions.
                InsuranceInput(
                    unmappedObject.id,
                    unmappedObject.code,
                    unmappedObject.name,
                    unmappedObject.label,
                    unmappedObject.defaultValue,
                    unmappedObject.validate,
                    unmappedObject.numeric,
                    unmappedObject.capital,
                    dateParamDecider.isSearchable(unmappedObject.id),
                    dateParamDecider.getInfoText(unmappedObject.id),
                    unmappedObject.defaultValue,
                    regex = if (unmappedObject.code in InsuranceKeys.ssnFields) {
                        // Only parameters whose code is in InsuranceKeys.ssnFields get a
                        // validation pattern; all others get a null regex.
                        Regex(InsuranceKeys.SSN_VALIDATION_REGEX)
                    } else null
                )
            }
            "DATE" -> {
                // The selected date is derived by the decider from defaultValue, which is also
                // passed as is.
                InsuranceDatePicker(
                    unmappedObject.id,
                    unmappedObject.label,
                    unmappedObject.code,
                    unmappedObject.name,
                    unmappedObject.defaultValue,
                    unmappedObject.validate,
                    false,
                    dateParamDecider.getSelectedDate(unmappedObject.defaultValue)
                )
            }
            else -> Empty("")
        }
    }
}
