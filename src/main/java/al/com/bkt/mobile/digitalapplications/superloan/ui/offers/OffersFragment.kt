/*
 * Shows the loan offers for one case and lets the user pick one, then moves to a success screen.
 * bindViewModel requests offers for navArgs.caseId, subscribes to the view model's streams, can
 * force an error state and wires up the retry view and the list adapter. New offer lists go to the
 * adapter. A tap on an offer calls selectOffer with the case id and the offer's name. The selected
 * and rejected events both navigate to the same success destination, each with its own texts and
 * animation, and the error stream sets the binding's errorViewState.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.toJson
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanOffersBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.LoanOffer
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration

import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OffersFragment : BaseFragment<OffersViewModel, FragmentSuperLoanOffersBinding>() {

    /**
     * Read lazily from the fragment's arguments through OffersFragmentArgs.fromBundle, so the
     * first access throws if caseId is missing or null.
     */
    private val navArgs: OffersFragmentArgs by navArgs()

    private fun onRetryClick(model: OffersViewModel, fragment: OffersFragment, view: View) {
        // Retry repeats the same request that bindViewModel makes at start, for the same case id.
        model.getOffers(fragment.navArgs.caseId)
    }

    /**
     * Injected lazily by Koin, so the instance is resolved on its first use in bindViewModel.
     */
    private val adapter: OffersAdapter by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.digitalapplications.R.layout.fragment_super_loan_offers

    /**
     * Koin's viewModel() delegate resolves the view model scoped to this fragment the first time
     * it is accessed.
     */
    override val viewModel: Lazy<OffersViewModel> get() = viewModel()

    private fun onOfferSelected(model: OffersViewModel, fragment: OffersFragment, offer: LoanOffer) {
        // Only the offer's name is sent along with the case id; the rest of the LoanOffer is not
        // passed to the view model.
        model.selectOffer(fragment.navArgs.caseId, offer.offerName)
    }

    override fun bindViewModel(model: OffersViewModel, dataBinding: FragmentSuperLoanOffersBinding) {
        dataBinding.loadingState = model.loadingState
        // The fetch starts before observeViewModel attaches the observers, so results reach the
        // screen only through those streams.
        model.getOffers(navArgs.caseId)
        observeViewModel(model, dataBinding)

        // When the navigation argument asks for it, the screen opens in an error state built
        // locally: status 500, the localized "something went wrong" text and the label "Error". It
        // goes through onErrorState like any other error, even though the fetch above has already
        // started.
        if (navArgs.errorState) {
            model.onErrorState(
                ErrorViewState(
                    BaseResponse(
                        500,
                        localizedText(R.string.something_went_wrong),
                        "Error",
                        null
                    )
                )
            )
        }

        with(dataBinding) {
            with(this@OffersFragment) {

                errorOffers.root.click { view -> onRetryClick(model, this, view) }
                // If context is null, the safe call yields null and orZero is applied to it, so
                // the margins fall back to zero instead of failing.
                val spacing = context?.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large).orZero()
                // Every offer item gets the same large spacing on all four sides.
                rvOffers.addItemDecoration(
                    MarginDecoration(
                        top = spacing,
                        bottom = spacing,
                        right = spacing,
                        left = spacing,
                    )
                )
                rvOffers.adapter = adapter
                // The listener captures model and this fragment, so each tap on an offer runs
                // onOfferSelected for the current case.
                adapter.setOnOfferSelectedListener(
                    { offer -> onOfferSelected(model, this, offer) })
            }
        }
    }

    private fun observeViewModel(model: OffersViewModel, binding: FragmentSuperLoanOffersBinding) {
        // The selection and rejection events both lead to the same success destination; only the
        // SuccessArgs differ.
        observe(model.offerSelectedEvent) { navigateToOfferSuccess(this, model, it) }
        observe(model.onErrorStateEvent) { showErrorState(binding, it) }
        observe(model.offersListLiveData) { updateOffers(this, it) }
        observe(model.offerRejectedEvent) { navigateToRejectSuccess(this, it) }

    }

    private fun navigateToOfferSuccess(
        fragment: OffersFragment,
        model: OffersViewModel,
        unit: Unit
    ) {

        // On selection the success screen gets the case id as its reference number, an info
        // warning block and the view model's request serialized to JSON. The rejection path leaves
        // out the warning block and the JSON.
        fragment.findNavController().navigate(
            OffersFragmentDirections.actionOffersFragmentToOfferSelectionSuccessFragment(
                successArgs = SuccessArgs(
                    title = fragment.localizedText(R.string.success),
                    description = fragment.localizedText(R.string.super_loan_offer_success_description),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = fragment.localizedText(R.string.return_to_my_applications),
                    txtTertiaryBtn = fragment.localizedText(R.string.go_to_my_products),
                    referenceNumber = fragment.navArgs.caseId,
                    warningIcon = al.com.bkt.mobile.uicomponents.R.drawable.ic_info_32,
                    warningTitle = fragment.localizedText(R.string.super_loan_offer_success_information_title),
                    warningDescription = fragment.localizedText(R.string.super_loan_offer_success_information_description),
                    requestJson = model.request.toJson()
                )
            )
        )
    }

    private fun showErrorState(binding: FragmentSuperLoanOffersBinding, state: ErrorViewState) {
        binding.errorViewState = state
    }

    private fun updateOffers(fragment: OffersFragment, list: List<LoanOffer>) {
        // toMutableList always makes a new list, so the adapter gets its own instance rather than
        // the one the view model emitted.
        fragment.adapter.submitList(list.toMutableList())
    }

    private fun navigateToRejectSuccess(fragment: OffersFragment, unit: Unit) {
        // The rejection success screen uses the REJECT_SUPER_LOAN animation and the rejection
        // description, with the same buttons and reference number as the selection path.
        fragment.findNavController().navigate(
            OffersFragmentDirections.actionOffersFragmentToOfferSelectionSuccessFragment(
                successArgs = SuccessArgs(
                    title = fragment.localizedText(R.string.success),
                    description = fragment.localizedText(R.string.super_loan_offer_reject_success_description),
                    animationAsset = Animation.REJECT_SUPER_LOAN,
                    txtPrimaryBtn = fragment.localizedText(R.string.return_to_my_applications),
                    txtTertiaryBtn = fragment.localizedText(R.string.go_to_my_products),
                    referenceNumber = fragment.navArgs.caseId
                )
            )
        )
    }

}
