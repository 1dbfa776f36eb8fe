/*
 * Carries a portfolio manager's contact, branch and image fields as one immutable, parcelable
 * value.
 */
package al.com.bkt.mobile.data.authentication.customerinformation.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * All ten fields are non-null Strings, unlike PersonalInformation, where every text field may be
 * null.
 */
@Parcelize
data class PortfolioManagerInformation(
    val customerNumber: String,
    val name: String,
    val surname: String,
    val email: String,
    val telNo: String,
    val codBranch: String,
    val nameBranch: String,
    val portfolioManager: String,
    val mobile: String,
    val image: String
): Parcelable
