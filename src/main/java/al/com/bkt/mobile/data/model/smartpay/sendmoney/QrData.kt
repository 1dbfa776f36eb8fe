/*
 * Models the QR payload nested in ValidateQrResponse; every property is nullable, so readers must
 * handle absent values.
 */
package al.com.bkt.mobile.data.model.smartpay.sendmoney

import java.util.HashMap

/**
 * items, bktCustomer and allowesCustomer default to null, so constructor calls may leave them out.
 */
data class QrData(
    val referenceId: String?,
    val merchantId: String?,
    val iban: String?,
    val currency: String?,
    val amount: Double?,
    val type: String?,
    val fullName: String?,
    val valid: Boolean?,
    val customerNumber: String?,
    val additionalData: HashMap<String, String>?,
    val displayData: HashMap<String, String>?,
    val items: List<QrShoppingItem>? = null,
    val bktCustomer: Boolean? = null,
    val allowesCustomer: Boolean? = null,
)
