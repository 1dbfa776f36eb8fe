/*
 * Shows a debit card detail screen: a snapping carousel of the user's cards, the accounts linked
 * to the selected card, its pending and paginated transactions, and action buttons such as block,
 * reactivate, reprint and reset PIN. bindViewModel wires every view listener and then registers
 * observers on DebitCardDetailsViewModel, which is the only source of data and events. Snapping
 * the carousel updates the view model's selected card index, and the selectedCardLiveData observer
 * rebuilds the transaction source before collecting it. Card actions either open a confirmation
 * bottom sheet whose confirm button calls the view model, or ask it for data first (reprint fee,
 * linkable accounts). Each success event arrives through an observer that navigates to a success
 * screen with localized SuccessArgs.
 */
package al.com.bkt.mobile.cards.debit.ui.detail

import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.orEmptyString
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.databinding.FragmentDebitCardDetailsBinding
import al.com.bkt.mobile.cards.databinding.ItemDebitPendingBinding
import al.com.bkt.mobile.cards.debit.model.LinkableAccount
import al.com.bkt.mobile.cards.debit.model.LinkedBankAccount
import al.com.bkt.mobile.cards.debit.model.mapToAccountModelList
import al.com.bkt.mobile.cards.debit.ui.adapter.DebitCardLinkedAccountsAdapter
import al.com.bkt.mobile.cards.debit.ui.adapter.DebitCardsAdapter
import al.com.bkt.mobile.cards.debit.ui.transaction.DebitCardTransactionDetailActivity
import al.com.bkt.mobile.common.transaction.data.transaction.MerchantInfo
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionActionButton
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionInfo
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionShowMoreItem
import al.com.bkt.mobile.common.transaction.databinding.ItemTransactionShowMoreBinding
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding
import al.com.bkt.mobile.common.transaction.ui.filter.AmountFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.DateFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.DropDownSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.ItemSelectionFilterData
import al.com.bkt.mobile.common.transaction.ui.list.BasePaginatedTransactionsFragment
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.network.model.transaction.TransactionsRequest
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButton
import al.com.bkt.mobile.uicomponents.maskMiddle
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.uicomponents.profileimageview.setUser
import al.com.bkt.mobile.uicomponents.recyclerview.OnSnapPositionChangeListener
import al.com.bkt.mobile.uicomponents.recyclerview.SnapOnScrollListener
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearSnapHelper
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment bound to FragmentDebitCardDetailsBinding. The base class supplies the transaction list
 * machinery (filters, search, retry, updateItems), and this class fills in the card-specific
 * requests and navigation.
 */
class DebitCardDetailsFragment : BasePaginatedTransactionsFragment<DebitCardDetailsViewModel, FragmentDebitCardDetailsBinding>() {

    /**
     * Points the base class at the transactions layout embedded in this screen, so its shared list
     * views are the ones inside binding.transactionsView.
     */
    override val transactionsBinding: LayoutNewBaseTransactionsBinding
        get() = binding.transactionsView

    /**
     * The adapters and string provider are injected lazily with Koin and live as long as the
     * fragment instance, so listeners set on them in bindViewModel replace any set on an earlier
     * view.
     */
    private val cardsAdapter: DebitCardsAdapter by inject()
    private val linkedAccountsAdapter: DebitCardLinkedAccountsAdapter by inject()
    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = R.layout.fragment_debit_card_details
    override val viewModel: Lazy<DebitCardDetailsViewModel>
        get() = viewModel<DebitCardDetailsViewModel>()

