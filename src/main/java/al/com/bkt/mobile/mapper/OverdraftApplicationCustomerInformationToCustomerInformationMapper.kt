/*
 * Turns overdraft customer information into the UI model by copying each field and replacing nulls
 * with empty strings. It also builds two combined text values: a full name and a single-line
 * address.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerInformation
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation

class OverdraftApplicationCustomerInformationToCustomerInformationMapper :
    Mapper<OverdraftCustomerInformation, CustomerInformation> {
    /**
     * The combined values join their parts with single spaces regardless of which parts are empty.
     * With both names null, name is one space. With only addressFirst set to "A", address is "A"
     * followed by three spaces.
     */
    override fun map(unmappedObject: OverdraftCustomerInformation): CustomerInformation {
        with(unmappedObject) {
            return CustomerInformation(
                firstName = firstName.orEmpty(),
                lastName = lastName.orEmpty(),
                gender = gender.orEmpty(),
                birthDate = birthDate.orEmpty(),
                birthPlace = birthPlace.orEmpty(),
                nationality = nationality.orEmpty(),
                institution = institution.orEmpty(),
                name = "${firstName.orEmpty()} ${lastName.orEmpty()}",
                email = email.orEmpty(),
                address = "${addressFirst.orEmpty()} ${addressSecond.orEmpty()} ${addressThird.orEmpty()} ${addressFourth.orEmpty()}",
                phone = mobileNumber.orEmpty(),
                ssn = ssn.orEmpty(),
                fatherName = fatherName.orEmpty()
            )
        }
    }

    /**
     * Applies map to each element in order.
     */
    override fun listMap(unmappedList: List<OverdraftCustomerInformation>): List<CustomerInformation> {
        return unmappedList.map { map(it) }
    }
}
