/*
 * Turns the domain data gathered during an overdraft application into the request object sent for
 * that application. The untyped map casts its input and passes it to the typed overload. The typed
 * overload copies the customer's personal details and takes the code of each chosen option, such
 * as civil status, job or branch. It replaces missing strings with empty ones and missing numbers
 * with zero.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftApplicationRequest
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationDomainData

@Suppress("UNCHECKED_CAST")
class OverdraftApplicationDomainToRequestMapper : Mapper<Any, Any> {
    override fun listMap(unmappedList: List<Any>): List<Any> {
        return emptyList()
    }

    /**
     * An argument of any other type throws ClassCastException here; after the cast, the smart-cast
     * call resolves to the typed overload instead of calling this method again.
     */
    override fun map(unmappedObject: Any): Any {
        unmappedObject as OverdraftApplicationDomainData
        return map(unmappedObject)
    }

    fun map(unmappedObject: OverdraftApplicationDomainData): OverdraftApplicationRequest {
        // The number of kids arrives as text, so a value that does not parse, such as "two",
        // becomes null and then 0. The e-mail typed into the form is used when it is non-empty;
        // otherwise the customer profile's e-mail is sent. Resident type is always sent as null
        // and salaryViaBkt always as true.
        return OverdraftApplicationRequest(
            firstName = unmappedObject.customerInformation?.firstName.orEmpty(),
            lastName = unmappedObject.customerInformation?.lastName.orEmpty(),
            fatherName = unmappedObject.customerInformation?.fatherName.orEmpty(),
            ssn = unmappedObject.customerInformation?.ssn.orEmpty(),
            gender = unmappedObject.customerInformation?.gender.orEmpty(),
            birthDate = unmappedObject.customerInformation?.birthDate.orEmpty(),
            birthPlace = unmappedObject.customerInformation?.birthPlace.orEmpty(),
            nationality = unmappedObject.customerInformation?.nationality.orEmpty(),
            maritalStatus = unmappedObject.civilStatus?.code.orEmpty(),
            numberOfKids = unmappedObject.numberOfKids?.toIntOrNull().orZero(),
            residentType = null,
            homeResidentType = unmappedObject.homeResidentType?.code.orEmpty(),
            phoneNumber = unmappedObject.customerInformation?.phone.orEmpty(),
            email = unmappedObject.email.takeIf { unmappedObject.email.isNullOrEmpty().not() } ?: unmappedObject.customerInformation?.email.orEmpty(),
            education = unmappedObject.educationLevel?.code.orEmpty(),
            occupation = unmappedObject.job?.code.orEmpty(),
            employmentType = unmappedObject.employmentType?.code.orEmpty(),
            workPosition = unmappedObject.workPosition?.code.orEmpty(),
            totalWorkTime = unmappedObject.totalWorkTimeInYears.orEmpty(),
            timeInCurrentJob = unmappedObject.currentWorkTimeInMonths.orEmpty(),
            institution = unmappedObject.customerInformation?.institution.orEmpty(),
            declaredIncomeSalary = unmappedObject.salaryIncome.orZero(),
            declaredIncomeCurrency = unmappedObject.salaryCustomer?.salaryAccountCurrency.orEmpty(),
            salaryViaBkt = true,
            overdraftAmount = unmappedObject.limit.orZero(),
            overdraftCurrency = unmappedObject.currency.orEmpty(),
            accountNo = unmappedObject.salaryCustomer?.salaryAccountNumber.orEmpty(),
            branchId = unmappedObject.branch?.code.orEmpty()
        )
    }
}
