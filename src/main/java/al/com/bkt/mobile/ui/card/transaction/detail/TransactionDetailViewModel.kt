/*
 * Holds the state for a card transaction detail screen. setTransactionDetail maps a list item and
 * its source info into a TransactionDetail, which observers read through
 * transactionDetailLiveData. getAccountTransactionDetails separately fetches extra key/value rows
 * through the repository, inside handleAsyncAndError, and raises the loadingExtraFields flag for
 * the length of the request. The remaining methods derive labels and flags from the scope rights,
 * or record analytics events.
 */
package al.com.bkt.mobile.ui.card.transaction.detail

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.dashboard.TransactionDetailsResponse
import al.com.bkt.mobile.data.repository.AccountTransactionRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetail
import al.com.bkt.mobile.ui.card.transaction.model.TransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class TransactionDetailViewModel constructor(
  private val stringProvider: StringProvider,
  private val scopeManager: ScopeManager,
  private val accountTransactionRepository: AccountTransactionRepository,
  private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

  private val detailLiveData = MutableLiveData<TransactionDetail>()
  private val extraFieldsLiveData = MutableLiveData<List<Pair<String, String>>>()
  /**
   * Starts at false, so observers see a "not loading" state before any fetch begins.
   */
  private val loadingExtraFieldsLiveData = MutableLiveData<Boolean>(false)

  val extraFields: LiveData<List<Pair<String, String>>> = extraFieldsLiveData
  val loadingExtraFields: LiveData<Boolean> = loadingExtraFieldsLiveData

  val transactionDetailLiveData: LiveData<TransactionDetail> = detailLiveData

  /**
   * Only the INCOMING action code selects the to_account text. Every other action, null included,
   * gets from_account.
   */
  fun getFromTitle(transactionItem: TransactionItem) = if (transactionItem.action == TransferType.INCOMING.code)
    stringProvider.getLocalizedTextById(R.string.to_account)
  else
    stringProvider.getLocalizedTextById(R.string.from_account)

  /**
   * Both conditions must hold: the action must be the OUTGOING code and the user must have the
   * SPLIT_BILL scope right.
   */
  fun isSplitBillAvailable(action: String) =
    action == TransferType.OUTGOING.code && scopeManager.hasRight(Scope.SPLIT_BILL)

  fun sendSaveTransactionReportEvent(isSaved: Boolean) =
    analyticsManager.recordEvent(Event.SaveTransactionReportEvent(isSaved))

  fun sendShareTransactionReportEvent() = analyticsManager.recordEvent(Event.ShareTransactionReportEvent)

  fun sendTransactionDetailsEvent() = analyticsManager.recordEvent(Event.TransactionDetailsEvent)

  fun setTransactionDetail(transactionItem: TransactionItem, transactionFromInfo: TransactionFromInfo) {
    // setValue must run on the main thread. A null id becomes "", and a null amount leaves both
    // value and currency null. The date string is reparsed from DEFAULT_FORMAT_WITHOUT_TIME and
    // rewritten in DAY_MONTH_YEAR_FORMAT.
    detailLiveData.value = TransactionDetail(
      transactionItem.id ?: "",
      transactionItem.amount?.value,
      transactionItem.amount?.currency,
      transactionItem.action,
      transactionItem.name,
      transactionItem.description,
      transactionItem.mediumIconPath,
      transactionFromInfo,
      transactionItem.date.formatStringDate(
        DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
        DateFormats.DAY_MONTH_YEAR_FORMAT
      ),
      transactionItem.referenceNumber
    )
  }
  /**
   * Every update here uses postValue, which can be called from any thread. On error, only the
   * loading flag is cleared and extraFields keeps its previous list. For example, fields
   * ("Fee","2"), ("Note"," "), (null,"x") yield just ("Fee","2"). After the filter runs, the ?: ""
   * fallbacks only satisfy nullability.
   */
  fun getAccountTransactionDetails(referenceNumber: String, accountNumber: String?) {
    handleAsyncAndError(
      execute = {
        loadingExtraFieldsLiveData.postValue(true)
        accountTransactionRepository.getTransactionDetails(referenceNumber, accountNumber)
      },
      result = { response: TransactionDetailsResponse ->
        // Only fields with both a non-blank key and value are shown
        val list = response.fields
          .filter { !it.value.isNullOrBlank() && !it.key.isNullOrBlank() }
          .map { (it.key ?: "") to (it.value ?: "") }
        extraFieldsLiveData.postValue(list)
        loadingExtraFieldsLiveData.postValue(false)
      },
      error = { _, _ ->
        loadingExtraFieldsLiveData.postValue(false)
      }
    )
  }
}
