/*
 * Shows the details of a credit card chosen from a snapping horizontal carousel: its limits, usage
 * bars, current statement summary, not-yet-stated transactions and card actions. bindViewModel
 * sets up the views and listeners and then registers the observers. Cards come either from the
 * navigation arguments or from a fetch. The card list observer fills the carousel and picks a
 * selection. Each change of the selected index fetches that card's statement and transactions and
 * redraws the limits. Card actions go to the view model, mostly through confirmation sheets, and
 * its completion events navigate to success screens.
 */
package al.com.bkt.mobile.cards.credit.ui.details

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.localization.toMoneyFormatWithoutCurrency
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDayMonth
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.R as CardsR
import al.com.bkt.mobile.cards.credit.data.model.payment.SuccessReturnBackDestination
import al.com.bkt.mobile.cards.credit.data.model.toCardItem
import al.com.bkt.mobile.cards.credit.ui.CreditCardActivity
import al.com.bkt.mobile.cards.credit.ui.HorizontalCreditCardAdapter
import al.com.bkt.mobile.cards.credit.ui.cashadvance.CashAdvanceActivity
import al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.CreditCardAutomaticPaymentActivity
import al.com.bkt.mobile.cards.credit.ui.details.onlinelimit.CreditCardOnlineLimitActivity
import al.com.bkt.mobile.cards.credit.ui.payment.CardPaymentActivity
import al.com.bkt.mobile.cards.credit.ui.transaction.CreditCardTransactionDetailActivityFactory
import al.com.bkt.mobile.cards.databinding.FragmentCreditCardDetailsBinding
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding
import al.com.bkt.mobile.common.transaction.ui.list.BaseTransactionsFragment
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.enable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.setAmountExponentResize
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.R as FrameworkR
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButton
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener

import android.animation.ValueAnimator
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.SnapHelper

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.android.ext.android.inject

import kotlinx.coroutines.launch

/**
 * Reuses the search bar and pending-transaction list of BaseTransactionsFragment, while this class
 * supplies the layout, the transactions binding and the card-specific click handling.
 */
