/*
 * Shows the step where the customer enters a personal ID for a customs payment, then moves on to
 * the amount step. bindViewModel first subscribes to the view model. If view data is found under
 * the "viewData" argument, it forwards that data. Otherwise it asks the model for the customer's
 * SSN and sets up input validation. Both the validated-ID event and the forwarded-data event lead
 * to the same navigation action, which carries a CustomsAmountViewData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.information

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentCustomsInformationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewData

import android.os.Build
import android.os.Parcelable

import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomsInformationFragment :
    BaseFragment<CustomsInformationViewModel, FragmentCustomsInformationBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_customs_information

    override val viewModel: Lazy<CustomsInformationViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: CustomsInformationViewModel,
        dataBinding: FragmentCustomsInformationBinding
    ) {
        // Observers are registered before the calls below so that any results those calls post to
        // the model are delivered.
        via(model)

        model.sendCustomsPersonalInformationEvent()
        val args =
            arguments?.let {
                // From API 33 the typed getParcelable is used; older versions read an untyped
                // Parcelable, and the safe cast yields null for any other type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("viewData", CustomsAmountViewData::class.java)
                } else {
                    it.getParcelable<Parcelable>("viewData") as? CustomsAmountViewData?
                }
            }

        args?.let {
            // View data passed in arguments: hand it to the model instead of asking for the SSN
            when (args) {
                is CustomsAmountViewData -> model.viewDataRetrieved(args)
            }
            // Returning here skips the validator and Next button setup, because the retrieved-data
            // event navigates to the amount screen.
            return
        } ?: model.getCustomerSSN()

        dataBinding.etPersonalId.setValidationFunction(::validate)

        dataBinding.btnNext.click {
            model.validateSSNorNipt(dataBinding.etPersonalId.currentInput)
        }
    }

    // Subscribes to the view model's data and navigation events
    private fun via(model: CustomsInformationViewModel) {
        observe(model.customerSSNLiveData) {
            binding.etPersonalId.setInput(it)
        }

        observe(model.validateSSNEvent) {
            val ssnData = model.generateViewData(binding.etPersonalId.currentInput, it!!)
            findNavController().navigate(
                CustomsInformationFragmentDirections.actionCustomsInformationToCustomsAmount(
                    ssnData
                )
            )
        }
        observe(model.viewDataRetrievedEvent) {
            findNavController().navigate(
                CustomsInformationFragmentDirections.actionCustomsInformationToCustomsAmount(
                    it
                )
            )
            // Clearing the arguments keeps a later rebind of this fragment from forwarding the
            // same view data a second time.
            arguments?.clear()
        }
    }

    fun validate(value: String): Boolean {
        // Only an input of exactly 10 characters enables Next; 9 or 11 characters disable it.
        val isValid = value.length == 10
        binding.btnNext.isEnabled = isValid
        return isValid
    }
}
