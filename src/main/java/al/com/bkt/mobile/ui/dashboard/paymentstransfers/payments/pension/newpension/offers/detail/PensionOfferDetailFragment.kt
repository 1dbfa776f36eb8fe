package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.offers.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentPensionOfferDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Shows one pension offer in a tabbed pager and passes the payment domain from the navigation
 * arguments on to the customer information step.
 */
class PensionOfferDetailFragment: BaseFragment<PensionOfferDetailViewModel, FragmentPensionOfferDetailBinding>() {
    private val navArgs by navArgs<PensionOfferDetailFragmentArgs>()
    override fun getLayoutId(): Int = R.layout.fragment_pension_offer_detail

    /**
     * The view model is scoped to the activity, so the payment domain set here is shared with
     * other fragments of the same activity.
     */
    override val viewModel: Lazy<PensionOfferDetailViewModel> get() = activityViewModel()

    override fun bindViewModel(model: PensionOfferDetailViewModel, dataBinding: FragmentPensionOfferDetailBinding) {
        dataBinding.apply {
            // Must run before anything reads model.paymentDomain below; the title and the selected
            // plan both come from it.
            model.paymentDomain = navArgs.paymentDomain
            pensionPlan = model.paymentDomain.pensionOffer
            (activity as SmartPensionPaymentActivity).binding.apply {
                toolbar.setTitleText(
                    "${model.paymentDomain.pensionOffer.companyName} ${model.paymentDomain.pensionOffer.offerName}")
            }
             // Tab taps move the pager, and the page callback below moves the tab back, keeping
             // both in step in either direction.
             gaussianTabView.setSelectedListener {
                 selectPage(this, it)
             }
            val offerPagerAdapter = PensionOfferPagerAdapter(requireActivity())
            vpOfferDetail.apply {
                adapter = offerPagerAdapter
                registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // Keeps the tab view in step after a swipe.
                        gaussianTabView.select(position)
                    }
                })
            }

            btnSelect.click {
                findNavController().navigate(
                    PensionOfferDetailFragmentDirections.actionPensionOfferDetailFragmentToPensionCustomerInformationFragment(
                        model.paymentDomain
                    )
                )
            }
        }
    }

    private fun selectPage(binding: FragmentPensionOfferDetailBinding, position: Int) {
        binding.apply {
            vpOfferDetail.setCurrentItem(position, true)
        }
    }
}
