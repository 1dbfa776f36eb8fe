/*
 * Shows an insurance offer's details in a swipeable pager whose tabs stay in sync with it, and
 * routes the user onward by insurance type when the select button is pressed. Some types first
 * collect missing fields through a bottom sheet. Some open an information activity whose result
 * returns through the registered launcher, and others go straight to the payment screen. The view
 * model is scoped to the activity and is seeded from the navigation arguments in bindViewModel, so
 * its paymentData and selectedQuote are in place before the button can act.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offerdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.databinding.FragmentInsuranceOfferDetailBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsurancePaymentDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.InsuranceInformationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.InsuranceMissingInformationBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.missing.MissingInformationInput
import al.com.bkt.mobile.uicomponents.AppButton

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class InsuranceOfferDetailFragment : NavigationFragment<InsuranceOfferDetailViewModel,
        FragmentInsuranceOfferDetailBinding>() {

    private val navArgs by navArgs<InsuranceOfferDetailFragmentArgs>()

    /**
     * Registered while the fragment is constructed, because the activity result API requires
     * registration before the fragment reaches STARTED; every result is handled by
     * onActivityResult.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    private fun FragmentInsuranceOfferDetailBinding.selectPage(index: Int) {
        // Passing true animates the scroll, and the page change callback then moves the tab
        // highlight to match.
        vpOfferDetail.setCurrentItem(index, true)
    }

    private fun InsuranceOfferDetailViewModel.onSelectClicked(button: AppButton) {
        // A null paymentData or insuranceType falls through to the else branch, which navigates
        // with the unchanged navigation argument.
        when (paymentData?.insuranceType) {
            InsuranceType.HOME -> {
                // A null or empty missing-field list launches the information activity at once;
                // otherwise the sheet collects the fields first.
                if (paymentData?.missingInformationInput.isNullOrEmpty()) launchInsuranceInformation()
                else {
                    InsuranceMissingInformationBottomSheet.newInstance(
                        ArrayList(paymentData?.missingInformationInput!!)
                    ).apply {
                        listener = { onHomeOwnerInfoSubmitted(it) }
                    }.also {
                        it.show(childFragmentManager, "missingInformationSheet")
                    }
                }
            }
            InsuranceType.TPL,
            InsuranceType.GREEN_CARDBOARD,
            InsuranceType.MINI_KASKO -> {
                // These three types skip the missing-field check; the intent carries a copy of
                // paymentData whose amount is built from the selected quote.
                resultLauncher.launch(
                    InsuranceInformationActivity.callingIntent(
                        requireContext(),
                        paymentData!!.copy(
                            amount = Amount(
                                selectedQuote!!.price,
                                selectedQuote!!.currency
                            ),
                            quote = selectedQuote
                        )
                    )
                )
            }

            InsuranceType.TRAVEL_HEALTH -> {
                if (paymentData?.missingInformationInput.isNullOrEmpty()) {
                    // This path passes navArgs.paymentData as received, not the view model's copy.
                    findNavController().navigate(
                        InsuranceOfferDetailFragmentDirections
                            .actionInsuranceOfferDetailFragment2ToPaymentFragment(navArgs.paymentData)
                    )
                } else {
                    InsuranceMissingInformationBottomSheet.newInstance(
                        ArrayList(paymentData?.missingInformationInput!!)
                    ).apply {
                        // On submit, the fields are mapped into input parameters before navigating
                        // to payment.
                        listener = { onMissingInfoSubmitted(it) }
                    }.also {
                        it.show(childFragmentManager, "missingInformationSheet")
                    }
                }
            }

            else -> {
                // Covers any other type as well as a null type.
                findNavController().navigate(
                    InsuranceOfferDetailFragmentDirections
                        .actionInsuranceOfferDetailFragment2ToPaymentFragment(navArgs.paymentData)
                )
            }
        }
    }

    private fun InsuranceOfferDetailViewModel.onHomeOwnerInfoSubmitted(
        missingInformation: List<MissingInformationInput>
    ) {
        // The mapping runs first, so whatever it stores in the view model is set before
        // launchInsuranceInformation builds the intent.
        mapMissingFieldToHomeOwnerInformation(missingInformation)
        launchInsuranceInformation()
    }

    private fun InsuranceOfferDetailViewModel.onMissingInfoSubmitted(
        missingInformation: List<MissingInformationInput>
    ) {
        mapMissingFieldsToInputParameter(missingInformation)
        findNavController().navigate(
            InsuranceOfferDetailFragmentDirections
                .actionInsuranceOfferDetailFragment2ToPaymentFragment(navArgs.paymentData)
        )
    }

    private fun onActivityResult(result: ActivityResult) {
        // Cancelled or other result codes are ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            // On API 33 and up the typed getParcelable is used; older versions use an untyped read
            // and a safe cast. A missing extra or a wrong type yields null, and then nothing
            // happens.
            val domainData = result.data?.extras?.let { bundle ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable<InsurancePaymentDomain>(
                        "domain-data-result",
                        InsurancePaymentDomain::class.java
                    )
                } else {
                    bundle.getParcelable<Parcelable>("domain-data-result") as? InsurancePaymentDomain
                }
            }

            domainData?.let(::navigateWithQuote)
        }
    }

    private fun launchInsuranceInformation() {
        // Builds the same intent as the TPL branch, but reads the view model through vModel(). For
        // example, a quote with price 1200 and currency ALL gives Amount(1200, ALL).
        resultLauncher.launch(
            InsuranceInformationActivity.callingIntent(
                requireContext(),
                vModel().paymentData!!.copy(
                    amount = Amount(
                        vModel().selectedQuote!!.price,
                        vModel().selectedQuote!!.currency
                    ),
                    quote = vModel().selectedQuote
                )
            )
        )
    }

    private fun navigateWithQuote(
        paymentDomain: InsurancePaymentDomain
    ) {
        val quote = vModel().selectedQuote
        // Without a selected quote no navigation occurs. Otherwise the returned domain's amount is
        // replaced by the quote's price and currency.
        quote?.let {
            findNavController().navigate(
                InsuranceOfferDetailFragmentDirections
                    .actionInsuranceOfferDetailFragment2ToPaymentFragment(
                        paymentDomain.copy(
                            amount = Amount(
                                quote.price,
                                quote.currency
                            ),
                            quote = quote
                        )
                    )
            )
        }
    }

    override fun getLayoutId() = R.layout.fragment_insurance_offer_detail

    /**
     * Being activity-scoped, the instance is shared with other fragments of the same activity and
     * outlives this fragment's view.
     */
    override val viewModel: Lazy<InsuranceOfferDetailViewModel> get() =
        activityViewModel<InsuranceOfferDetailViewModel>()

    override fun bindViewModel(
        model: InsuranceOfferDetailViewModel,
        dataBinding: FragmentInsuranceOfferDetailBinding
    ) {
        // The event is sent on every bind. The payment data and quote both come from the same
        // navigation argument.
        model.sendInsuranceOfferDetailsEvent()
        model.setPaymentData(navArgs.paymentData)
        model.selectedQuote = navArgs.paymentData.quote
        dataBinding.vm = model
        with(dataBinding) {
            gaussianTabView.selectedListener = { selectPage(it) }
            vpOfferDetail.run {
                // The adapter is built on the activity rather than on this fragment.
                adapter = InsuranceOfferPagerAdapter(requireActivity())
                // Together with the tab listener above, this keeps the tabs and pages in sync in
                // both directions.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        gaussianTabView.select(position)
                    }
                })
            }
            btnSelect.run {
                click { model.onSelectClicked(it) }
                // When the offer is not selectable the button is hidden, so onSelectClicked cannot
                // run.
                visibility = if (navArgs.selectable) View.VISIBLE else View.GONE
            }
        }
    }
}
