/*
 * Supplies RecyclerView's DiffUtil with the rules for comparing two snapshots of a finance
 * overview list, where each snapshot may carry one extra trailing row past the end of its list.
 * The two sizes include that row. The identity check rules the extra row out and otherwise relies
 * on the items' own equals. The content check re-checks equals, then compares the displayed fields
 * chosen by the row's family (credit card, account, loan, deposit, investment or treasury) and its
 * numeric view type. Any row it cannot classify is reported as changed, so RecyclerView rebinds
 * it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CardItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.CreditCardLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.DepositLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentEnableItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.InvestmentLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanActionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanLoadingView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.LoanOffer
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewAccount
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewCreditCard
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewDeposit
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewInvestment
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewLoan
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewTreasury
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.TreasuryLoadingView

import androidx.recyclerview.widget.DiffUtil

/**
 * ItemType is unconstrained, so the family checks below happen at runtime. Both lists are only
 * read by index. Each flag says whether its snapshot has one extra trailing row that has no
 * backing item in the list.
 */
class OverViewAdapterDiffUtil<ItemType>(
        private val oldList: List<ItemType>,
        private val newList: List<ItemType>,
        private val oldHasExtraItem: Boolean,
        private val newHasExtraItem: Boolean
) : DiffUtil.Callback() {

    /**
     * The reported size counts the extra row. With three items and oldHasExtraItem true, DiffUtil
     * sees old positions 0 to 3, and position 3 is the extra row; with the flag false it sees
     * exactly three.
     */
    override fun getOldListSize() = oldList.size + if (oldHasExtraItem) 1 else 0

    /**
     * The same rule applies to the new snapshot: two items with newHasExtraItem false give
     * positions 0 and 1, and no position reaches the list size.
     */
    override fun getNewListSize() = newList.size + if (newHasExtraItem) 1 else 0

    /**
     * Returns false whenever either side is an extra row, even when both snapshots have one, so
     * DiffUtil reports such a row as removed and inserted rather than kept or moved.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A position equal to the list size is the extra trailing item
        if (oldItemPosition == oldList.size || newItemPosition == newList.size) return false
        // Identity is whatever equals on the model classes compares, so two rows count as the same
        // item only when equals says so.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame accepted. Returning true lets the
     * adapter keep the bound row, while false makes it rebind that position.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Repeats the extra-row guard so the indexing below cannot run past either list.
        if (oldItemPosition == oldList.size || newItemPosition == newList.size) return false
        val oldItem: ItemType = oldList[oldItemPosition]
        val newItem: ItemType = newList[newItemPosition]
        // Unequal items are reported as changed at once; equal ones still go through the
        // field-by-field checks below.
        if (oldItem != newItem) return false
        // Row kinds are told apart by their numeric view type
        return when (oldItem) {
            is OverviewCreditCard -> {
                // Only oldItem's view type is read, and newItem is cast to the same class as
                // oldItem, so this relies on equal items sharing one class. A view type outside
                // the listed cases falls to false and forces a rebind.
                when (oldItem.viewType) {
                    // Every shown card field must match, from card number and limits through debt
                    // amounts, bonus points and image paths. A change in any one, such as the
                    // available limit, marks the row changed.
                    5001 -> (oldItem as CardItem).cardType == (newItem as CardItem).cardType &&
                            oldItem.cardNumber == newItem.cardNumber &&
                            oldItem.cardHolderName == newItem.cardHolderName &&
                            oldItem.limit == newItem.limit &&
                            oldItem.limitCurrency == newItem.limitCurrency &&
                            oldItem.availableLimit == newItem.availableLimit &&
                            oldItem.cashWithdrawalLimit == newItem.cashWithdrawalLimit &&
                            oldItem.lastPaymentDate == newItem.lastPaymentDate &&
                            oldItem.totalDebtAmount == newItem.totalDebtAmount &&
                            oldItem.minimumPaymentAmount == newItem.minimumPaymentAmount &&
                            oldItem.remainingDebtAmount == newItem.remainingDebtAmount &&
                            oldItem.remainingMinimumPaymentAmount == newItem.remainingMinimumPaymentAmount &&
                            oldItem.bonusPoints == newItem.bonusPoints &&
                            oldItem.mainSupplementaryType == newItem.mainSupplementaryType &&
                            oldItem.icon == newItem.icon &&
                            oldItem.cardSmallImagePath == newItem.cardSmallImagePath &&
                            oldItem.cardBigImagePath == newItem.cardBigImagePath
                    // Action rows differ only by their text.
                    5002 -> (oldItem as CardActionItem).actionText == (newItem as CardActionItem).actionText
                    // Placeholder rows carry a single value. A loading row stays unchanged while
                    // isLoading keeps its value, and an error row stays unchanged while
                    // errorViewState compares equal.
                    10002 -> (oldItem as CreditCardLoadingView).isLoading == (newItem as CreditCardLoadingView).isLoading
                    9995 -> (oldItem as CreditCardErrorView).errorViewState == (newItem as CreditCardErrorView).errorViewState
                    else -> false
                }
            }
            is OverviewAccount -> {
                // Account rows follow the same scheme: the view type picks the class for both
                // casts, and an unknown view type counts as changed.
                when (oldItem.viewType) {
                    // Overdraft fields are compared alongside balances, so a change in the used
                    // overdraft alone is enough to rebind the account row.
                    4001 -> (oldItem as AccountItem).name == (newItem as AccountItem).name &&
                            oldItem.accountNumber == newItem.accountNumber &&
                            oldItem.icon == newItem.icon &&
                            oldItem.mainAmount == newItem.mainAmount &&
                            oldItem.representAmount == newItem.representAmount &&
                            oldItem.cardImagePath == newItem.cardImagePath &&
                            oldItem.overDraftLimit == newItem.overDraftLimit &&
                            oldItem.availableOverDraftLimit == newItem.availableOverDraftLimit &&
                            oldItem.overdraftUsedAmount == newItem.overdraftUsedAmount &&
                            oldItem.branch == newItem.branch &&
                            oldItem.accountImagePath == newItem.accountImagePath
                    4002 -> (oldItem as AccountActionItem).actionText == (newItem as AccountActionItem).actionText
                    10001 -> (oldItem as AccountLoadingView).isLoading == (newItem as AccountLoadingView).isLoading
                    9994 -> (oldItem as AccountErrorView).errorViewState == (newItem as AccountErrorView).errorViewState
                    else -> false
                }
            }
            is OverviewLoan -> {
                when (oldItem.viewType) {
                    // Loan rows compare payment schedule fields, so a new next payment amount
                    // rebinds the row even when the name and reference number stay the same.
                    7001 -> (oldItem as LoanItem).name == (newItem as LoanItem).name &&
                            oldItem.icon == newItem.icon &&
                            oldItem.paymentName == newItem.paymentName &&
                            oldItem.nextPaymentDate == newItem.nextPaymentDate &&
                            oldItem.amount == newItem.amount &&
                            oldItem.referenceNumber == newItem.referenceNumber &&
                            oldItem.outStandingAmount == newItem.outStandingAmount &&
                            oldItem.nextPaymentAmount == newItem.nextPaymentAmount &&
                            oldItem.accountNumber == newItem.accountNumber
                    // Offer rows in the loan family compare only icon, offer and extraText.
                    7002 -> (oldItem as LoanOffer).icon == (newItem as LoanOffer).icon &&
                            oldItem.offer == newItem.offer &&
                            oldItem.extraText == newItem.extraText
                    7003 -> (oldItem as LoanActionItem).actionText == (newItem as LoanActionItem).actionText
                    10003 -> (oldItem as LoanLoadingView).isLoading == (newItem as LoanLoadingView).isLoading
                    9997 -> (oldItem as LoanErrorView).errorViewState == (newItem as LoanErrorView).errorViewState
                    else -> false
                }
            }
            is OverviewDeposit -> {
                // Deposit rows have the same four cases as accounts and cards: a full item, an
                // action row, a loading row and an error row.
                when (oldItem.viewType) {
                    6001 -> (oldItem as DepositItem).name == (newItem as DepositItem).name &&
                            oldItem.icon == newItem.icon &&
                            oldItem.amount == newItem.amount &&
                            oldItem.currency == newItem.currency &&
                            oldItem.interestTitle == newItem.interestTitle &&
                            oldItem.interestAmount == newItem.interestAmount &&
                            oldItem.referenceNumber == newItem.referenceNumber
                    6002 -> (oldItem as DepositActionItem).actionText == (newItem as DepositActionItem).actionText
                    10004 -> (oldItem as DepositLoadingView).isLoading == (newItem as DepositLoadingView).isLoading
                    9996 -> (oldItem as DepositErrorView).errorViewState == (newItem as DepositErrorView).errorViewState
                    else -> false
                }
            }
            is OverviewInvestment -> {
                // Investment rows have no action case. Besides the full item, loading and error
                // rows, they add an offer-style row whose check matches the loan offer's three
                // fields.
                when (oldItem.viewType) {
                    8001 -> (oldItem as InvestmentItem).name == (newItem as InvestmentItem).name &&
                            oldItem.icon == newItem.icon &&
                            oldItem.amount == newItem.amount &&
                            oldItem.stateTitle == newItem.stateTitle &&
                            oldItem.statePercent == newItem.statePercent
                    8002 -> (oldItem as InvestmentEnableItem).icon == (newItem as InvestmentEnableItem).icon &&
                            oldItem.offer == newItem.offer &&
                            oldItem.extraText == newItem.extraText
                    10005 -> (oldItem as InvestmentLoadingView).isLoading == (newItem as InvestmentLoadingView).isLoading
                    9998 -> (oldItem as InvestmentErrorView).errorViewState == (newItem as InvestmentErrorView).errorViewState
                    else -> false
                }
            }
            is OverviewTreasury -> {
                // Treasury rows have only three cases: a full item plus loading and error rows.
                when (oldItem.viewType) {
                    // Dates, rate, period and status are all compared, so a status change on an
                    // otherwise unchanged contract rebinds the row.
                    9001 -> (oldItem as TreasuryItem).contract == (newItem as TreasuryItem).contract &&
                            oldItem.product == newItem.product &&
                            oldItem.amount == newItem.amount &&
                            oldItem.branch == newItem.branch &&
                            oldItem.currency == newItem.currency &&
                            oldItem.startDate == newItem.startDate &&
                            oldItem.endDate == newItem.endDate &&
                            oldItem.interestRate == newItem.interestRate &&
                            oldItem.period == newItem.period &&
                            oldItem.status == newItem.status &&
                            oldItem.type == newItem.type
                    10008 -> (oldItem as TreasuryLoadingView).isLoading == (newItem as TreasuryLoadingView).isLoading
                    9999 -> (oldItem as TreasuryErrorView).errorViewState == (newItem as TreasuryErrorView).errorViewState
                    else -> false
                }
            }
            else -> false
        }
    }
}
