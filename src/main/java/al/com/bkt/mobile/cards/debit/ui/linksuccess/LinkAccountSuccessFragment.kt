/*
 * Shows the link-account success screen with the shared success layout and a view model that Koin
 * provides; its only own behaviour is wiring the buttons when bindViewModel runs. The primary
 * button goes back one step, while the tertiary button finishes the whole activity and then
 * navigates to the dashboard.
 */
package al.com.bkt.mobile.cards.debit.ui.linksuccess

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.extension.goBack
import org.koin.androidx.viewmodel.ext.android.viewModel

class LinkAccountSuccessFragment :
  BaseNewSuccessFragment<LinkAccountSuccessViewModel, LayoutSuccessBinding>() {
  override val viewModel: Lazy<LinkAccountSuccessViewModel>
    get() = viewModel()

  override fun bindViewModel(
    model: LinkAccountSuccessViewModel,
    dataBinding: LayoutSuccessBinding
  ) {

    setOnButtonClickListener(object : OnButtonClick {
        override fun onPrimaryButtonClicked() {
            goBack()
        }

        override fun onTertiaryButtonClicked() {
            requireActivity().finish()
            navigate(DashboardNavigator)
        }
    })
  }
}
