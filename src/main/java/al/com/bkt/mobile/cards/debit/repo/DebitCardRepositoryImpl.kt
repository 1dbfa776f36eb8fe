/*
 * Turns each call on the debit card network service into a BaseResponse of app-side models,
 * copying the response code, message and type through unchanged. Read calls map nullable transfer
 * fields to non-null domain values, using empty strings, false or orZero wherever a field is
 * missing. Write calls build a request from the card and account identifiers, call the matching
 * service endpoint, and reduce the reply to a Boolean flag or a placeholder object. The class
 * keeps no state of its own besides the injected service.
 */
package al.com.bkt.mobile.cards.debit.repo

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.common.data.DebitCard
import al.com.bkt.mobile.cards.debit.model.ImagePath
import al.com.bkt.mobile.cards.debit.model.LinkableAccount
import al.com.bkt.mobile.cards.debit.model.LinkedBankAccount
import al.com.bkt.mobile.cards.debit.model.PendingTransaction
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.debit.LinkAccountRequest
import al.com.bkt.mobile.network.model.cards.debit.TemporaryBlockRequest
import al.com.bkt.mobile.network.service.DebitCardService

class DebitCardRepositoryImpl(
    private val service: DebitCardService
) : DebitCardRepository {

    override suspend fun getDebitCards(): BaseResponse<List<DebitCard>> {
        // Inside run, responseCode, responseMessage, responseType and response refer to the
        // service reply. A null payload or a null cards list yields an empty list, so callers
        // never get a null response from this method.
        return service.getDebitCards().run {
            BaseResponse(
                responseCode = responseCode,
                responseMessage = responseMessage,
                responseType = responseType,
                response = response?.cards?.map { dto ->
                    DebitCard(
                        dto.number ?: "",
                        dto.type ?: "",
                        ImagePath(
                            dto.defaultIconPath ?: "",
                            dto.smallIconPath ?: "",
                            dto.bigIconPath ?: ""
                        ),
                        dto.accounts.map { account ->
                            LinkedBankAccount(
                                account.number ?: "",
                                account.branch ?: "",
                                account.name ?: "",
                                account.customerNumber ?: "",
                                account.imagePath ?: "",
                                account.primaryAccount ?: false,
                                Pair(account.availableBalance.orZero(), account.currency ?: "")
                            )
                        },
                        dto.expiryDate ?: "",
                        dto.cardHolderName ?: "",
                        dto.cardStatus ?: ""
                    )
                } ?: listOf()
            )
        }
    }

    /**
     * Unlike the other read calls, a missing payload or accounts list is passed on as a null
     * response rather than an empty list, so callers must handle null separately from empty. The
     * medium icon URL goes into the first ImagePath slot, the slot that getDebitCards fills with
     * the default icon path.
     */
    override suspend fun getLinkableAccounts(cardNumber: String): BaseResponse<List<LinkableAccount>?> {
        return service.linkableAccounts(cardNumber).run {
            BaseResponse(
                responseCode = responseCode,
                responseMessage = responseMessage,
                responseType = responseType,
                response = response?.accounts?.map { account ->
                    LinkableAccount(
                        account.customerNumber ?: "",
                        account.type ?: "",
                        account.number ?: "",
                        account.branch ?: "",
                        account.description ?: "",
                        account.currency ?: "",
                        account.balance.orZero(),
                        account.availableBalance.orZero(),
                        account.overdraftLimit.orZero(),
                        account.blockedAmount.orZero(),
                        account.openedDate ?: "",
                        account.iban ?: "",
                        account.cardPrimaryAccount ?: false,
                        ImagePath(
                            account.mediumIconUrl ?: "",
                            account.smallIconUrl ?: "",
                            account.bigIconUrl ?: ""
                        )
                    )
                }
            )
        }
    }

    /**
     * orEmpty turns a missing payload or provisions list into an empty list, the same outcome
     * getDebitCards gets with listOf().
     */
    override suspend fun getPendingTransactions(cardNumber: String): BaseResponse<List<PendingTransaction>> {
        return service.pendingTransactions(cardNumber).run {
            BaseResponse(
                responseCode = responseCode,
                responseMessage = responseMessage,
                responseType = responseType,
                response = response?.provisions?.map { dto ->
                    PendingTransaction(
                        dto.issuerLocalAmount.orZero(),
                        dto.debitCreditFlag ?: "",
                        dto.merchantName ?: "",
                        dto.requestDate ?: ""
                    )
                }.orEmpty()
            )
        }
    }

    override suspend fun linkAccount(
        cardNumber: String,
        accountNumber: String,
        branchCode: String
    ): BaseResponse<Boolean> {
        // The card, account and branch are sent in that order.
        val request = LinkAccountRequest(cardNumber, accountNumber, branchCode)
        // A null payload and a null linked flag both become false, so false alone does not say
        // whether the server answered; responseCode and responseType carry that.
        return service.linkAccount(request).run {
            BaseResponse(
                responseCode = responseCode,
                responseMessage = responseMessage,
                responseType = responseType,
                response = response?.linked ?: false
            )
        }
    }

    // The reason code is not sent; the request carries only the card number.
    override suspend fun permanentBlock(cardNo: String,reasonCode: String): BaseResponse<Any> {
        // All three card status calls build the same TemporaryBlockRequest from the card number
        // alone; only the service endpoint differs.
        val request = TemporaryBlockRequest(cardNo)
        // The reply payload is discarded and replaced by a bare Any() placeholder, so success can
        // only be read from the response code and type.
        return service.permanentBlock(request).run {
            BaseResponse(
                responseCode = responseCode,
                responseMessage = responseMessage,
                responseType = responseType,
                response = Any()
            )
        }
    }

    /**
     * Same request as temporaryBlock, sent to the reactivation endpoint; any reply payload is
     * dropped.
     */
    override suspend fun reactivateCard(cardNo: String): BaseResponse<Any> {
        val request = TemporaryBlockRequest(cardNo)
        return service.cardReactivation(request).run {
            BaseResponse(
                responseCode = responseCode,
                responseMessage = responseMessage,
                responseType = responseType,
                response = Any()
            )
        }
    }

    /**
     * Any reply payload is dropped; the result carries only the status fields.
     */
    override suspend fun temporaryBlock(cardNo: String): BaseResponse<Any> {
        val request = TemporaryBlockRequest(cardNo)
        return service.temporaryBlock(request).run {
            BaseResponse(
                responseCode = responseCode,
                responseMessage = responseMessage,
                responseType = responseType,
                response = Any()
            )
        }
    }

    override suspend fun unlinkAccount(
        cardNumber: String,
        accountNumber: String,
        branchCode: String
    ): BaseResponse<Boolean> {
        // The request type and field order are the same as for linkAccount; only the endpoint
        // differs.
        val request = LinkAccountRequest(cardNumber, accountNumber, branchCode)
        // The unlinked flag is read here instead of linked, and a missing payload or flag becomes
        // false.
        return service.unlinkAccount(request).run {
            BaseResponse(
                responseCode = responseCode,
                responseMessage = responseMessage,
                responseType = responseType,
                response = response?.unlinked ?: false
            )
        }
    }
}
