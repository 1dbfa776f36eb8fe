/*
 * Shows a success screen on the shared success layout and wires two of its buttons. The primary
 * button closes the hosting activity. The tertiary button closes it and then opens the dashboard
 * on tab 2.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import android.content.Intent
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstantPaymentRegisterSuccessFragment : BaseNewSuccessFragment<InstantPaymentRegisterSuccessViewModel, LayoutSuccessBinding>() {

    /**
     * The getter returns a Koin lazy delegate. The base class gets the view model from the
     * fragment's ViewModelStore only when it reads the value, so repeated reads share one
     * instance.
     */
    override val viewModel: Lazy<InstantPaymentRegisterSuccessViewModel>
        get() = viewModel()

    override fun bindViewModel(model: InstantPaymentRegisterSuccessViewModel, dataBinding: LayoutSuccessBinding) {
        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                requireActivity().finish()
            }

            override fun onTertiaryButtonClicked() {
                requireActivity().finish()
                // The dashboard lives in another module, so it is started by class name
                navigate(Intent().apply {
                    setClassName(requireContext().packageName, "al.com.bkt.mobile.ui.dashboard.DashboardActivity")
                    putExtra("tab_index", 2)
                    // CLEAR_TOP finishes any activities above an existing dashboard in the task.
                    // Without SINGLE_TOP, a standard-mode dashboard is itself recreated so that it
                    // receives the new tab extra.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                })
            }
        })
    }
}
