/*
 * Shows an insurance offer in a pager kept in step with a tab view, and sends the user on to card
 * entry once they pick the offer. The view model is scoped to the activity and is seeded in
 * bindViewModel with the payment data from the navigation arguments. Its uiState supplies the
 * title, the icon, the selected quote and the payment data that the continue flow reads. HOME,
 * TPL, GREEN_CARDBOARD and MINI_KASKO go through an information activity first, and its result is
 * merged with the selected quote. TRAVEL_HEALTH may first show a missing-information sheet, and
 * any other type goes straight to card entry.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentPublicInsuranceOfferDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInformationBottomSheet
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.threedpay.utils.collectState
import al.com.bkt.mobile.util.setImageUrl
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PublicInsuranceOfferDetailFragment :
    NavigationFragment<PublicInsuranceOfferDetailViewModel, FragmentPublicInsuranceOfferDetailBinding>() {

    private val navArgs by navArgs<PublicInsuranceOfferDetailFragmentArgs>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_public_insurance_offer_detail
    }

    /**
     * Koin's activityViewModel gives the host activity's instance, so uiState is shared with other
     * fragments of that activity and outlives this fragment's view.
     */
    override val viewModel: Lazy<PublicInsuranceOfferDetailViewModel>
        get() = activityViewModel()

    private fun getInitialPaymentDomain(): InsurancePaymentDomain? {
        return paymentDataArg
    }

    /**
     * Read from the navigation arguments on first access and then cached; it is null when no
     * payment data was passed, and that null goes to setPaymentData.
     */
    private val paymentDataArg: InsurancePaymentDomain? by lazy {
        navArgs.paymentData
    }

    private fun selectOfferPage(binding: FragmentPublicInsuranceOfferDetailBinding, selectedTabPosition: Int) {
        binding.vpOfferDetail.setCurrentItem(selectedTabPosition, true)
    }

    private fun onSelectClicked(btn: AppButton) {
        continueWithInsurance()
    }

    /**
     * Only a RESULT_OK result whose extras hold an InsurancePaymentDomain under
     * "domain-data-result" moves forward; cancelled results and missing or wrong-typed extras are
     * silently dropped.
     */
    private fun onInformationResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.extras?.let { intent ->
                val paymentInfo: InsurancePaymentDomain? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelable("domain-data-result", InsurancePaymentDomain::class.java)
                } else {
                    intent.getParcelable<Parcelable>(
                        "domain-data-result",
                    ) as? InsurancePaymentDomain
                }
                paymentInfo?.let {
                    applySelectedQuote(it)
                }
            }
        }
    }

    /**
     * With a selected quote priced 120 in currency X, the returned domain is copied with amount
     * 120 X and that quote; with no quote selected, nothing navigates.
     */
    private fun applySelectedQuote(paymentDomain: InsurancePaymentDomain) {
        vModel().uiState.value.selectedQuote?.let {
            navigateToCardInfo(
                paymentDomain.copy(
                    amount = Amount(it.price, it.currency),
                    quote = it,
                ),
            )
        }
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires.
     */
    private val informationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        onInformationResult(result)
    }

    /**
     * If paymentData is null the default payment data from the view model is used
     */
    private fun navigateToCardInfo(paymentData: InsurancePaymentDomain?) {
        // Falls back to the view model's payment data, and returns without navigating if both are
        // null.
        val paymentData = paymentData ?: vModel().uiState.value.paymentData ?: return
        findNavController().navigate(
            PublicInsuranceOfferDetailFragmentDirections
                .actionInsuranceOfferDetailFragmentToEnterCardInfoFragment(paymentData),
        )
    }

    private fun renderView(state: PublicInsuranceOfferDetailUiState) {
        binding.tvCategoryName.setText(state.selectedQuote?.name)
        setImageUrl(binding.ivOfferImage, state.selectedQuote?.mediumCompanyIconPath)
    }

    private fun continueWithInsurance() {
        val viewModel = vModel()
        // A null payment data or type matches no enum case and takes the else branch.
        when (viewModel.uiState.value.paymentData?.insuranceType) {
            InsuranceType.HOME,
            InsuranceType.TPL,
            InsuranceType.GREEN_CARDBOARD,
            InsuranceType.MINI_KASKO,
            -> {
                val paymentData = viewModel.uiState.value.paymentData
                paymentData?.let {
                    val intent = InsuranceInformationActivity.callingIntent(
                        context = requireContext(),
                        paymentDomain = it,
                    )
                    informationLauncher.launch(intent)
                }
            }

            InsuranceType.TRAVEL_HEALTH -> {
                // The missing-information list is copied into an ArrayList for the sheet; the
                // listener hands the answers to the view model and then navigates with null, so
                // the payment data is read from uiState after that call.
                if (viewModel.uiState.value.filledMissingInfo) {
                    val sheet = InsuranceMissingInformationBottomSheet.newInstance(
                        ArrayList(viewModel.uiState.value.paymentData?.missingInformationInput!!),
                    )
                    sheet.listener = { information ->
                        viewModel.mapMissingFieldsToInputParameter(information)
                        navigateToCardInfo(null)
                    }
                    sheet.show(childFragmentManager, "missingInformationSheet")
                } else {
                    navigateToCardInfo(null)
                }
            }

            else -> {
                navigateToCardInfo(null)
            }
        }
    }

    override fun bindViewModel(model: PublicInsuranceOfferDetailViewModel, dataBinding: FragmentPublicInsuranceOfferDetailBinding) {
        model.setPaymentData(getInitialPaymentDomain())
        // The tab listener moves the pager and the page callback selects the tab, so swipes and
        // tab taps stay in sync.
        dataBinding.gaussianTabView.selectedListener = { selectedTabPosition: Int ->
            selectOfferPage(dataBinding, selectedTabPosition.toInt())
        }
        dataBinding.vpOfferDetail.apply {
            adapter = PublicInsuranceOfferPagerAdapter(requireActivity())
            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        dataBinding.gaussianTabView.select(position)
                    }
                },
            )
        }
        dataBinding.btnSelect.click { onSelectClicked(it) }
        // renderView runs for each uiState emission, so the title and icon follow the selected
        // quote.
        collectState(model.uiState, ::renderView)
    }
}
