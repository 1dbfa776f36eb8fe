/*
 * Converts a CompanyEmployees data record into the parcelable CompanyEmployee model, turning each
 * null field into an empty string.
 */
@file:JvmName("CompanyEmployeeKt")

package al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.model

import al.com.bkt.mobile.data.model.cardlessdeposit.CompanyEmployees

fun CompanyEmployees.mapToEmployeesItem(): CompanyEmployee {
    return CompanyEmployee(
        socialSecurityNumber.orEmpty(),
        customerName.orEmpty(),
        phoneNumber.orEmpty(),
        customerNumber.orEmpty(),
    )
}
