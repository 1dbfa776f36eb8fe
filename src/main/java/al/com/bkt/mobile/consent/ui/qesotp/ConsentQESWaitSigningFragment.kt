/*
 * Shows a waiting-for-signing screen whose animation, title, description and status all come from
 * navigation arguments. Binding sets the texts, starts the animation and decides whether an action
 * button appears. Back press skips any screens in between and returns to the consent list.
 */
package al.com.bkt.mobile.consent.ui.qesotp

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.NearestBKTNavigator
import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.FragmentConsentQesWaitingSigningBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.util.setAnimationFile
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import al.com.bkt.localization.localizedText
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentQESWaitSigningFragment :
    BaseFragment<ConsentQESWaitSigningViewModel, FragmentConsentQesWaitingSigningBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_consent_qes_waiting_signing

    private val navArgs by navArgs<ConsentQESWaitSigningFragmentArgs>()

    override val viewModel: Lazy<ConsentQESWaitSigningViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: ConsentQESWaitSigningViewModel,
        dataBinding: FragmentConsentQesWaitingSigningBinding
    ) {
        handleBackPressed(this) {
            // Passing false keeps consentListFragment itself on the stack, so the user lands on it
            // rather than on the screen before it.
            findNavController().popBackStack(R.id.consentListFragment, false)
        }

        val data = navArgs

        dataBinding.animation.setAnimationFile(navArgs.animation)
        dataBinding.txtPleaseWait.text = data.title
        dataBinding.txtDescription.text = data.description
        dataBinding.animation.playAnimation()
        // Only the rejection-exceeded status shows the button, which opens the nearest branches.
        // Every other status hides it with gone, so it takes no layout space.
        if (navArgs.status == EIDStatus.EID_REJECTION_EXCEEDED) {
            dataBinding.btnAction.text = localizedText(al.com.bkt.localization.R.string.see_nearest_branches)
            dataBinding.btnAction.visible()
            dataBinding.btnAction.click {
                navigate(NearestBKTNavigator())
            }
        } else dataBinding.btnAction.gone()
    }


}
