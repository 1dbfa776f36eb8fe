/*
 * Converts an account detail response into the account detail domain model. Missing text fields
 * become empty strings, and the opening date is reformatted from one DateFormats pattern to
 * another. The used overdraft, account type and icon URL come from the AccountItem stored through
 * setAccountItem. That setter has to run before map, or those three fields come out null or empty.
 * listMap returns an empty list whatever it is given.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.account.summary.details.AccountDetailDomain
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem

class AccountDetailMapper : Mapper<AccountDetailResponse, AccountDetailDomain> {

    /**
     * Stays null until setAccountItem runs. The last item set is reused by every later map call,
     * so it must be replaced before mapping a different account.
     */
    private var accountItem: AccountItem? = null

    fun setAccountItem(accountItem: AccountItem) {
        this.accountItem = accountItem
    }

    override fun listMap(unmappedList: List<AccountDetailResponse>): List<AccountDetailDomain> {
        return emptyList()
    }

    override fun map(unmappedObject: AccountDetailResponse): AccountDetailDomain {
        // With no stored item, usedOverDraft and accountType stay null but iconUrl becomes an
        // empty string. The response fields validOverdraftLimit and blockedAmount pass through
        // unchanged, nulls included.
        return AccountDetailDomain(customerNumber = unmappedObject.customerNumber.orEmpty(),
            customerName = unmappedObject.customerName.orEmpty(),
            number = unmappedObject.number.orEmpty(),
            branch = unmappedObject.branch.orEmpty(),
            description = unmappedObject.description.orEmpty(),
            currency = unmappedObject.currency.orEmpty(),
            openedDate = unmappedObject.openedDate.formatStringDate(DateFormats.TRANSACTION_FILTER_FORMAT
                    ,DateFormats.MATURITY_DATE_FORMAT),
                    validOverdraftLimit = unmappedObject.validOverdraftLimit,
            blockedAmount = unmappedObject.blockedAmount,
            usedOverDraft = accountItem?.overdraftUsedAmount,
            accountType = accountItem?.type,
            iban = unmappedObject.iban.orEmpty(),
            iconUrl = accountItem?.accountImagePath.orEmpty()
        )
    }
}
