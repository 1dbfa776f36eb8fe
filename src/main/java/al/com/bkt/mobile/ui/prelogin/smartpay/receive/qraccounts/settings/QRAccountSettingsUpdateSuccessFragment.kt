/*
 * Shows the success screen after QR account settings are updated and fills it from the SuccessArgs
 * passed through navigation. Its primary button sets RESULT_OK on the hosting activity and
 * finishes it, which hands that result to whichever activity started it for a result.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.settings

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.app.Activity
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class QRAccountSettingsUpdateSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {
    
    /**
     * Resolved lazily on first access inside bindViewModel. navArgs reflectively calls the static
     * fromBundle on the fragment's arguments, so a missing or null successArgs throws at that
     * point.
     */
    private val navArgs: QRAccountSettingsUpdateSuccessFragmentArgs by navArgs()
    
    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()
    
    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        
        // The button label comes from the same SuccessArgs that fills the rest of the screen.
        setAppButtonPrimary(
            title = navArgs.successArgs.txtPrimaryBtn,
        ) {
            finishWithResult(this)
        }
        
        setSuccessArgs(
            successArgs = navArgs.successArgs,
            finishActivity = false
        )
    }
    
    private fun finishWithResult(fragment: QRAccountSettingsUpdateSuccessFragment) {
        // If the fragment is no longer attached, activity is null and the click does nothing: no
        // result is set and nothing is finished.
        val activity = fragment.activity ?: return
        
        // Set the result code to RESULT_OK (which is -1)
        activity.setResult(Activity.RESULT_OK)
        
        // Finish the activity
        activity.finish()
    }
}
