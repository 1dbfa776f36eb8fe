/*
 * Decides whether a non-emigrant resident's address form is complete. The city is checked by its
 * code. The postal code is checked by code or by name, depending on how it was entered. Street,
 * unit/village/region and branch code must be non-blank.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.interfaces.Validator
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldInputType

class NonEmigrantResidentCustomerValidator(
    private val cityField: CustomerFieldData?,
    private val postalCodeField: CustomerFieldData?,
    private val postalCodeFieldInputType: CustomerFieldInputType?,
    private val street: String,
    private val unitVillageRegion: String,
    private val branch: CustomerFieldData
) : Validator {

    override fun validate(): Boolean {
        // A drop-down postal code is checked by its code, a typed one by its name
        val postalCodeValidation = when (postalCodeFieldInputType) {
            CustomerFieldInputType.DropDown -> {
                postalCodeField?.code?.isNotBlank()
            }
            CustomerFieldInputType.TextField -> {
                postalCodeField?.name?.isNotBlank()
            }
            else -> {
                // A null input type falls here, so the postal code check fails even if the field
                // itself is filled.
                false
            }
        }

        // The city is matched by its code here, while EmigrantCustomerValidator checks the city's
        // name.
        return cityField?.code?.isNotBlank().isTrue() &&
                postalCodeValidation.isTrue() &&
                street.isNotBlank() &&
                unitVillageRegion.isNotBlank() &&
                branch.code.isNotBlank()
    }
}
