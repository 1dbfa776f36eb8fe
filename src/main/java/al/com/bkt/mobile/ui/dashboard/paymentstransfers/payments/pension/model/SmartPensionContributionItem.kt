/*
 * One contribution row of preformatted text fields plus an optional icon, always reporting the
 * item view type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model

import android.graphics.drawable.Drawable

data class SmartPensionContributionItem(
    val date: String,
    val description: String,
    val payment: String,
    val currency: String,
    val status: String,
    val icon: Drawable?
) : SmartPensionContributes(VIEW_TYPE_PENSION_ITEM)
