/*
 * Adds installment division to the shared transaction detail screen for credit card purchases. A
 * tap on the divide button reads the `transactionInfo` extra and asks
 * `CreditCardTransactionDetailViewModel` for offers by reference number. `bindViewModel` observes
 * `offersLiveData`, so each emitted offer list calls `launchDivideInstallment`. That method
 * rebuilds `InstallmentSettings` from both intent extras and starts `DivideInstallmentActivity`,
 * and an OK result closes this screen. Both extras must be present under the keys written by
 * `callingIntent`; otherwise every field falls back to empty or zero.
 */
package al.com.bkt.mobile.cards.credit.ui.transaction

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.cards.credit.ui.divideinstallment.DivideInstallmentActivity
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionActionButton
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionInfo
import al.com.bkt.mobile.common.transaction.databinding.ActivityTransactionDetailNewBinding
import al.com.bkt.mobile.common.transaction.ui.detail.TransactionDetailActivity
import al.com.bkt.mobile.common.transaction.ui.detail.TransactionDetailActivityViewModel
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardTransactionDetailActivity : TransactionDetailActivity() {

    private val creditCardViewModel by viewModel<CreditCardTransactionDetailViewModel>()
    /**
     * Created as a property initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. Results are routed to
     * `onDivideInstallmentResult`.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onDivideInstallmentResult
    )

    @Suppress("DEPRECATION")
    private fun launchDivideInstallment(offers: List<Offer>) {
        // On API 33 and up the typed overload is used. Older versions use the untyped overload
        // with a safe cast, so a missing or differently typed extra becomes null instead of
        // throwing.
        val transactionDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("transactionDetail", TransactionDetailUi::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("transactionDetail") as? TransactionDetailUi
        }
        val transactionInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("transactionInfo", TransactionInfo::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("transactionInfo") as? TransactionInfo
        }

        // Each missing value falls back through `orEmpty` or `orZero`, so the launch goes ahead
        // even without extras. `noOfferDestination` is true only when the offer list is empty.
        resultLauncher.launch(
            DivideInstallmentActivity.callingIntent(
                this, offers.toTypedArray(),
                transactionInfo?.referenceNumber.orEmpty(),
                transactionInfo?.cardNumber.orEmpty(),
                InstallmentSettings(
                    transactionDetail?.toMerchant?.merchantName.orEmpty(),
                    transactionDetail?.amount.orZero(),
                    transactionDetail?.currency.orEmpty(),
                    transactionDetail?.transactionType?.code.orEmpty(),
                    transactionDetail?.toMerchant?.iconUrl.orEmpty(),
                    transactionInfo?.transactionDate.orEmpty(),
                    transactionDetail?.fromMerchant?.merchantName.orEmpty(),
                    transactionDetail?.fromMerchant?.iconUrl.orEmpty(),
                    if (transactionDetail?.fromMerchant?.iconUrl.orEmpty()
                            .isEmpty()
                    ) {
                        // The default card drawable is passed only when the source card's icon URL
                        // is empty; otherwise null is passed.
                        al.com.bkt.mobile.uicomponents.R.drawable.ic_default_card
                    } else null,
                    transactionInfo?.cardNumber.orEmpty(),
                    "",
                    transactionDetail?.fromMerchant?.merchantName.orEmpty(),
                    "",
                    transactionInfo?.referenceNumber.orEmpty()
                ),
                cardPosition = 0,
                noOfferDestination = offers.isEmpty()
            )
        )
    }

    private fun onDivideInstallmentResult(activityResult: ActivityResult) {
        // Only `RESULT_OK` closes this screen; any other result code leaves the user on the detail
        // view.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    @Suppress("DEPRECATION")
    override fun onActionButtonClicked(clickedButton: TransactionActionButton) {

        // The base class handles the click first; the divide check below runs for every clicked
        // button afterwards.
        super.onActionButtonClicked(clickedButton)

        if (clickedButton.id == R.id.btn_divide_installment) {
            val transactionInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("transactionInfo", TransactionInfo::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("transactionInfo") as? TransactionInfo
            }
            // Offers arrive asynchronously through `offersLiveData`, not as a return value. If the
            // extra is missing, a null reference number is passed on.
            creditCardViewModel.getOffers(transactionInfo?.referenceNumber)
        }
    }

    override fun bindViewModel(
        model: TransactionDetailActivityViewModel,
        dataBinding: ActivityTransactionDetailNewBinding
    ) {
        super.bindViewModel(model, dataBinding)

        // The divide screen is launched from this observer each time offers are emitted, not
        // directly from the button click.
        observe(this, this.creditCardViewModel.offersLiveData) { offers ->
            launchDivideInstallment(offers!!)
        }
    }

    companion object {
        /**
         * Writes the two extras under the exact keys that `launchDivideInstallment` and
         * `onActionButtonClicked` read back.
         */
        fun callingIntent(
            context: Context,
            uiModel: TransactionDetailUi,
            transactionInfo: TransactionInfo
        ): Intent {
            val intent = Intent(context, CreditCardTransactionDetailActivity::class.java)
            intent.putExtra("transactionDetail", uiModel)
            intent.putExtra("transactionInfo", transactionInfo)

            return intent
        }
    }
}
