/*
 * Holds one point-of-sale account. Only id, maskedIban and additionalData are non-null, and being
 * Parcelable lets it pass between Android components.
 */
package al.com.bkt.mobile.data.model.smartpos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PosAccount(
    val qr: String?,
    val id: String,
    val maskedIban: String,
    val name: String?,
    val surname: String?,
    val description: String?,
    val additionalData: HashMap<String, String>,
    val createdOn: String?,
    val currency: String?
) : Parcelable
