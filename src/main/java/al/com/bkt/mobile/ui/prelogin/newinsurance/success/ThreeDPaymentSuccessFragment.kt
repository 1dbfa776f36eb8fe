/*
 * Shows a success screen with a success animation, a title, a description and one tertiary button
 * that closes the current activity and opens the pre-login activity.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.success

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.prelogin.PreLoginActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ThreeDPaymentSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private fun returnToHome() {
        // The current activity is finished before the pre-login activity is started, so pressing
        // back from the pre-login screen does not return to this screen.
        requireActivity().finish()
        navigate(PreLoginActivity.callingIntent(requireContext()))
    }

    /**
     * The view model is scoped to the hosting activity, not to this fragment, and bindViewModel
     * never reads it.
     */
    override val viewModel: Lazy<EmptyViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: LayoutBaseSuccessBinding,
    ) {
        setTertiaryButton(localizedText(R.string.new_insurances_return_to_home)) {
            returnToHome()
        }
        setAnimationView(
            localizedText(R.string.success),
            localizedText(R.string.new_insurances_success_description),
            Animation.SUCCESS.asset
        )
    }
}
