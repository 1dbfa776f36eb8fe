/*
 * Shows a list of mobile recharges passed in through navigation arguments, with a search bar, a
 * filter bottom sheet and removable filter chips. At bind time the view model is seeded with that
 * list. After that, the fragment sends search text, filter edits and chip removals to the view
 * model, and it redraws from two LiveData streams: one rebuilds the chips and filter icon, the
 * other replaces the recharge adapter's items. The icon's look depends only on the view model's
 * hasActiveFilter, so it is set once at bind time and again on every filter emission.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentMobileRechargeListBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeRechargeDateRecyclerAdapter
import al.com.bkt.mobile.uicomponents.SearchBarAction

import android.view.View
import android.widget.ImageView

import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeListFragment :
    BaseFragment<MobileRechargeListViewModel, FragmentMobileRechargeListBinding>() {

    private val navArgs: MobileRechargeListFragmentArgs by navArgs()
    private val rechargeAdapter: MobileRechargeRechargeDateRecyclerAdapter by inject()
    private val filterAdapter: RemovableFilterAdapter by inject()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_mobile_recharge_list

    override val viewModel get() = viewModel<MobileRechargeListViewModel>()

    override fun bindViewModel(model: MobileRechargeListViewModel, dataBinding: FragmentMobileRechargeListBinding) {
        // The navigation argument is turned into a List before it is handed to the view model,
        // which owns the list from then on.
        model.initRechargeList(navArgs.rechargeList.toList())
        dataBinding.rvCharges.adapter = rechargeAdapter
        dataBinding.rvFilters.adapter = filterAdapter.apply {
            itemRemovedListener = {
                model.removeFilter(it, (dataBinding.rvFilters.adapter?.itemCount ?: 0) == 1)
            }
        }

        // This filter action is the first action added here, and updateFilterIcon reads it back at
        // index 0.
        dataBinding.searchBarWithButtons.addActions(SearchBarAction(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp, {
            // The sheet opens with the view model's current filter, and its callback passes the
            // edited filter back through filterChanged.
            RechargeFiltersBottomSheetDialog.newInstance(model.getFilterForBottomSheet()) {
                model.filterChanged(it)
            }.show(childFragmentManager, null)
        }))
        dataBinding.searchBarWithButtons.setSearchListener {
            model.searchTransactions(it)
        }
        // This sets the icon before any filter LiveData emission arrives.
        updateFilterIcon()
        observe(model.getFilterLiveData()) {
            updateFilterIcon()
            dataBinding.rvFilters.visibility = if (model.hasActiveFilter()) View.VISIBLE else View.GONE

            val items: ArrayList<FilterItem> = arrayListOf()

            // A date chip appears only when both ends are set, so a one-sided date range shows no
            // chip.
            if (it.startDate != null && it.endDate != null) {
                items.add(
                    DateRangeItem(
                        requireContext().getDateRangeText(
                            it.startDate!!,
                            it.endDate!!
                        )
                    )
                )
            }

            // For example, min 10 and max 50 give the min text for 10.00, then " - ", then the max
            // text for 50.00. With only a max, just the max text is built. With neither, the text
            // stays empty and no amount chip is added.
            val amountRangeText = StringBuilder()
            if (it.minAmount != null) {
                amountRangeText.append(
                    requireContext().localizedText(
                        R.string.filter_min_amount_format,
                        replacementList = listOf("amount" to "%.2f".format(it.minAmount)))
                )
                if (it.maxAmount != null) {
                    amountRangeText.append(" - ").append(
                        requireContext().localizedText(
                            R.string.filter_max_amount_format,
                            replacementList = listOf("amount" to "%.2f".format(it.maxAmount)))
                    )
                }
            } else if (it.maxAmount != null) {
                amountRangeText.append(
                    requireContext().localizedText(
                        R.string.filter_max_amount_format,
                        replacementList = listOf("amount" to "%.2f".format(it.maxAmount)))
                )
            }
            val amountRange = amountRangeText.toString()
            if (amountRange.isNotEmpty()) {
                items.add(AmountRangeItem(amountRange))
            }
            // The whole chip list is replaced on each filter emission.
            filterAdapter.setItems(items)
        }
        observe(model.getRechargeListLiveData()) {
            rechargeAdapter.items = it
        }
    }

    private fun updateFilterIcon() {
        // This is a safe cast, so if the first action view is not an ImageView, the icon is left
        // unchanged.
        val actionView = binding.searchBarWithButtons.getActionViewAt(0) as? ImageView
        actionView?.apply {
            if (vModel().hasActiveFilter()) {
                setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_sky_blue_16dp)
                background = requireContext().drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_sky_blue_transparent_oval)
            } else {
                setImageResource(al.com.bkt.mobile.uicomponents.R.drawable.ic_filter_blue_grey_16dp)
                // With no active filter, the oval background is removed instead of being swapped.
                background = null
            }
        }
    }

}
