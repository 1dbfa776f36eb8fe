/*
 * Holds one bill's institution, customer, invoice and payment details as a parcelable value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * dueDate, isEditable and info have no default, so every caller must pass them, by name once a
 * defaulted parameter is skipped.
 */
@Parcelize
data class UnpaidBill(
    val institutionName: String,
    val institutionId: String,
    val customerName: String,
    val customerId: String,
    val serviceId: String,
    val invoiceNumber: String,
    val invoiceDate: String,
    val invoiceAmount: Double,
    val currency: String,
    val dueDate: String?,
    val paidStatus: Boolean = false,
    val institutionImagePath: String? = "",
    val amount: Double = 0.0,
    val isEditable: String?,
    val hasBill: Boolean = true,
    val info: String?
) : Parcelable
