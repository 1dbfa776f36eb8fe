/*
 * Shows the screen reached when a self-employment registration fails, with three exits: calling
 * support, finding the nearest branch, or going back. bindViewModel wires each view to a private
 * handler, and each handler makes a single navigation call. The view model carries no state, so
 * nothing is read from it.
 */
package al.com.bkt.mobile.auth.ui.userregister.selfemployment.registrationfailed

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentSelfEmploymentRegistrationFailedBinding
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.CallBKTSupportNavigator
import al.com.bkt.mobile.bktutil.navigator.NearestBKTNavigator
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelfEmploymentRegistrationFailedFragment :
    BaseFragment<SelfEmploymentRegistrationFailedViewModel, FragmentSelfEmploymentRegistrationFailedBinding>() {

    /**
     * Koin resolves this lazily on first access, which is the first support tap, and it is handed
     * to the support navigator.
     */
    private val stringProvider by inject<StringProvider>()

    override fun getLayoutId(): Int = R.layout.fragment_self_employment_registration_failed

    override val viewModel get() = viewModel<SelfEmploymentRegistrationFailedViewModel>()

    override fun bindViewModel(
        model: SelfEmploymentRegistrationFailedViewModel,
        dataBinding: FragmentSelfEmploymentRegistrationFailedBinding
    ) {
        // Only this listener passes true to click; the other two use its default.
        dataBinding.imgSupport.click(true) { onSupportClicked() }
        dataBinding.imgLocation.click { onLocationClicked() }
        dataBinding.btnGoBack.click { onGoBackClicked() }
    }

    private fun onSupportClicked() {
        navigate(CallBKTSupportNavigator(stringProvider))
    }

    private fun onLocationClicked() {
        navigate(NearestBKTNavigator(true, true))
    }

    private fun onGoBackClicked() {
        goBack()
    }
}