class CreditCardDetailsFragment :
    BaseTransactionsFragment<CreditCardDetailsViewModel, FragmentCreditCardDetailsBinding>() {

    /**
     * Carousel adapter, resolved by Koin; it is refilled with card items each time
     * creditCardsLiveData emits.
     */
    private val cardsAdapter: HorizontalCreditCardAdapter by inject()
    /**
     * Navigation arguments: an optional preloaded card list, and selectedCardPos, which is the
     * selection used when the view model has none yet.
     */
    private val args: CreditCardDetailsFragmentArgs by navArgs()
    /**
     * Decides whether the cash advance and repay buttons are visible, and is passed on to the
     * transaction detail screen.
     */
    private val scopeManager: ScopeManager by inject()

    /**
     * Set in the constructor so both search bar flags are already false before any lifecycle
     * callback of the base fragment can read them.
     */
    init {
        includeSearchBarAccountStatementAction = false
        includeSearchBarFilterAction = false
    }

    /**
     * Each read builds a new Lazy from Koin's viewModel delegate, which resolves the view model
     * scoped to this fragment.
     */
    override val viewModel: Lazy<CreditCardDetailsViewModel>
        get() = viewModel()

    override fun getLayoutId(): Int = CardsR.layout.fragment_credit_card_details

    override val token: String = ""

    /**
     * Hands the base class the transactions layout included in this fragment's binding.
     */
    override fun getTransactionsBinding(): LayoutNewBaseTransactionsBinding = binding.transactionsView

    /**
     * The super call comes first so the base class can wire its own views. The lifecycle owner is
     * set before vm, so the layout's LiveData bindings follow the view lifecycle. The opened event
     * is sent on every bind.
     */
    override fun bindViewModel(
        model: CreditCardDetailsViewModel,
        dataBinding: FragmentCreditCardDetailsBinding
    ) {
        super.bindViewModel(model, dataBinding)

        dataBinding.lifecycleOwner = viewLifecycleOwner
        model.sendCreditCardOpenedEvent()
        dataBinding.vm = model

        // Preloaded cards skip the network fetch; the array from the arguments is copied to a list
        // for the view model.
        if (args.creditCards != null){
            vModel().setCreditCards(args.creditCards?.toList())
        } else {
            model.getCreditCards()
        }

        // The empty-transactions message starts hidden; loadTransactions also hides it at the
        // start of every load.
        dataBinding.transactionsView.tvNoTransaction.gone()

        setupButtonClickListener()

        // Shown only when the user holds the CASH_ADVANCE right. Even then it stays disabled after
        // each selection change until cashAdvanceEnableEvent fires.
        dataBinding.btnCashAdvance.apply {
            isVisible(scopeManager.hasRight(Scope.CASH_ADVANCE))
            click { openCashAdvance(it) }
        }

        // Shown only when the user holds the CC_PAYMENT right.
        dataBinding.btnRepay.apply {
            isVisible(scopeManager.hasRight(Scope.CC_PAYMENT))
            click { openCardPayment(model, it) }
        }

        // The statement card, the previous statements button and the three retry links all
        // delegate to the view model through the helpers below.
        dataBinding.clStatement.click { openCurrentStatement(model, it) }
        dataBinding.btnShowPreviousStatements.click { openPreviousStatements(model, it) }
        dataBinding.layoutErrorStatements.tvTryAgain.click { retryStatement(model, it) }
        dataBinding.errorCardScopes.root.click { retryCardScopes(model, it) }

        dataBinding.layoutCardsErrors.tvTryAgain.click { retryCards(model, it) }

        // Each query reloads the transactions of the selected card; see searchTransactions.
        setSearchQueryListener {
            searchTransactions(model, it)
        }

        // Only the child position is used, to look up the unstated item in the view model.
        setPendingTransactionItemClickListener { _, _, _, childPosition, _ ->
            onPendingTransactionClicked(model, childPosition)
        }
        setTransactionClickListener {
            onTransactionClicked(model, it)
        }
        setPendingTransactionShowMoreListener {
            openAllTransactions(model, it)
        }
        // Starts with the pending loader shown and the pending content hidden; the pending
        // transactions observer swaps them once data arrives.
        setPendingTransactionLoadingVisibility(View.VISIBLE, View.GONE)

        dataBinding.rvCards.adapter = cardsAdapter
        // One LinearSnapHelper makes the carousel settle on a single card. The same helper feeds
        // SnapOnScrollListener, so the settled card becomes the selection.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(dataBinding.rvCards)
        dataBinding.indicatorCards.attachToRecyclerView(dataBinding.rvCards)

        // Settling on a card writes its position into the view model, which triggers the
        // selectedCardIndex observer. Item clicks are ignored.
        dataBinding.rvCards.addOnScrollListener(SnapOnScrollListener(snapHelper, object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(newSelection: Int) {
                model.setSelectedCreditCard(newSelection)
            }

            override fun onItemClicked(newPosition: Int) {}
        }))

        // Observers are registered last, so the adapter, snap helper and listeners exist before
        // any emission is handled.
        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(
        model: CreditCardDetailsViewModel,
        dataBinding: FragmentCreditCardDetailsBinding
    ) {
        // Hides the loader and shows the list only if it has transactions. "Show more" appears
        // only when there are more than two unstated transactions: two stay hidden, three show it.
        observe(model.getPendingTransactionsLiveData()) {
            setPendingTransactionLoadingVisibility(View.GONE, if (it.transactions.isEmpty()) View.GONE else View.VISIBLE)
            setPendingTransactionShowMoreVisibility(if (model.getUnstatedTransactionSize() <= 2) View.GONE else View.VISIBLE)
        }
        // Rebuilds the carousel and keeps the current selection across refreshes. With no
        // selection yet, selectedCardPos is used. If the current index equals selectedCardPos,
        // that same value is used; otherwise the current index is kept. For example, with
        // arguments at 0 and the user on card 2, a refetch stays on 2.
        observe(model.creditCardsLiveData) { creditCardList ->
            binding.apply {
                cardsAdapter.setCards(creditCardList.map { it.toCardItem() })
                // Prefer the current selection, falling back to the position from the arguments
                model.setSelectedCreditCard(if (model.selectedCardIndex.value != null) {
                    if (model.selectedCardIndex.value == args.selectedCardPos) {
                        args.selectedCardPos
                    } else {
                        model.selectedCardIndex.value.orZero()
                    }
                } else {
                    args.selectedCardPos
                })
                // Scrolls the carousel to the selection read back from the view model, so a
                // programmatic selection lines up with what is shown.
                model.selectedCardIndex.value?.let { index -> rvCards.scrollToPosition(index) }
            }
        }
        // Redraws the remaining minimum payment and the remaining debt at a 0.58 exponent scale in
        // the limit currency; missing amounts are shown as zero.
        observe(model.selectedCreditCardLiveData) { card ->

            dataBinding.apply {

                tvRemainingMinAmountValue.setAmountExponentResize(
                    0.58F,
                    card.remainingMinimumPaymentAmount.orZero(),
                    card.limitCurrency
                )

                tvRemainingDebtAmountValue.setAmountExponentResize(
                    0.58F,
                    card.remainingDebtAmount.orZero(),
                    card.limitCurrency
                )
            }
        }
        // Bound to the layout through data binding, which drives the cards error view.
        observe(model.errorCreditCards) {
            dataBinding.cardsErrorViewState = it
        }
        // Runs on every selection change. It disables cash advance, shows the statement views only
        // for a main card, refetches the statement, and reloads transactions with no query. A
        // missing card gives an empty card number.
        observe(model.selectedCardIndex) { index ->
            dataBinding.apply {
                btnCashAdvance.isEnabled = false

                clStatement.isVisible(model.isMainCard())
                btnShowPreviousStatements.isVisible(model.isMainCard())

                model.getCreditCardStatement()

                loadTransactions(model.getSelectedCreditCard()?.number.orEmpty(), "")

                model.getSelectedCreditCard()?.let { creditCard ->

                    val context = requireContext()
                    // Falls back to a default currency when the card has no limit currency.
                    val currency = model.getCurrencyOrDefault(creditCard.limitCurrency)

                    kvLimit.valueText = creditCard.limit.toMoneyFormat(
                            context,
                            currency
                        )
                    kvCashAdvanceLimit.valueText = creditCard.cashWithdrawalLimit.toMoneyFormat(
                            context,
                            currency
                        )

                    // The guard avoids dividing by zero, and then the bar keeps its previous
                    // progress. Example: 300 available out of 1000 gives 30.
                    if (creditCard.cashWithdrawalLimit != 0.0) {
                        val currentProgress =
                            ((creditCard.availableCashWithdrawalLimit / creditCard.cashWithdrawalLimit) * 100).toInt()
                        prLimit.progress = currentProgress
                    }

                    // Animates the available-balance bar down from 100 to the percentage of the
                    // limit still available, after 250 ms and over one second. Example: 2500 of
                    // 10000 gives 25, so the bar runs from 100 to 25. When any limit is zero it
                    // animates to 0 and skips the division.
                    ValueAnimator().apply {
                        val availableBalanceTo =
                            if (model.isAnyLimitZero()) 0 else (creditCard.availableLimit / creditCard.limit * 100).toInt() // map value to 0-100 progress
                        setIntValues(100, availableBalanceTo)
                        startDelay = 250
                        duration = 1000
                        addUpdateListener {
                            prAvailableBalance.progress = it.animatedValue as Int
                        }
                    }.start()

                    tvAvailableBalance.text = creditCard.availableLimit.toMoneyFormatExponentResize(
                        context,
                        currency,
                        0.5F
                    )

                    // Shows the available cash advance amount highlighted inside the localized
                    // label; see buildAvailableLimitText.
                    tvAvailableLimit.text =
                        buildAvailableLimitText(
                            creditCard.availableCashWithdrawalLimit,
                            creditCard.limitCurrency
                        )

                    (requireActivity() as CreditCardActivity).setToolbarTitle(creditCard.description)

                    // Clears the previous card's statement figures and shows a loader until
                    // creditCardStatementLiveData emits for the new card.
                    tvAmount.gone()
                    tvDays.gone()
                    nonBlockingProgress.visible()
                }
            }
        }
        // Shows the total in the statement's currency, or a default one, and the last due date as
        // day and month. A null conversion becomes empty text. It also reverses the loader state
        // set by the selection observer.
        observe(model.creditCardStatementLiveData) { creditCardStatement ->
            dataBinding.apply {
                tvAmount.text =
                    creditCardStatement.totalAmount.toMoneyFormatExponentResize(
                        requireContext(),
                        model.getCurrencyOrDefault(creditCardStatement.totalAmountCurrency)
                    )
                tvDays.text =
                    creditCardStatement.lastDueDate.convertDateToDayMonth(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)
                        .orEmpty()

                tvAmount.visible()
                tvDays.visible()
                nonBlockingProgress.gone()
            }
        }
        // Bound to the layout through data binding, which drives the statement error view.
        observe(model.errorCreditCardStatement) {
            dataBinding.statementsErrorViewState = it
        }
        // Both block and reactivate completions open the same success screen. The description is
        // asserted non-null, so a null emission throws.
        observe(model.temporaryBlockEventCompleted) { description ->
            showActivationChangedSuccess(description!!)
        }
        observe(model.reactivateEventCompleted) { description ->
            showActivationChangedSuccess(description!!)
        }
        // Turns the view model's card options into expandable buttons. The navigationViewId of
        // each option is the id handled by setupButtonClickListener.
        observe(model.cardButtonsRetrievedEvent) { options ->
            binding.expandableButtonGroup.setButtons(options.map { option ->
                ExpandableButton(
                    option.navigationViewId,
                    option.title,
                    option.imageResId
                )
            })
        }
        // Opens the reprint success screen once the reprint request completes.
        observe(model.cardReprintCompletedEvent) {
            findNavController().navigate(
                CreditCardDetailsFragmentDirections.actionCreditCardDetailsFragmentToReprintSuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.card_reprint_success_description),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.return_my_finance)
                    )
                )
            )
        }
        // Re-enables cash advance, which each selection change disables.
        observe(model.cashAdvanceEnableEvent) {
            binding.btnCashAdvance.enable()
        }
        // Refetches the cards. The card list observer then keeps the current selection.
        observe(model.updateCreditCardsEvent) {
            model.getCreditCards()
        }
        // Opens the reset PIN success screen, naming the selected card by its masked number. With
        // no card selected the number is empty.
        observe(model.resetPinEvent) {
            findNavController().navigate(
                CreditCardDetailsFragmentDirections.actionCreditCardDetailsFragmentToResetPinSuccessFragment2(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(
                            R.string.credit_reset_pin_success,
                            replacementList = listOf("number" to model.getSelectedCreditCard()?.number?.maskMiddle().orEmpty())
                        ),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(R.string.go_to_my_finance),
                        txtTertiaryBtn = localizedText(R.string.return_card_details),
                        warningTitle = localizedText(R.string.information),
                        warningDescription = localizedText(R.string.card_reset_pin_info),
                        warningIcon = UiComponentsR.drawable.ic_info,
                    )
                )
            )
        }
        // A fee result opens the confirmation with the fee. A fee error opens it with the default
        // text instead.
        observe(model.cardReprintFeeEvent) { (reprintFee, reprintCurrency) ->
            showReprintConfirmation(reprintFee, reprintCurrency)
        }
        observe(model.cardReprintFeeErrorEvent) {
            showReprintConfirmation(null, null)
        }
    }

    /**
     * Builds "label amount currency" and styles only the amount in bold dark indigo. The span
     * starts at the space after the label, so it covers that space plus the amount. Example: a
     * label "Limit" (5 chars) and the amount "1,000.00" (8 chars) give "Limit 1,000.00 EUR", with
     * the span over [5, 14). The currency stays plain.
     */
    private fun buildAvailableLimitText(availableLimit: Double, currency: String): Spannable {
        val start = localizedText(R.string.available_cash_advance_limit)
        val availableLimitFormatted = availableLimit.toMoneyFormatWithoutCurrency(requireContext())
        val end = start.length + availableLimitFormatted.length + 1
        val boldSpan = StyleSpan(Typeface.BOLD)
        val color = requireContext().color(FrameworkR.color.dark_indigo)
        val colorSpan = ForegroundColorSpan(color)
        return SpannableString.valueOf(
            "$start $availableLimitFormatted $currency"
        ).apply {
            setSpan(boldSpan, start.length, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            setSpan(colorSpan, start.length, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Launches a new coroutine tied to the view lifecycle on every call. The view leaves CREATED
     * only when it is destroyed, so the block runs once per call and is cancelled with the view.
     * It hides the list and the empty message and shows the loader before asking the view model
     * for the unstated transactions.
     */
    private fun loadTransactions(creditCardNumber: String, query: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                binding.transactionsView.rvTransactions.gone()
                binding.transactionsView.nonBlockingProgress.visible()
                binding.transactionsView.tvNoTransaction.gone()
                vModel().getUnstatedTransactions(creditCardNumber, query)
            }
        }
    }

    /**
     * Does nothing if the selection cannot be turned into a payment model. After a payment, the
     * success screen returns to MyFinance.
     */
    private fun openCardPayment(vm: CreditCardDetailsViewModel, button: AppButton) {
        vm.getSelectedCreditCardAsSelectedCreditCardModel()?.let { creditCard ->
            navigate(
                CardPaymentActivity.callingIntent(
                    requireContext(),
                    creditCard,
                    SuccessReturnBackDestination.MyFinance
                )
            )
        }
    }

    /**
     * Returns silently when there is no selection or no loaded card list. Otherwise it passes the
     * selected card and its index to the cash advance screen.
     */
    private fun openCashAdvance(button: AppButton) {
        val model = vModel()
        val cardIndex = model.selectedCardIndex.value ?: return
        val creditCard = model.creditCardsLiveData.value?.get(cardIndex) ?: return
        navigate(
            CashAdvanceActivity.callingIntent(
                requireContext(),
                creditCard,
                model.selectedCardIndex.value.orZero()
            )
        )
    }

    /**
     * Opens the full list with the unstated transactions already held by the view model and the
     * selected card.
     */
    private fun openAllTransactions(viewModel: CreditCardDetailsViewModel, view: View) {
        val selectedCreditCard = viewModel.getSelectedCreditCard() ?: return
        val navDirections =
            CreditCardDetailsFragmentDirections.actionCreditCardDetailsFragmentToTransactionListFragment(
                viewModel.getUnstatedTransactions(),
                selectedCreditCard
            )

        findNavController().navigate(navDirections)
    }

    /**
     * Opens transaction detail for a clicked transaction. The scope manager goes along so the
     * detail screen can check rights.
     */
    private fun onTransactionClicked(viewModel: CreditCardDetailsViewModel, transactionItem: TransactionItem) {
        val selectedCreditCard = viewModel.getSelectedCreditCard() ?: return
        navigate(
            CreditCardTransactionDetailActivityFactory.create(
                requireContext(),
                transactionItem,
                selectedCreditCard,
                scopeManager,
            )
        )
    }

    /**
     * Looks up the pending item by child position and opens its detail screen. False is returned
     * on every path, including after navigating.
     */
    private fun onPendingTransactionClicked(viewModel: CreditCardDetailsViewModel, transactionItemPosition: Int): Boolean {
        val selectedCreditCard = viewModel.getSelectedCreditCard() ?: return false
        val item = viewModel.getUnstatedTransactionItem(transactionItemPosition) ?: return false
        navigate(
            CreditCardTransactionDetailActivityFactory.create(
                requireContext(),
                item,
                selectedCreditCard,
                scopeManager,
            )
        )
        return false
    }

    /**
     * Ignores the query when no card is selected. Otherwise it reloads that card's transactions
     * filtered by the query.
     */
    private fun searchTransactions(viewModel: CreditCardDetailsViewModel, query: String) {
        viewModel.run {
            val accountNumber = viewModel.getSelectedCreditCard()?.number ?: return@run
            loadTransactions(accountNumber, query)
        }
    }

    /**
     * Each retry handler repeats one view model fetch: cards, card scopes or statement.
     */
    private fun retryCards(model: CreditCardDetailsViewModel, view: View) {
        model.getCreditCards()
    }

    private fun retryCardScopes(model: CreditCardDetailsViewModel, view: View) {
        model.getCardScopes()
    }

    private fun retryStatement(model: CreditCardDetailsViewModel, view: View) {
        model.getCreditCardStatement()
    }


    /**
     * Opens the previous statements screen for the selected card; without a selection the tap does
     * nothing.
     */
    private fun openPreviousStatements(model: CreditCardDetailsViewModel, view: View) {
        model.getSelectedCreditCard()?.let {
            findNavController().navigate(
                CreditCardDetailsFragmentDirections.actionCreditCardDetailsToPreviousStatements(it)
            )
        }
    }

    /**
     * Navigates only when a statement is loaded, its last statement date is non-empty and a card
     * is selected; otherwise the tap does nothing.
     */
    private fun openCurrentStatement(vm: CreditCardDetailsViewModel, view: View) {
        val statement = vm.creditCardStatementLiveData.value
        if (statement != null && !vm.creditCardStatementLiveData.value?.lastStatementDate.isNullOrEmpty()) {
            vm.getSelectedCreditCard()?.let {
                findNavController().navigate(
                    CreditCardDetailsFragmentDirections.actionCreditCardDetailsToCurrentStatement(
                        statement, it
                    )
                )
            }
        }
    }

    /**
     * Dispatches expandable button ids to card actions. Where an index is passed, it falls back to
     * 0 when no card is selected.
     */
    private fun setupButtonClickListener() {
        val viewModel = vModel()
        binding.expandableButtonGroup.setOnButtonClickListener { buttonId ->
            when (buttonId) {
                CardsR.id.btn_online_limit -> viewModel.getSelectedCreditCard()?.let {
                    navigate(
                        CreditCardOnlineLimitActivity.callingIntent(
                            requireContext(),
                            it,
                            viewModel.selectedCardIndex.value.orZero()
                        )
                    )
                }
                CardsR.id.btn_automatic_payment -> viewModel.getSelectedCreditCard()?.let {
                    navigate(
                        CreditCardAutomaticPaymentActivity.callingIntent(
                            requireContext(),
                            it,
                            viewModel.selectedCardIndex.value.orZero()
                        )
                    )
                }
                // Asks for confirmation with the masked card number; confirming calls
                // temporaryBlock. The view model is notified as soon as the sheet is shown, before
                // the user chooses.
                CardsR.id.btn_block_temporarily -> {
                    BottomSheetConfirmDialog.newInstance(
                        title = localizedText(R.string.card_block_temporarily),
                        message = localizedText(
                            R.string.credit_card_block_temporarily_description,
                            replacementList = listOf("number" to viewModel.getSelectedCreditCard()?.number?.maskMiddle().orEmpty())
                        ),
                        buttonText = localizedText(R.string.confirm),
                        animationAsset = Animation.CARD_BLOCK.asset,
                        buttonClickListener = {
                            callTemporaryBlock(viewModel)
                        },
                        closeClickListener = {
                            ignoreTemporaryBlockCancel()
                        }
                    ).show(childFragmentManager, "TemporaryBlockBottomSheet")
                    viewModel.sendBlockedTemporarilyConfirmationEvent()
                }
                // Passes the unmasked card number to the reason selection screen. The block itself
                // happens after that screen.
                CardsR.id.btn_block_permanently -> {
                    viewModel.getSelectedCreditCard()?.let {
                        findNavController().navigate(
                            CreditCardDetailsFragmentDirections.actionCreditCardDetailsFragmentToCreditCardPermanentlyBlockReasonSelectionFragment(
                                it.number
                            )
                        )
                    }
                }
                // Asks for confirmation with the masked number; confirming calls reactivate.
                // Closing or dismissing the sheet leaves the card unchanged.
                CardsR.id.btn_reactivate -> {
                    BottomSheetConfirmDialog.newInstance(
                        title = localizedText(R.string.credit_card_reactivate_message_title),
                        message = localizedText(
                            R.string.credit_card_reactivate_message_description,
                            replacementList = listOf(Pair("creditCardNumber", viewModel.getSelectedCreditCard()?.number?.maskMiddle().orEmpty()))
                        ),
                        buttonText = localizedText(R.string.confirm),
                        animationAsset = Animation.CARD_BLOCK.asset,
                        buttonClickListener = {
                            reactivateCard(viewModel)
                        },
                        closeClickListener = {
                            ignoreReactivateCancel()
                        },
                        dismissListener = {
                            ignoreReactivateDismiss()
                        },
                    ).show(childFragmentManager, "ActivateCreditCardBottomSheet")
                    viewModel.sendReactivateConfirmationEvent()
                }
                // Fetches the fee first; the fee or fee error event then opens the reprint
                // confirmation.
                CardsR.id.btn_reprint -> viewModel.getReprintFee()
                // Confirming calls resetPin, and resetPinEvent then opens the success screen.
                CardsR.id.btn_reset_pin -> {
                    BottomSheetConfirmDialog.newInstance(
                        title = localizedText(R.string.card_reset_pin_title),
                        message = localizedText(
                            R.string.credit_card_reset_pin_description,
                            replacementList = listOf("number" to vModel().getSelectedCreditCard()?.number?.maskMiddle().orEmpty())
                        ),
                        buttonText = localizedText(R.string.confirm),
                        animationAsset = Animation.CARD_RESET_PIN.asset,
                        buttonClickListener = {
                            confirmResetPin()
                        }
                    ).show(childFragmentManager, "ReprintConfirmationBottomSheet")
                    viewModel.sendReprintConfirmationEvent()
                }
            }
        }
    }

    /**
     * Builds the success screen for block and reactivate. It passes the selected index (0 if none)
     * and the card description (empty if none) to the destination.
     */
    private fun showActivationChangedSuccess(description: String) {
        val successArgs = SuccessArgs(
            title = localizedText(R.string.success),
            description = description,
            animationAsset = Animation.SUCCESS,
            txtPrimaryBtn = localizedText(R.string.return_my_finance),
            txtTertiaryBtn = localizedText(R.string.return_card_details)
        )
        val selectedCreditCard = vModel().getSelectedCreditCard()
        findNavController().navigate(
            CreditCardDetailsFragmentDirections.actionCreditCardDetailsToActivationChangedSuccess(
                successArgs,
                vModel().selectedCardIndex.value.orZero(),
                selectedCreditCard?.description.orEmpty()
            )
        )
    }

    /**
     * Confirm callback of the temporary block sheet; the result comes back through
     * temporaryBlockEventCompleted.
     */
    private fun callTemporaryBlock(viewModel: CreditCardDetailsViewModel) {
        viewModel.temporaryBlock()
    }

    /**
     * Close callback of the temporary block sheet; closing leaves the card as it is.
     */
    private fun ignoreTemporaryBlockCancel() {
        // nothing to do here
    }

    /**
     * Confirm callback of the reactivate sheet; the result comes back through
     * reactivateEventCompleted.
     */
    private fun reactivateCard(viewModel: CreditCardDetailsViewModel) {
        viewModel.reactivate()
    }

    /**
     * Close and dismiss callbacks of the reactivate sheet; neither changes the card.
     */
    private fun ignoreReactivateCancel() {
        // nothing to do here
    }

    private fun ignoreReactivateDismiss() {
        // nothing to do here
    }

    /**
     * Confirm callback of the reset PIN sheet.
     */
    private fun confirmResetPin() {
        vModel().resetPin()
    }

    /**
     * Uses the fee text only when both fee and currency are present. Example: 15.0 and "EUR" are
     * formatted into the amount placeholder, while the error path's null pair gives the default
     * description.
     */
    private fun showReprintConfirmation(reprintFee: Double?, reprintCurrency: String?) {
        val description =
            reprintFee?.let {
                reprintCurrency?.let {
                    localizedText(
                        R.string.card_reprint_description,
                        replacementList = listOf(
                            "amount" to reprintFee.toMoneyFormat(
                                requireContext(),
                                reprintCurrency
                            )
                        )
                    )
                }
            } ?: localizedText(R.string.card_reprint_default_description)

        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.card_reprint_title),
            message = description,
            buttonText = localizedText(R.string.confirm),
            animationAsset = Animation.CARD_REPRINT.asset,
            buttonClickListener = {
                confirmReprint()
            },
            extraInformationText = localizedText(R.string.credit_card_reprint_info)
        ).show(childFragmentManager, "ReprintConfirmationBottomSheet")
    }

    /**
     * Confirm callback of the reprint sheet; completion comes back through
     * cardReprintCompletedEvent.
     */
    private fun confirmReprint() {
        vModel().reprint()
    }
}
