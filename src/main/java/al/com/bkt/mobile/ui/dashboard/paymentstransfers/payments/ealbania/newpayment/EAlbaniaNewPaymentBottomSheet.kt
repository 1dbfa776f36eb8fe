/*
 * Shows a bottom sheet where the user enters an order ID and a customer ID, passing each text
 * change to the view model, whose nextButtonEnabled stream turns the Next button on or off.
 * Tapping Next sends an event and then asks the view model for the order. Each emission of
 * orderLiveData moves to the detail screen with the customer ID and that order. Each errorLiveData
 * value goes to the host activity's error dialog.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment

import al.com.bkt.mobile.databinding.BottomSheetEalbaniaNewPaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaNewPaymentBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetEalbaniaNewPaymentBinding
    private val viewModel: EAlbaniaNewPaymentViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it runs before the dialog is created, which is why it sits
        // in onCreate and not in onCreateView.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetEalbaniaNewPaymentBinding.inflate(inflater, container, false)
        binding.apply {
            // Tying the binding to the view lifecycle lets LiveData expressions in the layout
            // update with the view and stop when the view is destroyed, not the fragment.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, so it is sent again if the view is recreated.
        viewModel.sendEAlbaniaNewOrderOpened()

        binding.ivClose.click {
            dismiss()
        }

        // The event is sent before the order request, and the sheet reacts to the request only
        // through the observers below.
        binding.btnNext.click {
            viewModel.sendEAlbaniaNewOrderPaymentEvent()
            viewModel.getOrder()
        }

        binding.edtOrderId.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.onOrderIdEntered(input)
            }
        })

        binding.edtCustomerId.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                viewModel.onCustomerIdEntered(input)
            }
        })

        observe(viewModel.nextButtonEnabled) {
            binding.btnNext.isEnabled = it
        }

        // Every emission navigates. viewModel.customerId is read at emission time and sent as the
        // ssn argument.
        observe(viewModel.orderLiveData) {
            findNavController().navigate(
                EAlbaniaNewPaymentBottomSheetDirections.actionEAlbaniaNewPaymentBottomSheetToEAlbaniaNewPaymentDetailFragment(
                    viewModel.customerId, it
                )
            )
        }

        observe(viewModel.errorLiveData) { resultWrapper ->
            (activity as BaseActivity<*, *>).showErrorDialog(resultWrapper!!)
        }
    }
}
