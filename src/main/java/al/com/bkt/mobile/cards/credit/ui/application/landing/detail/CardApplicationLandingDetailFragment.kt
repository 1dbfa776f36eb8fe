/*
 * Shows the detail screen of a card application. It copies the navigation argument into a view
 * model shared across the host activity and binds it to the layout, together with the holder name
 * read from the token body. It then runs a three-page pager that stays in sync with a tab view in
 * both directions. The order button passes the view model's data on to the settings screen.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing.detail

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationLandingDetailBinding
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.uicomponents.AppButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CardApplicationLandingDetailFragment :
    BaseFragment<CardApplicationLandingDetailViewModel, FragmentCardApplicationLandingDetailBinding>() {

    /**
     * The navArgs() delegate reads the fragment's arguments through fromBundle on first access, so
     * a missing or null "data" throws at that point.
     */
    private val navArgs: CardApplicationLandingDetailFragmentArgs by navArgs()

    private val jwtUtil: JWTUtil by inject()

    private fun selectPage(
        binding: FragmentCardApplicationLandingDetailBinding,
        page: Int
    ) {
        binding.vpCardApplication.setCurrentItem(page, true)
    }

    private fun navigateToSettings(
        viewModel: CardApplicationLandingDetailViewModel,
        button: AppButton
    ) {
        // Sends the view model's current domainData rather than navArgs.data, so the settings
        // screen gets whatever the shared model holds when the button is clicked.
        findNavController().navigate(
            CardApplicationLandingDetailFragmentDirections
                .actionCardApplicationLandingDetailFragmentToCreditCardApplicationSettingsFragment(
                    data = viewModel.domainData
                )
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_card_application_landing_detail

    /**
     * Scoped to the host activity, so other fragments asking for the same view model from this
     * activity get this instance and see the domainData set below.
     */
    override val viewModel: Lazy<CardApplicationLandingDetailViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: CardApplicationLandingDetailViewModel,
        dataBinding: FragmentCardApplicationLandingDetailBinding
    ) {

        // Must run before the binding line below reads domainData. It also overwrites any value an
        // earlier screen left in the shared model.
        model.domainData = navArgs.data

        dataBinding.data = model.domainData
        // When the token body is null, the text is set to null and the holder name stays blank.
        dataBinding.tvCardHolder.text = jwtUtil.getTokenBody()?.name

        val pagerAdapter = CardApplicationPagerAdapter(this)
        dataBinding.vpCardApplication.apply {
            adapter = pagerAdapter
            // Swiping the pager moves the tab selection.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    dataBinding.gaussianTabView.select(position)
                }
            })
        }

        // Tapping a tab animates the pager to the matching page, the reverse of the callback
        // above.
        dataBinding.gaussianTabView.selectedListener = {
            selectPage(dataBinding, it)
        }

        dataBinding.btnOrder.click { navigateToSettings(model, it) }

    }

}
