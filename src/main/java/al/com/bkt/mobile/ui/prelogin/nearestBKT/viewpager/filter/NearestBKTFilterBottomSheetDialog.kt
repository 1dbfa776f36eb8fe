/*
 * Bottom sheet where the user picks filter types for the nearest-branch list, with the result
 * returned through a callback. The caller creates it with newInstance, which stores the starting
 * filter as a parcelable argument, and then registers a listener. onViewCreated wires the buttons
 * and submits that filter's items to the adapter. Apply sends the adapter's current list,
 * including the selection the adapter set in place, and then dismisses. Clear resets the list to
 * the default items.
 */
package al.com.bkt.mobile.ui.prelogin.nearestBKT.viewpager.filter

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.databinding.DialogNearestListFilterBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.TypeItem
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.R
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.getKoinScope
import al.com.bkt.localization.R as StringR

class NearestBKTFilterBottomSheetDialog : BaseRoundedBottomSheetDialog() {
    private lateinit var layoutBinding: DialogNearestListFilterBinding

    private val stringProvider: StringProvider by lazy {
        getKoinScope().get()
    }

    private val filterAdapter by lazy {
        getKoinScope().get<NearestBKTFilterAdapter>()
    }

    /**
     * This defaults to a no-op, so pressing apply before setListener runs only dismisses. The
     * listener is not kept in the arguments, so a dialog the system recreates starts with the
     * no-op again.
     */
    private var listener: (NearestBKTFilter) -> Unit = {}

    fun setListener(listener: (NearestBKTFilter) -> Unit) {
        this.listener = listener
    }

    companion object {
        /**
         * Builds the default two items, ATM then branch. ATM starts unselected, and branch is
         * selected only when branchFilteringMode is true. Clear uses the default false, so it
         * leaves nothing selected.
         */
        fun getInitialFilter(stringProvider: StringProvider, branchFilteringMode: Boolean = false) =
            ArrayList<TypeItem>().apply {
                this += TypeItem(
                    R.drawable.ic_atm,
                    stringProvider.getLocalizedTextById(StringR.string.atm),
                    false
                )
                this += TypeItem(
                    R.drawable.ic_branch,
                    stringProvider.getLocalizedTextById(StringR.string.branch),
                    branchFilteringMode
                )

            }.let { NearestBKTFilter(it) }

        fun newInstance(filter: NearestBKTFilter) =
            NearestBKTFilterBottomSheetDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable("ARG_FILTER", filter)
                arguments = bundle
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        layoutBinding = DialogNearestListFilterBinding.inflate(inflater, container, false)

        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layoutBinding.apply {
            btnClose.click {
                dismiss()
            }

            btnClear.click {
                filterAdapter.submitList(getInitialFilter(stringProvider).filterTypes)
            }

            with(rvFilterType) {
                adapter = filterAdapter
                itemAnimator = null
            }

            btnApplyFilters.click {
                listener.invoke(NearestBKTFilter(filterAdapter.currentList))
                dismiss()
            }
        }

        arguments?.let {
            // The typed getParcelable is used from TIRAMISU on. Older versions use the untyped
            // call with a safe cast, so a value of the wrong type becomes null and nothing is
            // submitted.
            val filter: NearestBKTFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable("ARG_FILTER", NearestBKTFilter::class.java)
            else
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("ARG_FILTER") as? NearestBKTFilter


            filter?.let {
                filterAdapter.submitList(filter.filterTypes)
            }
        }
    }
}
