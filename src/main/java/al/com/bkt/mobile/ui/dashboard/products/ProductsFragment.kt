/*
 * Shows a product menu in a RecyclerView and opens a screen for each tapped entry, chosen by the
 * entry's numeric id. On binding, the fragment registers its observers and wires the adapter and
 * click listener. It then asks the view model and three Koin-resolved checkers for the menu
 * contents and for eligibility. Each eligibility result comes back through an observer into
 * updateMenuItemServiceStatus for a fixed id, and the product list observer passes each emitted
 * list to the adapter. Invoice payment settings and instant payment may wait for an asynchronous
 * answer from the view model before they navigate.
 */
package al.com.bkt.mobile.ui.dashboard.products

import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.cards.credit.ui.application.CreditCardApplicationActivity
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.DivideInstallmentActivity
import al.com.bkt.mobile.databinding.FragmentProductsBinding
import al.com.bkt.mobile.digitalapplications.superloan.ui.SuperLoanApplicationActivity
import al.com.bkt.mobile.feature.transfers.ips.ui.address.AddressOperation
import al.com.bkt.mobile.feature.transfers.ips.ui.address.InstantPaymentAddressActivity
import al.com.bkt.mobile.feature.transfers.ips.ui.list.InstantPaymentListActivity
import al.com.bkt.mobile.feature.transfers.visaplus.VisaPlusStarter
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.account.AccountActivity
import al.com.bkt.mobile.ui.applications.MyApplicationsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.ui.deposit.add.AddDepositActivity
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanActivity
import al.com.bkt.mobile.ui.digitalloan.DigitalLoanCanApplyChecker
import al.com.bkt.mobile.ui.investment.InvestmentEnableChecker
import al.com.bkt.mobile.ui.investment.onboarding.InvestmentsOnboardingActivity
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationActivity
import al.com.bkt.mobile.ui.overdraft.application.OverdraftApplicationCanApplyChecker
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.InvoicePaymentSettingsActivity
import al.com.bkt.mobile.util.ItemOffsetDecoration

import android.app.ActivityOptions

import androidx.lifecycle.lifecycleScope

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The entry ids in the click switch are the same constants passed to updateMenuItemServiceStatus
 * (106, 110, 111 and 114), so changing an id means changing it in both places.
 */
class ProductsFragment : BaseFragment<ProductsViewModel, FragmentProductsBinding>() {

    private val menuAdapter = ProductMenuAdapter()

