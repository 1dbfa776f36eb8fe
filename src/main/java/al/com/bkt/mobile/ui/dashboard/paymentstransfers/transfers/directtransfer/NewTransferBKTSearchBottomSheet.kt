/*
 * Bottom sheet where the user types a search value, asks the view model to look up a customer, and
 * then shows either a list of beneficiaries or an error message. The loading, result and error
 * flags and the error message belong to the view model and are bound into the layout, and the
 * fragment sets the flags as the search moves along. A tapped list item is passed to
 * beneficiaryClickListener, which the caller sets after newInstance and which is cleared when the
 * view is destroyed.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.BottomSheetBktTransferSearchBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.uicomponents.AppTextFieldSearchBox
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.android.ext.android.inject

class NewTransferBKTSearchBottomSheet : BottomSheetDialogFragment() {
    private val viewModel: NewTransferBKTSearchViewModel by inject()

    /**
     * Callback that receives the tapped beneficiary and its adapter position; while it is null,
     * taps are ignored.
     */
    var beneficiaryClickListener: ((beneficiary: BeneficiaryItem, position: Int) -> Unit)? =
        null

    private lateinit var binding: BottomSheetBktTransferSearchBinding
    private val clientListAdapter: BKTClientListAdapter by inject()

    companion object {
        // Minimum input length for the validate button, so 8 characters leave it disabled and 9
        // enable it.
        const val MINIMAL_SEARCH_VALUE_LENGTH = 9

        fun newInstance(): NewTransferBKTSearchBottomSheet {
            return NewTransferBKTSearchBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate because it must come before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            al.com.bkt.mobile.uicomponents.R.style.ModalBottomSheetStyle_Dusty
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetBktTransferSearchBinding.inflate(inflater, container, false)

        // dialog and window are nullable here, so if either is missing the gravity call is
        // skipped.
        dialog?.window?.setGravity(Gravity.BOTTOM)

        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the callback stops the sheet from holding on to the caller once its view is
        // gone.
        beneficiaryClickListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clearing the field also resets all three flags, so no loading, result or error section
        // stays visible, and it brings back the information line under the field.
        binding.etSearch.setOnClearIconClickListener {
            binding.etSearch.clear()
            binding.etSearch.setBottomInformationVisibility(true)
            binding.etSearch.setBottomInformationIconVisibility(true)
            viewModel.errorState.set(false)
            viewModel.loadingState.set(false)
            viewModel.resultState.set(false)
        }

        binding.etSearch.appTextFieldListener = object :
            AppTextFieldSearchBox.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                binding.btnValidateClient.isEnabled = input.length >= MINIMAL_SEARCH_VALUE_LENGTH
            }
        }

        // The input is uppercased before the lookup. The hint is hidden and stale result and error
        // states are reset, while the loading flag is left to the view model.
        binding.btnValidateClient.click {
            viewModel.getCustomerInfo(
                binding.etSearch.getCurrentInput().uppercase()
            )
            binding.etSearch.setBottomInformationVisibility(false)
            binding.etSearch.setBottomInformationIconVisibility(false)
            viewModel.errorState.set(false)
            viewModel.resultState.set(false)
        }

        val horizontalMarginSize =
            requireContext().dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_normal)
        val multiViewModelAdapterItemDecoration = MarginDecoration(
            0,
            0,
            horizontalMarginSize,
            horizontalMarginSize
        )
        binding.rvInputs.addItemDecoration(multiViewModelAdapterItemDecoration)

        // Taps go through the nullable callback, so a tap that arrives after onDestroyView does
        // nothing.
        clientListAdapter.itemListener = { itemView, position ->
            beneficiaryClickListener?.invoke(itemView, position)
        }

        binding.rvInputs.adapter = clientListAdapter
        binding.loadingState = viewModel.loadingState
        binding.resultState = viewModel.resultState
        binding.errorState = viewModel.errorState
        binding.errorMessage = viewModel.errorMessage
        observeViewModel(viewModel)
        setupCloseButton()
    }

    private fun setupCloseButton() {
        binding.ivClose.click {
            dismiss()
        }
    }

    private fun observeViewModel(viewModelBKT: NewTransferBKTSearchViewModel) {
        // A valid customer fills the list and shows results. Otherwise a localized error is shown,
        // and the result flag is left as it was.
        observe(viewModelBKT.newBeneficiaries) {
            if (viewModelBKT.isValidBktCustomer(it)) {
                clientListAdapter.submitList(it)
                viewModel.errorState.set(false)
                viewModel.resultState.set(true)
            } else {
                viewModel.errorMessage.set(localizedText(R.string.beneficiary_not_bkt))
                viewModel.errorState.set(true)
            }
        }

        observe(viewModelBKT.errorLiveData) {
            // The error dialog is shown only while the root view is attached and the host is a
            // BaseActivity; a null error value throws at it!!.
            if (binding.root.parent != null)
                (activity as? BaseActivity<*, *>)?.showErrorDialog(it!!)
        }
    }
}
