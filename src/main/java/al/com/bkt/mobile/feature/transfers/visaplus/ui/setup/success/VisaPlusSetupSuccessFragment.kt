/*
 * Success screen that reuses the shared success layout with an empty view model. bindViewModel
 * wires the primary button to open the Visa Plus home activity and close this one, and the
 * tertiary button to the dashboard.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.setup.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.feature.transfers.visaplus.ui.home.VisaPlusHomeActivity
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class VisaPlusSetupSuccessFragment :
    BaseNewSuccessFragment<EmptyViewModel, LayoutSuccessBinding>() {

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutSuccessBinding) {
        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                navigate(VisaPlusHomeActivity.callingIntent(requireContext()))
                // Finishing the host activity removes this success screen, so going Back from the
                // home screen does not return here.
                activity?.finish()

            }

            override fun onTertiaryButtonClicked() {
                // Unlike the primary path, the current activity is left running here.
                navigate(DashboardNavigator)
            }
        })
    }
}
