/*
 * Holds a customer's overdraft application answers as one immutable Parcelable value that can be
 * passed between Android components. Every property defaults to null, so a partly filled instance
 * can be built and later completed with copy().
 */
package al.com.bkt.mobile.ui.overdraft.application

import al.com.bkt.mobile.ui.overdraft.application.model.Branch
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerField
import al.com.bkt.mobile.ui.overdraft.application.model.CustomerInformation
import al.com.bkt.mobile.ui.overdraft.application.model.SalaryCustomerModel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the primary constructor properties, so each added
 * property must be a type it can write, such as a primitive, String or another Parcelable.
 */
@Parcelize
data class OverdraftApplicationDomainData(
    val limit: Double? = null,
    val currency: String? = null,
    val salaryCustomer: SalaryCustomerModel? = null,
    val customerInformation: CustomerInformation? = null,
    val homeResidentType: CustomerField? = null,
    val civilStatus: CustomerField? = null,
    val numberOfKids: String? = null,
    val salaryIncome: Double? = null,
    val educationLevel: CustomerField? = null,
    val employmentType: CustomerField? = null,
    val workPosition: CustomerField? = null,
    val job: CustomerField? = null,
    val currentWorkTimeInMonths: String? = null,
    val totalWorkTimeInYears: String? = null,
    val email: String? = null,
    val branch: Branch? = null
) : Parcelable
