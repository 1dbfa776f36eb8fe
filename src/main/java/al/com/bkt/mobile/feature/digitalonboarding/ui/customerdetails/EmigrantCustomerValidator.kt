/*
 * Decides whether an emigrant customer's address form is complete: country code, city name, postal
 * code name, street, unit/village/region and branch code must all be non-blank.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.customerdetails

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.interfaces.Validator
import al.com.bkt.mobile.feature.digitalonboarding.data.model.CustomerFieldData

class EmigrantCustomerValidator(
    private val countryField: CustomerFieldData?,
    private val cityField: CustomerFieldData?,
    private val postalCodeField: CustomerFieldData?,
    private val street: String,
    private val unitVillageRegion: String,
    private val branch: CustomerFieldData
) : Validator {

    override fun validate(): Boolean {
        // A null field cuts each safe-call chain to null before isTrue, and the first failing
        // check short-circuits the rest.
        return countryField?.code?.isNotBlank().isTrue() &&
                cityField?.name?.isNotBlank().isTrue() &&
                postalCodeField?.name?.isNotBlank().isTrue() &&
                street.isNotBlank() &&
                unitVillageRegion.isNotBlank() &&
                branch.code.isNotBlank()
    }
}
