/*
 * Shows a bottom sheet that lists pension companies as filter toggles and hands the filter back to
 * the caller. A caller builds the sheet with newInstance, which stores the filter in the arguments
 * bundle, and registers a callback with setApplyListener. onViewCreated restores that filter into
 * the view model and binds the company list. It keeps the apply button enabled only while at least
 * one company is selected.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.filter

import al.com.bkt.mobile.databinding.DialogPensionOfferFilterBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters.CompanyFilterAdapter
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearSnapHelper

import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionOfferFilterBottomSheet : BaseRoundedBottomSheetDialog() {
    private val viewModel by viewModel<PensionFilterBottomSheetViewModel>()
    private lateinit var binding: DialogPensionOfferFilterBinding
    private var applyListener: ((PensionFilterItem) -> Unit)? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogPensionOfferFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // From API 33 the typed getParcelable overload is used. Older versions use the
            // deprecated untyped call with a safe cast, which yields null on a type mismatch.
            val filters = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(FILTER_ITEM, PensionFilterItem::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(FILTER_ITEM) as? PensionFilterItem
            }
            // If the argument is absent or null, filters keeps any value it already had. If it has
            // none, reading it below throws, because the property is lateinit.
            filters?.let { viewModel.filters = it }
        }
        binding.btnClose.click { dismissAllowingStateLoss() }
        // After each change the adapter reports, the listener recomputes the apply button state
        // from the view model's company list.
        val adapter = CompanyFilterAdapter(viewModel.filters.companies).apply {
            setFilterChangeListener {
                binding.btnApplyFilters.isEnabled = viewModel.isAnyCompanySelected()
            }
        }
        binding.rvCompanies.adapter = adapter
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvCompanies)
        // Sets the starting state before any change event arrives, so the button starts disabled
        // when no company comes in preselected.
        binding.btnApplyFilters.isEnabled = viewModel.isAnyCompanySelected()
        binding.btnApplyFilters.click {
            // The callback receives the view model's current filters object. If no listener was
            // set, the sheet simply closes.
            applyListener?.invoke(viewModel.filters)
            dismissAllowingStateLoss()
        }
    }

    fun setApplyListener(listener: ((PensionFilterItem) -> Unit)?) {
        applyListener = listener
    }

    companion object {
        private const val FILTER_ITEM = "filterItem"

        /**
         * Use this instead of the bare constructor, because onViewCreated reads the filter only
         * from the arguments under FILTER_ITEM.
         */
        fun newInstance(filters: PensionFilterItem): PensionOfferFilterBottomSheet {
            val bottomSheet = PensionOfferFilterBottomSheet()
            val args = Bundle()
            args.putParcelable(FILTER_ITEM, filters)
            bottomSheet.arguments = args
            return bottomSheet
        }
    }
}
