/*
 * Shows a bottom sheet that turns the FilterData array from its arguments into one view per
 * filter, chosen by concrete type and stacked in llFilterContainer. Every view creator receives
 * the same injected view model, and both Clear and Apply read filter state back from that view
 * model rather than from the views. Clear resets the view model and redraws from the map it
 * returns. Apply passes the view model's merged map to the listener and then dismisses. Build the
 * sheet with newInstance so the arguments exist, and call setOnApplyListener before Apply or the
 * results are discarded.
 */
package al.com.bkt.mobile.common.transaction.ui.filter

import al.com.bkt.mobile.common.transaction.databinding.DialogTransactionFilterBottomSheetBinding
import al.com.bkt.mobile.common.transaction.ui.filter.viewcreator.AmountFilterViewCreator
import al.com.bkt.mobile.common.transaction.ui.filter.viewcreator.DateSelectionFilterCreator
import al.com.bkt.mobile.common.transaction.ui.filter.viewcreator.DropDownSelectionFilterViewCreator
import al.com.bkt.mobile.common.transaction.ui.filter.viewcreator.MultipleItemSelectionFilterViewCreator
import al.com.bkt.mobile.common.transaction.ui.filter.viewcreator.SingleSelectionFilterViewCreator
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf

import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject

class TransactionFilterBottomSheet : BaseRoundedBottomSheetDialog() {

    private lateinit var binding: DialogTransactionFilterBottomSheetBinding

    /**
     * Resolved from Koin on first access and then reused, so every creator call below shares one
     * instance and its filter maps.
     */
    private val viewModel by inject<TransactionFilterBottomSheetViewModel>()

    /**
     * Defaults to discarding the results until setOnApplyListener replaces it.
     */
    private var onApplyListener: (HashMap<Int, FilterData>) -> Unit = {
        ignoreResult(it)
    }

    private fun ignoreResult(map: HashMap<Int, FilterData>) {
        // IGNORE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTransactionFilterBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.click { onCloseClicked(it) }
        binding.btnClear.click { onClearClicked(it) }

        // requireArguments throws if the sheet was not built with arguments. A missing key yields
        // null, and then no filters are drawn.
        val filterItemsBundle: Array<Parcelable>? =
            BundleCompat.getParcelableArray(
                requireArguments(),KEY_FILTER_TYPES, FilterData::class.java)

        if (filterItemsBundle != null) {
            renderFilters(filterItemsBundle)
        }
        binding.btnApply.click { onApplyClicked(it) }
    }



    private fun onCloseClicked(view: ImageView) {
        // Dismissing with state loss allowed avoids an exception if the click arrives after the
        // fragment has saved its state.
        dismissAllowingStateLoss()
    }

    private fun onClearClicked(view: MaterialTextView) {
        // Rendering follows the view model's map order, so after Clear the filters appear grouped
        // by type, not in argument order.
        val filterViewModelArray: Array<Parcelable> =
            viewModel.clearFilters().values.toTypedArray()

        renderFilters(filterViewModelArray)
    }

    private fun onApplyClicked(button: AppButton) {
        val filterResults = viewModel.getAllFilterResultsAsMap()

        // The listener runs before dismissal with a fresh map built by the view model. The map is
        // empty when no filter was ever stored there.
        onApplyListener(filterResults)

        dismissAllowingStateLoss()
    }


    /**
     * Picks a creator by runtime type. Any other Parcelable throws IllegalStateException via
     * error.
     */
    private fun createFilterView(viewItem: Parcelable): View {
        return when (viewItem) {
            is DateFilterData -> {
                DateSelectionFilterCreator(childFragmentManager).returnView(
                    item = viewItem,
                    context = requireContext(),
                    viewModel = viewModel
                )
            }

            is AmountFilterData -> {
                AmountFilterViewCreator().returnView(
                    item = viewItem,
                    context = requireContext(),
                    viewModel = viewModel
                )
            }

            is ItemSelectionFilterData -> {
                SingleSelectionFilterViewCreator().returnView(
                    item = viewItem,
                    context = requireContext(),
                    viewModel = viewModel
                )
            }

            is MultipleItemSelectionFilterData -> {
                MultipleItemSelectionFilterViewCreator().returnView(
                    item = viewItem,
                    context = requireContext(),
                    viewModel = viewModel
                )
            }

            is DropDownSelectionFilterData -> {
                DropDownSelectionFilterViewCreator(childFragmentManager).returnView(
                    item = viewItem,
                    context = requireContext(),
                    viewModel = viewModel
                )
            }

            else -> {
                error("Unknown view type for filter")
            }
        }
    }

    private fun renderFilters(filterViews: Array<Parcelable>) {
        // Emptying first makes a second call, such as the one from Clear, replace the views
        // instead of appending to them.
        binding.llFilterContainer.removeAllViews()

        filterViews.forEach {
            val createdView : View = createFilterView(it)
            binding.llFilterContainer.addView(createdView)
        }
    }

    /**
     * The listener is kept only in a field, so after the system recreates the fragment it falls
     * back to the no-op default until set again.
     */
    fun setOnApplyListener(listener: (HashMap<Int, FilterData>) -> Unit) {
        onApplyListener = listener
    }

    companion object {
        const val KEY_FILTER_TYPES = "KEY_FILTER_TYPES"

        fun newInstance(filterTypes: Array<FilterData>): TransactionFilterBottomSheet {
            // FilterData is Parcelable, so bundleOf stores the array as a Parcelable array, the
            // form onViewCreated reads back.
            val args: Bundle = bundleOf(KEY_FILTER_TYPES to filterTypes)
            return TransactionFilterBottomSheet().apply {
                arguments = args
            }
        }
    }
}
