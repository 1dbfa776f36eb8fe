/*
 * Shows the success screen after a QR invoice payment and reports it under the QrPayment process
 * code. Its content and the primary button label come from the SuccessArgs passed in its
 * navigation arguments, which also supply requestJson. The primary button closes the current
 * activity and opens SmartPayActivity.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.success

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.Lazy

class InvoicePaymentSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * The getter calls viewModel() on every read, so each access returns a new Lazy rather than a
     * cached one.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()
    override val processCode: ProcessCode = ProcessCode.QrPayment
    private val navArgs: InvoicePaymentSuccessFragmentArgs by navArgs()
    override val requestJson: String?
        get() = navArgs.successArgs.requestJson

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setSuccessArgs(navArgs.successArgs, false)
        setInfoTextAppearance(R.style.BigTextAppearance_Bold)
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            finishAndOpenSmartPay()
        }
    }

    private fun finishAndOpenSmartPay() {
        // finish() only schedules the activity's end, so requireContext() on the next line still
        // returns the attached context.
        requireActivity().finish()
        navigate(SmartPayActivity.callingIntent(requireContext()))
    }
}
