/*
 * Classifies a customer's US status: NONE, or one of four US roles.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.model

enum class USCustomerType {
    NONE,
    US_CUSTOMER,
    US_CUSTOMER_GUARANTOR,
    US_CUSTOMER_PROXY,
    US_CUSTOMER_SHAREHOLDER,
}
