/*
 * Shows the success screen after a card reprint, using an empty view model because the screen
 * keeps no state. The two ways out differ: system back navigates to the dashboard, while the
 * primary button goes back one step. The tertiary button has a listener but does nothing.
 */
package al.com.bkt.mobile.cards.common.reprint

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.extension.handleBackPressed
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReprintSuccessFragment : BaseNewSuccessFragment<EmptyViewModel, LayoutSuccessBinding>() {

    /**
     * The getter builds a new Koin lazy delegate each time the property is read.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: LayoutSuccessBinding
    ) {
        // Back goes to the dashboard instead of popping the stack, unlike the primary button
        // below.
        handleBackPressed {
            navigate(DashboardNavigator)
        }
        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                goBack()
            }

            // Left empty, so tapping the tertiary button has no effect.
            override fun onTertiaryButtonClicked() {

            }
        })
    }
}
