/*
 * A bottom sheet that collects an amount for the account id and currency passed in its arguments,
 * asks its view model to create a ticket, and passes the created ticket to a caller-supplied
 * listener before closing. newInstance builds the argument bundle and makes the sheet
 * non-cancelable, so it closes only through the close icon or after a ticket arrives. Each amount
 * change is written into the view model and re-evaluates the create button. The create button and
 * the error view's retry action both call createTicket with the same id. Error states and the
 * ticket event come back through LiveData observers.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.specifyamount

import al.com.bkt.mobile.data.model.smartpos.CreateTicketResponse
import al.com.bkt.mobile.databinding.DialogSmartPosSpecifyAmountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.util.extensions.getTextViewErrorAction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import org.koin.androidx.viewmodel.ext.android.viewModel

class SpecifyAmountBottomSheet : BaseRoundedBottomSheetDialog(R.style.ModalBottomSheetStyle) {
    
    /**
     * Receives the created ticket once, just before the sheet dismisses itself; when it is null
     * the sheet still closes.
     */
    private var completeListener: ((CreateTicketResponse) -> Unit)? = null

    fun setOnCompleteListener(listener: ((CreateTicketResponse) -> Unit)?) {
        completeListener = listener
    }

    private lateinit var binding: DialogSmartPosSpecifyAmountBinding

    private val viewModel: SpecifyAmountViewModel by viewModel()

    companion object {
        const val KEY_ID = "accountID"
        const val KEY_CURRENCY = "accountCurrency"

        // onViewCreated reads the values back under KEY_ID and KEY_CURRENCY. Because isCancelable
        // is false, back presses and taps outside the sheet do not dismiss it.
        fun newInstance(id: String, currency: String): SpecifyAmountBottomSheet {
            return SpecifyAmountBottomSheet().apply {
                arguments = bundleOf(
                        KEY_ID to id,
                        KEY_CURRENCY to currency
                )
                this.isCancelable = false
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogSmartPosSpecifyAmountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = binding

        // The layout binds straight to the view model's ObservableBoolean, so loading changes made
        // in createTicket reach the view without an observer.
        binding.loadingState = viewModel.loadingState

        // A missing argument becomes an empty string further down. The id captured here is reused
        // by both create triggers.
        val id = arguments?.getString(KEY_ID)
        val currency = arguments?.getString(KEY_CURRENCY)

        binding.tvCurrency.text = currency.orEmpty()

        // For example, an entry of 0 disables the button and 12.5 enables it. The value is kept in
        // the view model, so createTicket always reads the latest amount.
        binding.edtAmount.setAmountChangeListener { amount, _ ->
            viewModel.amount = amount.toDouble()
            binding.btnCreate.isEnabled = viewModel.amount!! > 0.0
        }
        // Retrying from the error view sends the same request again, with whatever amount is
        // current.
        binding.errorSpecify.getTextViewErrorAction()?.click {
            viewModel.createTicket(id.orEmpty())
        }
        binding.btnCreate.click {
            binding.btnCreate.hideKeyboard()
            viewModel.createTicket(id.orEmpty())
        }

        binding.ivClose.click {
            dismissAllowingStateLoss()
        }

        observe(viewModel.errorViewStateLiveData) {
            binding.setErrorViewState(it)
        }
        
        // Fires only on a successful response code. dismissAllowingStateLoss lets the sheet close
        // even if the host's state has already been saved.
        observe(viewModel.ticketCreationEvent) {
            completeListener?.invoke(it)
            dismissAllowingStateLoss()
        }

    }

}
