/*
 * Shows the success screen after a new account is created, with its texts, animation, buttons and
 * the created account all taken from the navigation arguments. bindViewModel asks for an accounts
 * refresh, picks the primary button from the shared flow mode, wires the action buttons and then
 * registers observers. Button taps call view-model methods, and their LiveData results come back
 * through initObservers to open account details or transfers, or to show an error. Both view
 * models are activity-scoped, so their state is shared with the rest of the account-creation
 * activity.
 */
package al.com.bkt.mobile.ui.account.addaccount.success

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.account.AccountViewModel
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailsActivity
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import android.app.Activity.RESULT_OK
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Parcelable

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddAccountSuccessFragment :
    BaseSuccessFragment<AddAccountSuccessViewModel, LayoutBaseSuccessBinding>(), ActionButtonListener {

    companion object {
        /**
         * Bundle key inside successArgs.bundle under which the created account is stored;
         * parseCreateAccountResponse reads it back.
         */
        const val CREATE_ACCOUNT_RESPONSE_ARG = "create_account_response_arg"
    }

    private val navArgs by navArgs<AddAccountSuccessFragmentArgs>()
    /**
     * Activity-scoped, so the flowMode set earlier in the creation flow is visible to this
     * fragment.
     */
    private val accountViewModel by activityViewModels<AccountViewModel>() // shared

    private val ioUtil: IOUtility by inject()
    /**
     * Parsed once, on first access; stays null when the bundle is missing or holds no
     * CreateAccountResponse under the key.
     */
    private val createAccountResponse: CreateAccountResponse? by lazy {
        parseCreateAccountResponse()
    }

    /**
     * Resolved from Koin at activity scope, so this fragment and other screens of the activity get
     * the same instance.
     */
    override val viewModel: Lazy<AddAccountSuccessViewModel>
        get() = activityViewModel()

    override fun onActionButtonClicked(actionButton: ActionButton) {
        when (actionButton) {
            is ActionButton.Save -> {
                // Unlike Share, Save still calls shareText when the response is missing, passing
                // an empty string.
                ioUtil.shareText(requireContext(), createAccountResponse?.number.orEmpty())
            }

            is ActionButton.Share -> {
                createAccountResponse?.number?.let {
                    ioUtil.shareText(requireContext(), it)
                }
            }

            is ActionButton.Details -> {
                // The details request is asynchronous; the result arrives through
                // accountDetailLiveData in initObservers. A missing number or branch is sent as an
                // empty string.
                createAccountResponse?.let { account ->
                    vModel().getDetails(
                        account.number.orEmpty(),
                        account.branch.orEmpty()
                    )
                }
            }

            else -> {}
        }
    }

    override val requestJson get() = navArgs.successArgs.requestJson

    override val processCode get() = ProcessCode.findByCode(navArgs.successArgs.processCode)

    override fun bindViewModel(
        model: AddAccountSuccessViewModel,
        dataBinding: LayoutBaseSuccessBinding,
    ) {
        // Runs on every bind, before the buttons are set up.
        model.invokeAccountsUpdate()

        setAnimationView(
            title = navArgs.successArgs.title,
            description = navArgs.successArgs.description,
            animationAsset = navArgs.successArgs.animationAsset.asset
        )

        // EXCHANGE and CARD_APPLICATION both return RESULT_OK and close the activity, so the
        // caller resumes its own flow. Every other mode offers the dashboard plus a tertiary
        // button that checks for multiple accounts.
        when (accountViewModel.flowMode) {
            AccountCreationFlowMode.EXCHANGE -> {
                setAppButtonPrimary(
                    title = localizedText(R.string.return_to_exchange),
                    action = {
                        finishWithResult()
                    }
                )
            }

            AccountCreationFlowMode.CARD_APPLICATION -> {
                setAppButtonPrimary(
                    title = localizedText(R.string.return_to_credit_card_applying),
                    action = {
                        finishWithResultOk()
                    }
                )
            }

            else -> {
                setAppButtonPrimary(
                    title = navArgs.successArgs.txtPrimaryBtn,
                    action = {
                        navigateToDashboard()
                    }
                )
                setTertiaryButton(
                    title = navArgs.successArgs.txtTertiaryBtn,
                    action = {
                        validateMultipleAccounts(model)
                    }
                )
            }
        }

        setActionButtons(navArgs.successArgs.actionButtons)
        setTransactionType(navArgs.successArgs.transactionType)
        // Set after setActionButtons so taps on those buttons reach onActionButtonClicked.
        actionButtonListener = this
        setInfoText(navArgs.successArgs.infoText)

        initObservers(model)
    }

    fun initObservers(model: AddAccountSuccessViewModel) {
        // Each event leads to a different screen: account details, transfers between the user's
        // own accounts, or an information message.
        observe(model.accountDetailLiveData) { navigateToAccountDetails(it!!) }
        observe(model.hasMultipleAccountsEvent) { navigateToTransfers(it) }
        observe(model.hasNotMultipleAccountsEvent) { showNoMultipleAccountsError(it) }
    }

    private fun navigateToAccountDetails(domain: AccountDetailDomain) {
        requireContext().apply {
            this@AddAccountSuccessFragment.navigate(AccountDetailsActivity.callingIntent(this, domain))
        }
    }

    /**
     * Finishes the host activity after starting transfers, so going back from transfers skips this
     * success screen.
     */
    private fun navigateToTransfers(list: List<Account>) {
        requireContext().apply {
            this@AddAccountSuccessFragment.navigate(
                TransfersActivity.callingIntent(
                    this,
                    TransferFlow.BETWEEN_MY_ACCOUNTS,
                    ArrayList(list)
                )
            )

            requireActivity().finish()
        }
    }

    /**
     * Only the arrival of the event matters; its Boolean value is not read.
     */
    private fun showNoMultipleAccountsError(ignored: Boolean) {
        information(R.string.error_you_do_not_have_multiple_accounts_to_transfer_funds)
    }

    /**
     * Same effect as finishWithResultOk: set RESULT_OK for the caller, then close the activity.
     */
    private fun finishWithResult() {
        activity?.setResult(RESULT_OK)
        activity?.finish()
    }

    private fun finishWithResultOk() {
        activity?.setResult(RESULT_OK)
        activity?.finish()
    }

    /**
     * The answer comes back asynchronously through hasMultipleAccountsEvent or
     * hasNotMultipleAccountsEvent.
     */
    private fun validateMultipleAccounts(model: AddAccountSuccessViewModel) {
        model.validateIfHasMultipleAccounts()
    }

    private fun navigateToDashboard() {
        requireContext().apply {
            this@AddAccountSuccessFragment.navigate(DashboardActivity.callingIntent(this))
            requireActivity().finish()
        }
    }

    private fun parseCreateAccountResponse(): CreateAccountResponse? =
        navArgs.successArgs.bundle?.run {
            // From API 33 (TIRAMISU) onward, the typed getParcelable overload is used. Older
            // versions use the deprecated untyped call with a safe cast, which yields null if the
            // stored object has a different type.
            if (SDK_INT >= TIRAMISU) {
                getParcelable(CREATE_ACCOUNT_RESPONSE_ARG, CreateAccountResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable(CREATE_ACCOUNT_RESPONSE_ARG) as? CreateAccountResponse
            }
        }
}