    /**
     * Runs once per view binding. Listeners are attached first and observers last, so data that is
     * already in the view model reaches adapters that are already installed on their
     * RecyclerViews.
     */
    override fun bindViewModel(model: DebitCardDetailsViewModel, dataBinding: FragmentDebitCardDetailsBinding) {
        super.bindViewModel(model, dataBinding)
        with(dataBinding) {
            vm = model
            lifecycleOwner = viewLifecycleOwner

            // Starts the card load straight away. The result reaches the carousel only through the
            // cardsLiveData observer registered in observeViewModel.
            model.getCards()

            // The snap helper makes the carousel settle on one card at a time. The scroll listener
            // reports the snapped adapter position, which becomes the view model's selected card
            // index; for example, swiping from the first card to the second sets the index to 1.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(rvCards)
            rvCards.addOnScrollListener(SnapOnScrollListener(snapHelper, object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(newPosition: Int) {
                    model.selectedCardIndex = newPosition
                }

                override fun onItemClicked(position: Int) {

                }
            }))
            rvCards.adapter = cardsAdapter
            // The dot indicator follows the same RecyclerView, so it must be attached to rvCards
            // after the snap helper and the adapter are in place.
            indicatorCards.attachToRecyclerView(rvCards)

            // Tapping a linked account opens the link-account screen in unlink mode for that
            // account; see onLinkedAccountClicked.
            linkedAccountsAdapter.itemClickListener = { account -> onLinkedAccountClicked(model, account) }
            rvLinkedAccounts.adapter = linkedAccountsAdapter

            expandableButtonGroup.setOnButtonClickListener {
                onCardButtonClicked(model, it)
            }

            // The card error view acts as a retry button that repeats the same card load that ran
            // at startup.
            errorCards.root.click { model.getCards() }

            // Hooks into the base transaction list: loading completion hides the progress, a row
            // tap opens the detail activity, retry starts a new collection, and search text is
            // passed to the view model.
            setLoadCompletedListener { itemCount -> onTransactionsLoaded(itemCount) }
            setTransactionClickListener { item -> onTransactionClicked(model, item) }
            setRetryListener { collectTransactions() }
            setSearchQueryListener { query -> model.searchTransaction(query) }

            // Retry for the card scopes section, which is otherwise loaded from the
            // selectedCardLiveData observer.
            errorCardScopes.root.click {
                model.getCardScopes()
            }

            // Without link rights the button gets no click handler, so tapping it does nothing.
            if (model.hasLinkNewAccountRights) {
                binding.btnLinkNewAccount.click { onLinkNewAccountClicked(model) }
            }

            // Observers go last so that every adapter and listener they touch already exists.
            observeViewModel(model)
        }
    }

    private fun observeViewModel(model: DebitCardDetailsViewModel) {
        with(model) {
            // Every card selection starts a fresh transaction source whose request sets only the
            // card number and the final argument 0. createSource must run before
            // collectTransactions, or the collection would read the previous card's source.
            // Pending transactions and card scopes are then reloaded for the same card.
            observe(selectedCardLiveData) {
                model.createSource(
                    TransactionsRequest(null, null, null, null, null, null, null, null, null, null, it.number, null, 0)
                )
                collectTransactions()
                getDebitCardPendingTransactions()
                getCardScopes()
            }
            // The indicator gets twice the card count plus one dots; for example, 3 cards give 3 *
            // 2 + 1 = 7.
            observe(cardsLiveData) {
                cardsAdapter.setCards(it)
                binding.indicatorCards.setVisibleDotCount(it.size * 2 + 1)
            }
            observe(cardLinkedAccountsLiveData, linkedAccountsAdapter::setAccounts)
            // Linkable accounts always open the picker sheet when they arrive, whether the request
            // came from the link button or elsewhere in the view model.
            observe(unlinkedAccountsLiveData, ::showLinkAccountPicker)
            // The event carries an (account, card) pair. Missing number, description and currency
            // become empty via orEmpty, and a null available balance skips formatting and also
            // ends as orEmpty().
            observe(unlinkAccount) { (account, card) ->
                val accountModel = AccountModel(
                    accountId = account.number.orEmpty(),
                    icon = al.com.bkt.mobile.uicomponents.R.drawable.ic_default_account,
                    description = account.description.orEmpty(),
                    availableBalance = account.availableBalance?.toDouble()?.let { availableBalance ->
                        stringProvider.getAvailableAmount(
                            availableBalance,
                            account.currency.orEmpty()
                        )
                    }.orEmpty(),
                    iconUrl = account.mediumIconUrl,
                    branch = account.branch,
                    type = account.type
                )
                // Reuses the link-account destination with isLinkAccount = false, the same mode
                // used by onLinkedAccountClicked.
                findNavController().navigate(
                    DebitCardDetailsFragmentDirections.actionToLinkAccountFragment(
                        isLinkAccount = false,
                        selectedCard = card,
                        selectedAccount = accountModel,
                    )
                )
            }
            // Binding this state drives the card error view whose root retries getCards.
            observe(errorCardsLiveData) {
                binding.cardsErrorViewState = it
            }
            // Filter changes from the base class rebuild the request for the currently selected
            // card; see onTransactionFilterChanged.
            observe(getTransactionFilterLiveData()) { onTransactionFilterChanged(model, it) }
            // A refresh event reloads the cards with the flag set to true, unlike the plain
            // getCards() used at startup and on retry.
            observe(cardRefreshEvent) { model.getCards(true) }
            observe(debitPendingTransactionsLiveData, ::showPendingTransactions)
            // Each ExpandableButton keeps the item's navigationViewId as its id.
            // onCardButtonClicked later matches that id against R.id.btn_block_temporarily and the
            // other action ids, so ids outside that set produce a button that does nothing.
            observe(cardButtonsRetrievedEvent) {
                binding.expandableButtonGroup.setButtons(it.map { cardButtonItem ->
                    ExpandableButton(cardButtonItem.navigationViewId, cardButtonItem.title, cardButtonItem.imageResId)
                })
            }
            // Success events for block, reactivate, reprint and reset PIN each lead to a success
            // screen; they come after the user confirms the matching bottom sheet.
            observe(debitCardTemporaryBlockEvent) { onTemporaryBlockSuccess(model) }
            observe(debitCardReactivationEvent) { onReactivateSuccess(model) }
            observe(cardReprintCompletedEvent, ::showReprintSuccess)
            observe(resetPinEvent) { showResetPinSuccess(model) }
            // Both the fee result and a fee error open the reprint confirmation; the error case
            // shows it without an amount.
            observe(cardReprintFeeEvent, ::onReprintFeeLoaded)
            observe(cardReprintFeeErrorEvent, ::onReprintFeeError)
        }
    }

    /**
     * The Unit parameter is unused. It exists so the function reference matches the observer's
     * value type for cardReprintCompletedEvent.
     */
    private fun showReprintSuccess(unit: Unit) {
        findNavController().navigate(
            DebitCardDetailsFragmentDirections.actionDebitCardDetailsFragmentToReprintSuccessFragment2(
                SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = localizedText(al.com.bkt.localization.R.string.card_reprint_success_description),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.return_my_finance)
                )
            )
        )
    }

    /**
     * The success text includes the selected card number with its middle masked. This screen also
     * shows an information warning block that the other success screens here do not.
     */
    private fun showResetPinSuccess(model: DebitCardDetailsViewModel) {
        findNavController().navigate(
            DebitCardDetailsFragmentDirections.actionDebitCardDetailsFragmentToResetPinSuccessFragment(
                SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = localizedText(
                        al.com.bkt.localization.R.string.debit_reset_pin_success,
                        replacementList = listOf("number" to model.getSelectedCardItem().number.maskMiddle())
                    ),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.go_to_my_finance),
                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_card_details),
                    warningTitle = localizedText(al.com.bkt.localization.R.string.information),
                    warningDescription = localizedText(al.com.bkt.localization.R.string.card_reset_pin_info),
                    warningIcon = al.com.bkt.mobile.uicomponents.R.drawable.ic_info
                )
            )
        )
    }

    /**
     * Temporary block and reactivation both go to the same activation-change success destination
     * and differ only in message text and placeholder key ("number" versus "debitCardNumber").
     */
    private fun onTemporaryBlockSuccess(model: DebitCardDetailsViewModel) {
        findNavController().navigate(
            DebitCardDetailsFragmentDirections.actionDebitCardDetailsFragmentToActivationChangeSuccessFragment(
                SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = localizedText(
                        al.com.bkt.localization.R.string.block_temporarily_success,
                        replacementList = listOf("number" to model.getSelectedCardItem().number.maskMiddle())
                    ),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.return_my_finance),
                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_card_details)
                )
            )
        )
    }

    /**
     * The placeholder key is "debitCardNumber", so the localized string must use that key for the
     * masked number to appear.
     */
    private fun onReactivateSuccess(model: DebitCardDetailsViewModel) {
        findNavController().navigate(
            DebitCardDetailsFragmentDirections.actionDebitCardDetailsFragmentToActivationChangeSuccessFragment(
                SuccessArgs(
                    title = localizedText(al.com.bkt.localization.R.string.success),
                    description = localizedText(
                        al.com.bkt.localization.R.string.debit_card_reactivate_success_message,
                        replacementList = listOf("debitCardNumber" to model.getSelectedCardItem().number.maskMiddle())
                    ),
                    animationAsset = Animation.SUCCESS,
                    txtPrimaryBtn = localizedText(al.com.bkt.localization.R.string.return_my_finance),
                    txtTertiaryBtn = localizedText(al.com.bkt.localization.R.string.return_card_details)
                )
            )
        )
    }

    // Rebuilds the transactions request from the active filters and reloads the list.
    private fun onTransactionFilterChanged(model: DebitCardDetailsViewModel, filters: Map<Int, Any?>) {
        // Filters are keyed by the filter view's id. The safe casts yield null when a filter is
        // absent or holds another type, and each null filter contributes null fields to the
        // request.
        val dateFilter = filters[al.com.bkt.mobile.uicomponents.R.id.date_selection_filter_view] as? DateFilterData
        val amountFilter = filters[al.com.bkt.mobile.uicomponents.R.id.amount_range_view] as? AmountFilterData
        val currencyFilter =
            filters[al.com.bkt.mobile.uicomponents.R.id.currency_selection_filter] as? ItemSelectionFilterData
        val transactionTypeFilter =
            filters[al.com.bkt.mobile.uicomponents.R.id.transaction_type_filter] as? ItemSelectionFilterData
        val sortFilter = filters[al.com.bkt.mobile.uicomponents.R.id.sort_filter] as? DropDownSelectionFilterData
        // copy is called with positional arguments, so each value binds to TransactionsRequest's
        // parameters in declaration order; moving a constructor parameter would silently shift
        // these values. The card number is always taken from the current selection, whatever the
        // previous request held.
        val request = model.transactionRequest?.copy(
            null,
            currencyFilter?.selectedItem?.id,
            dateFilter?.getStartDateFormatted(),
            amountFilter?.minAmount.orEmptyString(),
            amountFilter?.maxAmount.orEmptyString(),
            sortFilter?.selectedItem?.id,
            null,
            dateFilter?.getEndDateFormatted(),
            transactionTypeFilter?.selectedItem?.id,
            null,
            model.getSelectedCardItem().number,
            null
        )
        // The new request is stored before collecting so that the collection reads the filtered
        // request.
        model.transactionRequest = request!!
        collectTransactions()
    }

    /**
     * The fee arrives as an (amount, currency) pair and both parts are passed on to the
     * confirmation sheet.
     */
    private fun onReprintFeeLoaded(fee: Pair<Double, String>) = showReprintConfirmation(fee.first, fee.second)
    private fun onReprintFeeError(unit: Unit) = showReprintConfirmation(null, null)

    /**
     * Hides the pending progress and shows the expandable section only when the view model allows
     * it. The header count is the full list size, including any show-more item in that list.
     */
    private fun showPendingTransactions(pendingTransactions: List<TransactionListItem>) {
        transactionsBinding.nonBlockingPendingTransactionProgress.gone()
        transactionsBinding.expandablePendingTransactions.isVisible(vModel().shouldPendingTransactionsShow())
        // The header binder receives the count and renders it through the transactionCount
        // placeholder; for example, 4 items read as that string with "4" inserted.
        transactionsBinding.expandablePendingTransactions.setData(
            displayItem = pendingTransactions.size,
            listItems = pendingTransactions,
            displayItemBinder = { count, viewGroup ->
                ItemDropDownKeyValueBinding.inflate(layoutInflater, viewGroup, false).apply {
                    txtKey.text =
                        localizedText(
                            al.com.bkt.localization.R.string.title_debit_pending_transactions,
                            replacementList = listOf("transactionCount" to count.toString())
                        )
                }.root
            },
            listItemBinder = { item, viewGroup ->
                when (item) {
                    is TransactionItem -> {
                        // Each pending transaction row shows its title, the amount formatted by
                        // the view model, and an avatar built from the title with an undefined
                        // gender.
                        ItemDebitPendingBinding.inflate(
                            layoutInflater,
                            viewGroup,
                            false
                        ).apply {
                            val user = ProfileImageView.User(
                                item.title,
                                "",
                                ProfileImageView.Gender.UNDEFINED
                            )
                            txtName.text = item.title
                            txtAmount.text = vModel().getPendingTransactionAmount(item.localAmount)
                            imgProfile.setUser(user)
                        }.root
                    }

                    is TransactionShowMoreItem -> {
                        // The show-more row opens the full transaction list with the pending items
                        // converted by the view model and the selected card.
                        ItemTransactionShowMoreBinding.inflate(
                            layoutInflater,
                            viewGroup,
                            false
                        ).apply {
                            root.click {
                                findNavController().navigate(
                                    DebitCardDetailsFragmentDirections
                                        .actionDebitCardDetailsFragmentToTransactionListFragment(
                                            vModel().getTransactionItemsFromPendingTransactions(),
                                            vModel().getSelectedCardItem()
                                        )
                                )
                            }
                        }.root
                    }

                    else -> throw IllegalStateException("Unhandled state for pending transactions")
                }
            }
        )
    }

    /**
     * The two branches differ only in the message. With a fee, the amount is formatted in the
     * given currency; for example, a fee of 5.0 in a currency code is shown through toMoneyFormat
     * in the card_reprint_description placeholder. Without one, the default description is used.
     * Confirming either sheet calls confirmReprint.
     */
    private fun showReprintConfirmation(fee: Double?, currency: String?) {
        if (fee != null && currency != null) {
            BottomSheetConfirmDialog.newInstance(
                title = localizedText(al.com.bkt.localization.R.string.card_reprint_title),
                message = localizedText(
                    al.com.bkt.localization.R.string.card_reprint_description,
                    replacementList = listOf(
                        "amount" to fee.toMoneyFormat(
                            requireContext(),
                            currency
                        )
                    )
                ),
                buttonText = localizedText(al.com.bkt.localization.R.string.confirm),
                animationAsset = Animation.CARD_REPRINT.asset,
                extraInformationText = localizedText(al.com.bkt.localization.R.string.debit_card_reprint_info),
                buttonClickListener = ::confirmReprint
            ).show(childFragmentManager, "ReprintConfirmationBottomSheet")
        } else {
            BottomSheetConfirmDialog.newInstance(
                title = localizedText(al.com.bkt.localization.R.string.card_reprint_title),
                message = localizedText(al.com.bkt.localization.R.string.card_reprint_default_description),
                buttonText = localizedText(al.com.bkt.localization.R.string.confirm),
                animationAsset = Animation.CARD_REPRINT.asset,
                extraInformationText = localizedText(al.com.bkt.localization.R.string.debit_card_reprint_info),
                buttonClickListener = ::confirmReprint
            ).show(childFragmentManager, "ReprintConfirmationBottomSheet")
        }
    }

    /**
     * Starts the reprint. The outcome arrives later as cardReprintCompletedEvent and leads to
     * showReprintSuccess.
     */
    private fun confirmReprint() {
        vModel().reprint()
    }

    /**
     * Converts the linkable accounts with the string provider and shows them in a picker. The
     * picker builds rows with createAccountSelectionView, fills them with bindAccountSelectionItem
     * and reports the choice to onLinkAccountSelected.
     */
    private fun showLinkAccountPicker(list: List<LinkableAccount>) {
        BottomSheetPickerDialog.newInstance(
            list.mapToAccountModelList(stringProvider),
            ::createAccountSelectionView,
            ::bindAccountSelectionItem,
            ::onLinkAccountSelected,
            0,
            localizedText(al.com.bkt.localization.R.string.link_new_account),
        ).show(parentFragmentManager, null)
    }

    /**
     * Inflates without attaching to the parent, leaving the picker in charge of adding the row.
     */
    private fun createAccountSelectionView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(
            al.com.bkt.mobile.uicomponents.R.layout.item_account_selection,
            viewGroup,
            false
        )
    }

    /**
     * Fills one picker row. Unselected rows have their name dimmed to half opacity.
     */
    private fun bindAccountSelectionItem(item: AccountModel, view: View, selected: Boolean) {
        val txtName = view.findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.txt_account_name)
        val txtAmount: TextView =
            view.findViewById<MaterialTextView>(al.com.bkt.mobile.uicomponents.R.id.txt_account_amount)
        val imgAccount = view.findViewById<ImageView>(al.com.bkt.mobile.uicomponents.R.id.img_account)

        with(item) {
            txtName.text = description
            txtName.alpha = if (selected) 1f else 0.5f
            txtAmount.text = availableBalance
            // A remote icon is loaded and tinted cherry with MULTIPLY blending. The elvis fallback
            // to the local drawable runs only when iconUrl is null, because let returns the
            // non-null Unit from setColorFilter.
            iconUrl?.let {
                imgAccount.loadImage(it)
                imgAccount.setColorFilter(
                    ContextCompat.getColor(requireContext(), al.com.bkt.mobile.uicomponents.R.color.cherry),
                    PorterDuff.Mode.MULTIPLY
                )
            } ?: imgAccount.setImageDrawable(requireContext().drawable(icon))
        }
    }

    /**
     * The position is unused. Navigation happens only when a selected card exists, and it opens
     * the link screen with isLinkAccount = true.
     */
    private fun onLinkAccountSelected(position: Int, account: AccountModel) {
        vModel().getSelectedCard()?.let {
            findNavController().navigate(
                DebitCardDetailsFragmentDirections.actionToLinkAccountFragment(
                    isLinkAccount = true,
                    selectedCard = it,
                    selectedAccount = account
                )
            )
        }
    }

    /**
     * Builds the account model from the linked account itself. The balance pair is split into
     * amount and currency for formatting, and type is left null because this model carries none.
     */
    private fun onLinkedAccountClicked(model: DebitCardDetailsViewModel, account: LinkedBankAccount) {
        findNavController().navigate(
            DebitCardDetailsFragmentDirections.actionToLinkAccountFragment(
                isLinkAccount = false,
                selectedCard = model.getSelectedCardItem(),
                selectedAccount = AccountModel(
                    accountId = account.number,
                    icon = al.com.bkt.mobile.uicomponents.R.drawable.ic_default_account,
                    description = account.name,
                    availableBalance = account.availableBalance.let { (balance, currency) ->
                        stringProvider.getAvailableAmount(balance, currency)
                    },
                    iconUrl = account.imagePath,
                    branch = account.branch,
                    type = null
                )
            )
        )
    }

    /**
     * Reuses the cached unlinked accounts when they are present and no refresh is flagged.
     * Otherwise it fetches them, and the result opens the picker through the
     * unlinkedAccountsLiveData observer.
     */
    private fun onLinkNewAccountClicked(model: DebitCardDetailsViewModel) {
        when {
            model.unlinkedAccountsLiveData.value != null && !model.nonLinkedAccountRefreshNeeded -> {
                model.unlinkedAccountsLiveData.value?.let(::showLinkAccountPicker)
                    ?: run {
                        model.errorLiveData.value = BaseError(
                            message = localizedText(al.com.bkt.localization.R.string.no_account_to_link_warning_message)
                        )
                    }
            }

            else -> model.getLinkableAccounts()
        }
    }

    /**
     * Dispatches on the id that was given to ExpandableButton from the view model's button items;
     * an unmatched id falls through without any action.
     */
    private fun onCardButtonClicked(model: DebitCardDetailsViewModel, viewId: Int) {
        when (viewId) {
            // The sheet shows the masked card number. The block itself runs only when the user
            // confirms.
            R.id.btn_block_temporarily -> {
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(al.com.bkt.localization.R.string.card_block_temporarily),
                    message = localizedText(
                        al.com.bkt.localization.R.string.block_temporarily_info,
                        replacementList = listOf("number" to model.getSelectedCardItem().number.maskMiddle())
                    ),
                    buttonText = localizedText(al.com.bkt.localization.R.string.confirm),
                    animationAsset = Animation.CARD_BLOCK.asset,
                    buttonClickListener = { confirmBlockTemporarily(model) }
                ).show(childFragmentManager, "temporaryBlockBottomSheet")
                // Runs right after the sheet is shown, before the user has answered it.
                model.sendBlockTemporarilyConfirmation()
            }

            // Same pattern as the temporary block: a confirmation sheet, then a view model event
            // sent at once, while the reactivation runs only from the confirm button.
            R.id.btn_reactivate -> {
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(al.com.bkt.localization.R.string.debit_card_reactivate_message_title),
                    message = localizedText(
                        al.com.bkt.localization.R.string.debit_card_reactivate_message_description,
                        replacementList = listOf("debitCardNumber" to model.getSelectedCardItem().number.maskMiddle())
                    ),
                    buttonText = localizedText(al.com.bkt.localization.R.string.confirm),
                    animationAsset = Animation.CARD_BLOCK.asset,
                    buttonClickListener = { confirmReactivateCard(model) }
                ).show(childFragmentManager, "ActivateDebitCardBottomSheet")
                model.sendReactivateConfirmationEvent()
            }

            // No sheet is shown here; the fee request ends in cardReprintFeeEvent or
            // cardReprintFeeErrorEvent, which open the confirmation.
            R.id.btn_reprint -> {
                model.getReprintFee()
            }

            // The permanent block has no sheet here; it moves to a reason selection screen with
            // the card number.
            R.id.btn_block_permanently -> {
                findNavController().navigate(
                    DebitCardDetailsFragmentDirections
                        .actionDebitCardDetailsFragmentToDebitCardPermanentlyBlockReasonSelectionFragment(
                            model.getSelectedCardItem().number
                        )
                )
            }

            // Confirming calls confirmResetPin, and success arrives as resetPinEvent.
            R.id.btn_reset_pin -> {
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(al.com.bkt.localization.R.string.card_reset_pin_title),
                    message = localizedText(al.com.bkt.localization.R.string.debit_card_reset_pin_description, replacementList = listOf("number" to model.getSelectedCardItem().number.maskMiddle())),
                    buttonText = localizedText(al.com.bkt.localization.R.string.confirm),
                    animationAsset = Animation.CARD_RESET_PIN.asset,
                    buttonClickListener = { confirmResetPin(model) }
                ).show(childFragmentManager, "ReprintConfirmationBottomSheet")
            }
        }
    }

    private fun confirmResetPin(model: DebitCardDetailsViewModel) {
        model.resetPin()
    }

    private fun confirmBlockTemporarily(model: DebitCardDetailsViewModel) {
        model.blockTemporarily()
    }

    private fun confirmReactivateCard(model: DebitCardDetailsViewModel) {
        model.reactivateCard()
    }

    /**
     * The count is unused. Any completed load hides the progress and shows the list, which
     * collectTransactions had hidden.
     */
    private fun onTransactionsLoaded(itemCount: Int) {
        binding.transactionsView.nonBlockingProgress.gone()
        binding.transactionsView.rvTransactions.visible()
    }

    /**
     * A split bill action button is added only when the view model allows it for this
     * transaction's action; otherwise the detail screen gets an empty button list.
     */
    private fun onTransactionClicked(model: DebitCardDetailsViewModel, transaction: TransactionItem) {
        val actionButtonList = mutableListOf<TransactionActionButton>()
        when {
            model.isSplitBillAvailable(transaction.action) ->
                actionButtonList.add(
                    TransactionActionButton.Custom(
                        al.com.bkt.mobile.uicomponents.R.id.btn_split_bill,
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_split_bill,
                        al.com.bkt.localization.R.string.split_bill
                    )
                )
        }

        // The destination merchant uses the user image for USER-type transactions and the general
        // image otherwise, with flags that mark whether the image is a user or a normal one. The
        // source merchant is the selected card with its holder name and masked number. The date is
        // converted from the default format without milliseconds to the day-month-comma-year
        // format, while TransactionInfo keeps the raw date.
        navigate(
            DebitCardTransactionDetailActivity.callingIntent(
                requireContext(),
                TransactionDetailUi(
                    amount = transaction.localAmount.first,
                    currency = transaction.localAmount.second,
                    transactionType = transaction.action,
                    toMerchant = MerchantInfo(
                        localizedText(al.com.bkt.localization.R.string.description),
                        if (transaction.imageType == TransactionImageType.USER) {
                            transaction.userImageUrl
                        } else {
                            transaction.imageUrl
                        },
                        null,
                        transaction.imageType == TransactionImageType.USER,
                        transaction.title,
                        "",
                        null,
                        transaction.imageType == TransactionImageType.NORMAL
                    ),
                    fromMerchant = MerchantInfo(
                        localizedText(al.com.bkt.localization.R.string.from_card),
                        model.getSelectedCardItem().imagePath.defaultIconPath,
                        null,
                        false,
                        model.getSelectedCardItem().cardHolderName,
                        model.getSelectedCardItem().number.maskMiddle(),
                        null,
                        false
                    ),
                    transactionDate = transaction.date.formatStringDate(
                        DateFormats.DEFAULT_FORMAT_WITHOUT_MILISECONDS,
                        DateFormats.DAY_MONTH_COMMA_YEAR_FORMAT
                    ),
                    actionButtons = actionButtonList
                ),
                TransactionInfo(
                    transaction.id,
                    null,
                    null,
                    null,
                    null,
                    model.selectedCardPrimaryAccount.get()?.number,
                    model.selectedCardPrimaryAccount.get()?.branch,
                    model.getSelectedCardItem().number,
                    transaction.date
                )
            )
        )
    }

    /**
     * Each call launches a new coroutine tied to the view lifecycle. Before collecting, it hides
     * the list and the empty message and shows the progress, so the list reappears only through
     * onTransactionsLoaded.
     */
    private fun collectTransactions() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view lifecycle reaches CREATED and is cancelled when
            // the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                binding.transactionsView.rvTransactions.gone()
                binding.transactionsView.nonBlockingProgress.visible()
                binding.transactionsView.tvNoTransaction.gone()

                // collectLatest cancels an update still in progress when a newer emission arrives,
                // so only the most recent data is passed to the base class updateItems.
                vModel().getDebitCardTransactions().collectLatest { updateItems(it) }
            }
        }
    }

}
