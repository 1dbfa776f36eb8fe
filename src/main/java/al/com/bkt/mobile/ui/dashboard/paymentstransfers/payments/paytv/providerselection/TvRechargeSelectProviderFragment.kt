/*
 * Drives the screen where a user picks a pay-TV provider or repeats an earlier recharge.
 * bindViewModel puts the view model and two injected adapters into the binding, logs the
 * menu-opened event, installs the adapter callbacks and then starts observing. Adapter taps call
 * into the view model, and its live data in turn fill the adapters, set the error view state or
 * navigate to the contract, recharge list or recharge details screens. The offers observer reads
 * lastRechargedData, so that pair must be non-null whenever non-empty offers arrive.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.providerselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.model.mobile.Offer
import al.com.bkt.mobile.databinding.FragmentTvRechargeSelectProviderBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.InstitutionsAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.LastRechargesAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem

import androidx.navigation.fragment.findNavController

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TvRechargeSelectProviderFragment :
        BaseFragment<TvRechargeSelectProviderViewModel, FragmentTvRechargeSelectProviderBinding>() {
    /**
     * Both adapters come from Koin and are resolved lazily on first use, which here is inside
     * bindViewModel.
     */
    private val institutionsAdapter by inject<InstitutionsAdapter>()
    private val lastRechargesAdapter by inject<LastRechargesAdapter>()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_tv_recharge_select_provider

    override val viewModel get() = viewModel<TvRechargeSelectProviderViewModel>()

    override fun bindViewModel(
            model: TvRechargeSelectProviderViewModel,
            dataBinding: FragmentTvRechargeSelectProviderBinding
    ) {
        dataBinding.vm = model
        dataBinding.rvInstutitions.adapter = institutionsAdapter
        dataBinding.rvLastRecharges.adapter = lastRechargesAdapter
        model.sendPayTvMenuOpenedEvent()


        // The first callback argument is ignored; the tapped institution is logged as a selection
        // event and then passed on as the navigation argument.
        this.institutionsAdapter.listener = { _, institution ->
            model.sendProviderSelectionEvent()
            navigateToContractInformation(institution)
        }

        // Repeating a past recharge needs its institution; when getInstitutionById finds none, the
        // localized not-found text is shown through the view model instead.
        lastRechargesAdapter.repeatActionListener = { lastRechargedNumber ->
            val firstInstitution =
                    model.getInstitutionById(lastRechargedNumber.institutionId)
            if (firstInstitution != null) {
                model.setSelectedLastRecharged(lastRechargedNumber, firstInstitution)
            } else {
                model.showInstitutionNotFoundError(
                        this.localizedText(
                                R.string.tv_institution_not_found
                        )
                )
            }
        }

        // The chosen past recharge is handed to the view model unchanged.
        lastRechargesAdapter.showMorePaymentsActionListener = { lastRechargedNumber ->
            model.showMoreRecharge(lastRechargedNumber)
        }

        observeViewModel(model, dataBinding)
    }

    private fun navigateToContractInformation(institution: MobileRechargeInstitution) {
        this.findNavController().navigate(
                TvRechargeSelectProviderFragmentDirections
                        .actionFragmentTvRechargeSelectProviderToFragmentTvContractInformation(
                                institution
                        )
        )
    }

    /**
     * The list is turned into an array because that is the form the navigation action takes.
     */
    private fun navigateToRechargeList(itemsList: List<RechargeDateItem>) {
        this.findNavController().navigate(
            TvRechargeSelectProviderFragmentDirections
                .actionFragmentTvRechargeSelectProviderToMobileRechargeListFragment(
                    itemsList.toTypedArray()
                )
        )
    }

    private fun observeViewModel(
            model: TvRechargeSelectProviderViewModel,
            dataBinding: FragmentTvRechargeSelectProviderBinding
    ) {
        observe(model.institutionLiveData) { items ->
            institutionsAdapter.setItems(items)
        }

        // Each emission hands the adapter a fresh mutable copy rather than the list held by the
        // live data.
        observe(model.lastRechargesLiveData) { items ->
            lastRechargesAdapter.submitList(items.toMutableList())
        }

        // The error state is bound straight into the layout, so the layout alone decides how it is
        // shown.
        observe(model.errorInstitutionsAndRechargesLiveData) { errorViewState ->
            dataBinding.setInstitutionsAndRechargesErrorViewState(errorViewState)
        }

        // This stream and openRechargeList below both open the same recharge list screen.
        observe(model.rechargeDateItem) { itemsList ->
            navigateToRechargeList(itemsList)
        }

        observe(model.openRechargeList) { rechargeDates ->
            navigateToRechargeList(rechargeDates)
        }

        // With offers, the details screen gets the institution from lastRechargedData.second and
        // both numbers from its first; the !! throws if that pair is null. An empty list only
        // shows an information message.
        observe(model.offersLiveData) { offers ->
            if (offers.isNotEmpty()) {
                navigateToRechargeDetails(
                        model.lastRechargedData!!.second, model.lastRechargedData!!.first.subscriptionNumber, model.lastRechargedData!!.first.mobileNumber, offers.toTypedArray()
                )
            } else {
                information(R.string.no_tv_recharge_offers)
            }
        }
    }

    private fun navigateToRechargeDetails(
            tvInstitution: MobileRechargeInstitution,
            contractNumber: String,
            mobileNumber: String,
        offers: Array<Offer>
    ) {
        // The action takes the mobile number before the contract number, the reverse of this
        // method's parameter order.
        this.findNavController().navigate(
                TvRechargeSelectProviderFragmentDirections
                        .actionFragmentTvRechargeSelectProviderToTvRechargeDetailsFragment(
                                tvInstitution, mobileNumber, contractNumber, offers
                        )
        )
    }
}
