/*
 * Holds one portfolio manager's contact and branch details, all nullable, and is Parcelable
 * through @Parcelize so it can travel in a Bundle.
 */
package al.com.bkt.mobile.data.model.profile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PortfolioManagerResponse(
    val customerNumber: String?,
    val name: String?,
    val surname: String?,
    val email: String?,
    val telNo: String?,
    val codBranch: String?,
    val nameBranch: String?,
    val portfolioManager: String?,
    val mobile: String?,
    val image: String?,
) : Parcelable
