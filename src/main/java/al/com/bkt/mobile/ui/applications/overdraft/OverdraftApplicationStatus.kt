/*
 * Links each overdraft application status text to a color and an icon resource; getStatusByValue
 * turns a text back into its constant.
 */
package al.com.bkt.mobile.ui.applications.overdraft

import al.com.bkt.mobile.uicomponents.R
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

enum class OverdraftApplicationStatus(val code: String, @ColorRes val color: Int, @DrawableRes val icon: Int) {
    APPROVED("Accepted", R.color.mossy_green, R.drawable.ic_overdraft_approved),
    REJECTED("Rejected", R.color.cherry, R.drawable.ic_overdraft_rejected),
    PENDING("Pending", R.color.sky_blue, R.drawable.ic_overdraft_pending);

    companion object {
        /**
         * The match is exact and case-sensitive, so "Accepted" gives APPROVED, while "Approved" or
         * "accepted" throws IllegalStateException.
         */
        fun getStatusByValue(value: String): OverdraftApplicationStatus {
            return when (value) {
                APPROVED.code -> APPROVED
                REJECTED.code -> REJECTED
                PENDING.code -> PENDING
                else -> throw IllegalStateException("Illegal type for Overdraft Application Status")
            }
        }
    }
}
