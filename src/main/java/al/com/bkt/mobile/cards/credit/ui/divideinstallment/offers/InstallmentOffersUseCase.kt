/*
 * Fetches installment offers for a reference number by running the repository call in async on the
 * caller's scope and dispatcher, then suspending until it finishes. await returns the repository's
 * result or rethrows its exception.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers

import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardInstallmentRepository
import al.com.bkt.mobile.framework.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class InstallmentOffersUseCase(
    private val creditCardInstallmentRepository: CreditCardInstallmentRepository
) {
    suspend operator fun invoke(
        referenceNumber: String?,
        coroutineScope: CoroutineScope,
        coroutineDispatcher: CoroutineDispatcher
    ): BaseResponse<List<Offer>?> = coroutineScope.async(coroutineDispatcher) {
        // A null referenceNumber is passed to the repository unchanged.
        creditCardInstallmentRepository.getInstallmentOffers(referenceNumber)
    }.await()
}
