/*
 * Parcelable pair of company choices and sort options that the filter sheet receives through its
 * arguments and clones.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.SortItem

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceOffersFilterItem(
    val companies: List<CompanyFilterItem>,
    val sortOptions: List<SortItem>
) : Parcelable
