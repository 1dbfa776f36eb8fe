/*
 * Shows the confirmation screen after a tax payment by filling the shared success layout from the
 * SuccessArgs carried in the navigation arguments. The base class calls bindViewModel, which sets
 * the animation, texts, reference number and two buttons. Both buttons leave the flow by starting
 * DashboardActivity, and the primary one passes an extra tab argument.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.tax.taxation

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TaxPaymentSuccessFragment : BaseSuccessFragment<TaxPaymentsViewModel, LayoutBaseSuccessBinding>() {

    private val navArgs by navArgs<TaxPaymentSuccessFragmentArgs>()

    override val processCode: ProcessCode
        get() = ProcessCode.TaxPayment

    /**
     * Resolved from the activity scope through Koin, so this screen gets the same
     * TaxPaymentsViewModel instance as other fragments hosted by that activity.
     */
    override val viewModel: Lazy<TaxPaymentsViewModel>
        get() = activityViewModel()

    override val requestJson: String? get() = navArgs.successArgs.requestJson

    override fun bindViewModel(model: TaxPaymentsViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAnimationView(
            animationAsset = navArgs.successArgs.animationAsset.asset,
            title = navArgs.successArgs.title,
            description = navArgs.successArgs.description
        )
        setInfoTextAppearance(resId = R.style.MediumTextAppearanceBold)
        setInfoText(info = navArgs.successArgs.infoText)
        setAppButtonPrimary(title = navArgs.successArgs.txtPrimaryBtn) {
            navigateToDashboardTab()
        }
        setTertiaryButton(title = navArgs.successArgs.txtTertiaryBtn) {
            navigateToDashboard()
        }
        setReferenceNumber(navArgs.successArgs.referenceNumber)
    }

    private fun navigateToDashboard() {
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    /**
     * Unlike navigateToDashboard, this passes 1 as a second argument to callingIntent, while the
     * tertiary button's route leaves it out.
     */
    private fun navigateToDashboardTab() {
        navigate(
            DashboardActivity.callingIntent(
                requireContext(),
                1
            )
        )
    }
}
