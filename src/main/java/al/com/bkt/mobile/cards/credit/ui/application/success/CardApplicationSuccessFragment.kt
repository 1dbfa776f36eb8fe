/*
 * Shows the card-application success screen on the shared success layout, with bold info text and
 * two buttons. The primary button leads to the applications list and the tertiary button leads to
 * the dashboard. Each button closes the hosting activity first.
 */
package al.com.bkt.mobile.cards.credit.ui.application.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.bktutil.navigator.MyApplicationsNavigator
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.uicomponents.R
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CardApplicationSuccessFragment : BaseNewSuccessFragment<CardApplicationSuccessViewModel, LayoutSuccessBinding>() {

    /**
     * The getter calls Koin's viewModel() on every read and returns a new Lazy each time. The
     * ViewModel it resolves is still scoped to this fragment.
     */
    override val viewModel: Lazy<CardApplicationSuccessViewModel>
        get() = viewModel<CardApplicationSuccessViewModel>()

    override fun bindViewModel(model: CardApplicationSuccessViewModel, dataBinding: LayoutSuccessBinding) {
        setInfoTextAppearance(R.style.BigTextAppearance_Bold)
        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                // finish() only schedules the activity's destruction, so the fragment is still
                // attached when navigate runs on the next line. Finishing first also keeps this
                // screen off the back stack.
                requireActivity().finish()
                navigate(MyApplicationsNavigator)
            }

            override fun onTertiaryButtonClicked() {
                requireActivity().finish()
                navigate(DashboardNavigator)
            }

        })
    }
}
