/*
 * Bottom sheet that shows a list of phone contacts so the user can pick one. newInstance stores
 * the list in the arguments bundle. onViewCreated reads the list back, gives it to the injected
 * adapter, and forwards each tap from the adapter to numberSelectedListener. The choose button
 * only fires selectButtonClickListener, and the sheet keeps no selection of its own, so callers
 * must track the tapped contact themselves.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber

import al.com.bkt.mobile.databinding.BottomSheetSelectContactNumberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject

class SelectContactNumberBottomSheet : BaseRoundedBottomSheetDialog() {

    companion object {
        const val TAG: String = "SelectContactNumberSheet"
        private const val NUMBER_LIST_ARG: String = "NUMBER_LIST_ARG"
        /**
         * The list is stored under NUMBER_LIST_ARG and read back from arguments in onViewCreated.
         */
        fun newInstance(numbersList: ArrayList<PhoneContact>): SelectContactNumberBottomSheet {
            return SelectContactNumberBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(NUMBER_LIST_ARG, numbersList)
                }
            }
        }
    }

    /**
     * Assigned in onCreateView, which the framework runs before onViewCreated, where the binding
     * is first used.
     */
    lateinit var binding: BottomSheetSelectContactNumberBinding

    var numberSelectedListener: ((PhoneContact) -> Unit)? = null
    var selectButtonClickListener: (() -> Unit)? = null

    private val adapter: SelectContactNumberAdapter by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = BottomSheetSelectContactNumberBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.also {
            it.rvContactNumbers.adapter = adapter
            adapter.submitList(
                arguments?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelableArrayList(NUMBER_LIST_ARG, PhoneContact::class.java)
                    } else {
                        bundle.getParcelableArrayList(NUMBER_LIST_ARG)
                    }
                } ?: arrayListOf()
            )
            adapter.numberSelectedListener = {
                numberSelectedListener?.invoke(it)
            }
            it.ivClose.click {
                dismiss()
            }
            // Reports only the button press. The chosen contact has already reached the caller
            // through numberSelectedListener.
            it.btnChoose.click {
                selectButtonClickListener?.invoke()
            }
        }
    }

}