    /**
     * Resolved from the fragment's Koin scope on first read, which happens in observeViewModel.
     * The synchronized lazy gives one instance per fragment, shared by the observer, the initial
     * check and later rechecks.
     */
    private val investmentEnableChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<InvestmentEnableChecker>() }
    private val overdraftCanApplyChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<OverdraftApplicationCanApplyChecker>() }
    private val digitalLoanCanApplyChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<DigitalLoanCanApplyChecker>() }
    /**
     * Read only when entry 115 is tapped, so the starter is not resolved from Koin until then.
     */
    internal val visaPlusStarter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoinScope().get<VisaPlusStarter>() }

    override fun getLayoutId() = R.layout.fragment_products

    /**
     * Dispatches on the entry id alone, and an id with no branch does nothing. Entries 112 and 113
     * navigate at once only when their view-model event already holds a value. Otherwise they
     * request that value and leave navigation to the observers.
     */
    private fun handleMenuItemClick(viewModel: ProductsViewModel, selected: ProductMenuItem) {
        when (selected.id) {
            101 -> navigate(AccountActivity.callingIntent(requireContext()))
            102 -> navigate(AddDepositActivity.callingIntent(requireContext()))
            103 -> navigate(CreditCardApplicationActivity.callingIntent(requireContext()))
            104 -> navigate(MyApplicationsActivity.callingIntent(requireContext()))
            105 -> navigate(InsuranceActivity.callingIntent(requireContext(), true))
            // Passes the first flag of the last investment status, which is null if
            // getInvestmentStatus has not delivered yet. Starts the activity with a scene
            // transition bundle.
            106 -> navigate(
                InvestmentsOnboardingActivity.callingIntent(
                    requireContext(),
                    investmentEnableChecker.investmentStatusLiveData.value?.first,
                ),
                ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle()
            )

            107 -> navigate(DivideInstallmentActivity.callingIntent(requireContext()))
            108 -> navigate(SmartPayActivity.callingIntent(requireContext(), isLoggedIn = true))
            109 -> navigate(SmartPensionPaymentActivity.callingIntent(requireContext(), SmartPensionPaymentFlowType.NEW))
            110 -> navigate(DigitalLoanActivity.callingIntent(requireContext()))
            111 -> navigate(OverdraftApplicationActivity.callingIntent(requireContext()))
            112 -> {
                // A cached false still navigates and reaches the settings screen as the consent
                // flag.
                val approved = viewModel.receiveInvoicePaymentConsentEvent.value
                if (approved == null) {
                    // Consent not known yet: request it, the event observer navigates once it arrives
                    viewModel.isReceiveInvoicePaymentConsentApproved()
                } else {
                    navigate(InvoicePaymentSettingsActivity.callingIntent(requireContext(), approved))
                }
            }

            113 -> {
                val approved = viewModel.ipsTermsApprovedEvent.value
                if (approved == null) {
                    // Terms state not known yet: request it, the event observer continues the flow
                    viewModel.isIpsTermsApproved()
                } else {
                    // Once the terms value is known, routing here depends on ipsOnboarded rather
                    // than on that value.
                    openInstantPayment(viewModel.ipsOnboarded)
                }
            }
            114 -> navigate(SuperLoanApplicationActivity.callingActivity(requireContext()))
            // start runs in a coroutine on the fragment's lifecycleScope, so it is cancelled if
            // the fragment is destroyed before it finishes.
            115 -> lifecycleScope.launch { visaPlusStarter.start(requireContext()) }
        }
    }

    /**
     * Observers are registered first, then the adapter and listener are wired, and only then are
     * the menu load and every eligibility request started. This way each result reaches a handler
     * that is already attached.
     */
    override fun bindViewModel(model: ProductsViewModel, dataBinding: FragmentProductsBinding) {
        observeViewModel(model)
        with(dataBinding.rvMenu) {
            adapter = menuAdapter
            addItemDecoration(ItemOffsetDecoration(16))

        }
        menuAdapter.setListener { item -> handleMenuItemClick(model, item) }
        // The loaded entries reach the adapter through the productListLiveData observer, not
        // through a return value.
        model.updateMenuItems()
        model.canApplyToCreditCardApplication()
        model.checkHasActiveCreditCard()
        investmentEnableChecker.getInvestmentStatus()
        overdraftCanApplyChecker.checkIfCanApply()
        digitalLoanCanApplyChecker.checkIfCanApply()
        model.canApplyToSuperLoan()
    }

    private fun observeViewModel(viewModel: ProductsViewModel) {
        observe(viewModel.productListLiveData, ::submitMenuList)
        // Example: Pair(true, false) sets entry 106 to status true, and Pair(x, true) sets it to
        // false.
        observe(investmentEnableChecker.investmentStatusLiveData) { updateInvestmentMenuItem(viewModel, it) }
        // When the view model reports a changed investment or overdraft status, the matching
        // checker runs again. Its result arrives through the checker observers registered here.
        observe(viewModel.investmentUserStatusUpdated) { recheckInvestmentEligibility() }
        observe(viewModel.overdraftApplicationStatusUpdated) { recheckOverdraftEligibility() }
        observe(overdraftCanApplyChecker.canApplyLiveData) { updateOverdraftMenuItem(viewModel, it) }
        observe(digitalLoanCanApplyChecker.getCanApplyLiveData()) { updateDigitalLoanMenuItem(viewModel, it) }
        // This event both caches the answer read by entry 112 and triggers navigation, so each
        // delivered value opens the settings screen.
        observe(viewModel.receiveInvoicePaymentConsentEvent) { navigateToInvoicePaymentSettings(it) }
        // A delivered terms value opens instant payment, with that value used as the onboarded
        // flag.
        observe(viewModel.ipsTermsApprovedEvent) { handleIpsTermsApproved(it) }
        observe(viewModel.superLoanCanApplyEvent) { updateSuperLoanMenuItem(viewModel, it) }
    }

    private fun navigateToInvoicePaymentSettings(approved: Boolean?) {
        // A null consent is treated as not approved.
        navigate(InvoicePaymentSettingsActivity.callingIntent(requireContext(), approved ?: false))
    }

    private fun handleIpsTermsApproved(approved: Boolean) {
        openInstantPayment(approved)
    }

    private fun updateSuperLoanMenuItem(viewModel: ProductsViewModel, canApply: Boolean) {
        viewModel.updateMenuItemServiceStatus(114, canApply)
    }

    /**
     * toMutableList always makes a copy, so the adapter gets a new list instance rather than the
     * one held by the live data.
     */
    private fun submitMenuList(listItems: List<ProductMenuItem>) {
        menuAdapter.submitList(listItems.toMutableList())
    }

    private fun updateInvestmentMenuItem(
        viewModel: ProductsViewModel,
        status: Pair<Boolean, Boolean>,
    ) {
        // Only the second flag of the pair is used, and it is inverted, so second = true gives
        // status false.
        viewModel.updateMenuItemServiceStatus(106, !status.second)
    }

    private fun recheckInvestmentEligibility() {
        investmentEnableChecker.getInvestmentStatus()
    }

    private fun recheckOverdraftEligibility() {
        overdraftCanApplyChecker.checkIfCanApply()
    }

    private fun updateOverdraftMenuItem(viewModel: ProductsViewModel, canApply: Boolean) {
        viewModel.updateMenuItemServiceStatus(111, canApply)
    }

    private fun updateDigitalLoanMenuItem(viewModel: ProductsViewModel, canApply: Boolean) {
        viewModel.updateMenuItemServiceStatus(110, canApply)
    }

    /**
     * Koin's viewModel delegate keeps the instance in this fragment's ViewModel store, so repeated
     * reads of this getter give the same view model.
     */
    override val viewModel get() = viewModel<ProductsViewModel>()

    /**
     * false opens address creation with AddressOperation.CREATE, and true opens the instant
     * payment list.
     */
    private fun openInstantPayment(onboarded: Boolean) {
        if (!onboarded) {
            navigate(
                InstantPaymentAddressActivity.callingIntent(
                    requireContext(),
                    AddressOperation.CREATE
                )
            )
        } else {
            navigate(InstantPaymentListActivity.callingIntent(requireContext()))
        }
    }
}
