/*
 * Carries the list of company filter entries as a Parcelable, so it can be stored in fragment
 * argument bundles.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterItem

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class PensionFilterItem(
    val companies: List<CompanyFilterItem>,
) : Parcelable
