/*
 * Shows the shared success layout after a Visa Plus home operation and keeps no screen state of
 * its own, since its view model is an empty one obtained through Koin. Binding only sets button
 * handlers: the primary button goes back, and the tertiary button opens the dashboard.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.home

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.extension.goBack
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("UNUSED")
class VisaPlusHomeSuccessFragment :
    BaseNewSuccessFragment<EmptyViewModel, LayoutSuccessBinding>() {

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutSuccessBinding) {
        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                goBack()
            }

            override fun onTertiaryButtonClicked() {
                navigate(DashboardNavigator)
            }
        })
    }
}
