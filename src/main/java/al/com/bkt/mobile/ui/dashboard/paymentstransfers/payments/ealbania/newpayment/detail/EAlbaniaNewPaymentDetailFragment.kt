/*
 * Shows an eAlbania order received through navigation arguments and lets the user go on to pay it.
 * bindViewModel hands the order to the view model before binding, so the layout reads data that is
 * already set. It records an analytics event each time the view is bound and makes the pay button
 * navigate on with the ssn argument and the view model's order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentEalbaniaNewPaymentDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class EAlbaniaNewPaymentDetailFragment :
    BaseFragment<EAlbaniaNewPaymentDetailViewModel, FragmentEalbaniaNewPaymentDetailBinding>() {

    override val viewModel: Lazy<EAlbaniaNewPaymentDetailViewModel>
        get() = viewModel<EAlbaniaNewPaymentDetailViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_ealbania_new_payment_detail

    private val args by navArgs<EAlbaniaNewPaymentDetailFragmentArgs>()

    override fun bindViewModel(
        model: EAlbaniaNewPaymentDetailViewModel,
        dataBinding: FragmentEalbaniaNewPaymentDetailBinding
    ) {
        model.setData(args.order)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = model

        model.sendNewOrderDetailsEvent()

        dataBinding.btnPay.click {
            navigateToPaymentDetails(model, it)
        }
    }

    private fun navigateToPaymentDetails(
        model: EAlbaniaNewPaymentDetailViewModel,
        appButton: AppButton
    ) {
        // The order is read back from the view model rather than from args, so whatever the view
        // model holds is what moves forward.
        val order = model.order
        findNavController().navigate(
            EAlbaniaNewPaymentDetailFragmentDirections.actionEAlbaniaNewPaymentDetailFragmentToEAlbaniaPaymentDetailsFragment(
                args.ssn,
                order
            )
        )
    }

}
