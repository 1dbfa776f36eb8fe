/*
 * Shows the mobile recharge start screen with two lists, the providers and the previously
 * recharged numbers, and turns taps on them into ViewModel calls or navigation. bindViewModel
 * wires the adapters' click lambdas, attaches the adapters, asks for data only when a list is
 * missing, and subscribes to the ViewModel's LiveData. Picking a provider goes straight to
 * phone-number entry. Repeating a recharge first asks the ViewModel to verify the number, and the
 * move to the details screen happens only when phoneVerifiedEvent fires. "Show more" also goes
 * through the ViewModel, whose openRechargeList emission carries the list to the next screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentMobileRechargeSelectProviderBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MobileRechargeSelectProviderFragment :
    BaseFragment<MobileRechargeSelectProviderViewModel, FragmentMobileRechargeSelectProviderBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mobile_recharge_select_provider

    /**
     * Each read calls Koin's viewModel() and returns a new Lazy; the ViewModel it resolves is tied
     * to this fragment, so repeated reads reach the same instance.
     */
    override val viewModel: Lazy<MobileRechargeSelectProviderViewModel>
        get() = viewModel()

    private val institutionsAdapter: InstitutionsAdapter by inject()

    private val lastRechargesAdapter: LastRechargesAdapter by inject()

    override fun bindViewModel(
        model: MobileRechargeSelectProviderViewModel,
        dataBinding: FragmentMobileRechargeSelectProviderBinding
    ) {
        dataBinding.vm = model
        // Listeners are set before the adapters are attached and before any data arrives, so no
        // item can be shown without a click handler.
        bindListeners()
        model.sendMobileRechargeMenuOpened()
        dataBinding.rvInstutitions.adapter = institutionsAdapter
        dataBinding.rvLastRecharges.adapter = lastRechargesAdapter
        // A fetch is needed if either list is null or empty; e.g. when the ViewModel already holds
        // 5 providers and 3 last recharges, as after a configuration change, no request is sent.
        val shouldRetrieveData = model.institutionLiveData.value.isNullOrEmpty()
                || model.lastRechargesLiveData.value.isNullOrEmpty()

        if (shouldRetrieveData) {
            model.getInstitutions()
        }

        dataBinding.layoutErrorInstitutions.tvTryAgain.click { retryInstitutionsLoad(model) }
        dataBinding.layoutErrorLastRecharges.tvTryAgain.click { retryLastRechargesLoad(model) }
        observeViewModel(model, dataBinding)
    }

    private fun retryInstitutionsLoad(vModel: MobileRechargeSelectProviderViewModel) {
        vModel.getInstitutions()
    }

    private fun retryLastRechargesLoad(vModel: MobileRechargeSelectProviderViewModel) {
        vModel.getInstitutions() // same reload call as for the institutions
    }

    private fun observeViewModel(
        vModel: MobileRechargeSelectProviderViewModel,
        binding: FragmentMobileRechargeSelectProviderBinding
    ) {
        observe(vModel.institutionLiveData, ::showInstitutions)
        observe(vModel.lastRechargesLiveData, ::showLastRecharges)
        observe(vModel.openRechargeList, ::navigateToRechargeList)
        observe(vModel.phoneVerifiedEvent, ::onPhoneVerified)
        observe(vModel.errorInstitutionsAndRechargesLiveData) {
            showInstitutionsAndRechargesError(binding, it)
        }
    }

    private fun showInstitutions(institutions: List<MobileRechargeInstitution>) {
        institutionsAdapter.setItems(institutions)
    }

    private fun showLastRecharges(institutions: List<LastRechargedNumber>) {
        // toMutableList hands the adapter a new list, not the instance held by the LiveData.
        lastRechargesAdapter.submitList(institutions.toMutableList())
    }

    private fun navigateToRechargeList(rechargeList: List<RechargeDateItem>) {
        // The list is copied into an array because the action takes Array<RechargeDateItem>.
        findNavController().navigate(
            MobileRechargeSelectProviderFragmentDirections
                .actionMobileRechargeSelectProviderFragmentToMobileRechargeListFragment(rechargeList.toTypedArray())
        )
    }

    private fun onPhoneVerified(selectedInstitution: LastRechargedNumber) {
        navigateToRechargeDetails(selectedInstitution)
    }

    private fun showInstitutionsAndRechargesError(
        binding: FragmentMobileRechargeSelectProviderBinding,
        state: ErrorViewState
    ) {
        binding.institutionsAndRechargesErrorViewState = state
    }

    private fun bindListeners() {
        // The first lambda argument is ignored; only the tapped institution is used.
        institutionsAdapter.listener = { _, institution -> onInstitutionSelected(institution) }
        lastRechargesAdapter.repeatActionListener = { repeatLastRecharge(it) }
        lastRechargesAdapter.showMorePaymentsActionListener = { showMoreRecharges(it) }
    }

    private fun repeatLastRecharge(lastRechargedNumber: LastRechargedNumber) {
        // The selection event is sent before verification starts; the outcome comes back through
        // phoneVerifiedEvent, not from this call.
        vModel().sendLastRechargedSelectionEvent()
        vModel().verifyPhoneNumber(lastRechargedNumber)
    }

    private fun showMoreRecharges(lastRechargedNumber: LastRechargedNumber) {
        vModel().showMoreRechargeList(lastRechargedNumber)
    }

    private fun onInstitutionSelected(institution: MobileRechargeInstitution) {
        vModel().sendProviderSelectionEvent()
        navigateToPhoneNumber(institution)
    }

    private fun navigateToPhoneNumber(selectedInstitution: MobileRechargeInstitution) {
        findNavController().navigate(
            MobileRechargeSelectProviderFragmentDirections
                .actionMobileRechargeSelectProviderFragmentToMobileRechargePhoneNumberFragment(selectedInstitution)
        )
    }

    private fun navigateToRechargeDetails(selectedInstitution: LastRechargedNumber) {
        // If the ViewModel has no institution with this id, nothing happens: there is no
        // navigation and no error is shown.
        vModel().getInstitutionById(selectedInstitution.institutionId)?.let { institution ->
            findNavController().navigate(
                MobileRechargeSelectProviderFragmentDirections
                    .actionMobileRechargeSelectProviderFragmentToMobileRechargeDetailsFragment(
                        institution,
                        selectedInstitution.mapIntoPreviouslyUsedRecharge()
                    )
            )
        }
    }
}
