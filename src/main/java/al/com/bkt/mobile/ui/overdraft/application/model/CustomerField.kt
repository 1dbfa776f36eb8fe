/*
 * Immutable code-and-name pair that can be carried in Android Bundles as a Parcelable.
 */
package al.com.bkt.mobile.ui.overdraft.application.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerField(
    val code: String,
    val name: String
): Parcelable
