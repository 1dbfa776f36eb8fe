/*
 * Turns the card-alias network service's responses into this feature's data models. Each
 * repository method calls one VisaPlusService endpoint and passes the body through
 * BaseResponse.map with a private converter. Each converter accepts a nullable response and fills
 * missing fields with empty strings or an empty list. The class holds no state besides the
 * injected service, so its suspend calls need no set order.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.data.repo

import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.ResolvedAlias
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusAlias
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCard
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusCreateAliasResult
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.visaplus.GetVisaPlusAliasesResponse
import al.com.bkt.mobile.network.model.visaplus.ResolveAliasResponse
import al.com.bkt.mobile.network.model.visaplus.VisaPlusCardResponse
import al.com.bkt.mobile.network.model.visaplus.VisaPlusCreateAliasRequest
import al.com.bkt.mobile.network.model.visaplus.VisaPlusCreateAliasResponse
import al.com.bkt.mobile.network.model.visaplus.VisaPlusDeleteOrModifyAliasResponse
import al.com.bkt.mobile.network.model.visaplus.VisaPlusModifyAliasRequest
import al.com.bkt.mobile.network.model.visaplus.VisaPlusTransferRequest
import al.com.bkt.mobile.network.model.visaplus.VisaPlusTransferResponse
import al.com.bkt.mobile.network.service.VisaPlusService
import al.com.bkt.mobile.uicomponents.maskMiddle

internal class VisaPlusRepositoryImpl(
    private val service: VisaPlusService,
) : VisaPlusRepository {

    /**
     * The response may carry several aliases, but toVisaPlusAlias reduces it to one VisaPlusAlias.
     */
    override suspend fun getAliases(): BaseResponse<VisaPlusAlias> =
        service.getAliases().map { it.toVisaPlusAlias() }

    override suspend fun getCards(): BaseResponse<List<VisaPlusCard>> =
        service.getCards().map { it.toCardList() }

    override suspend fun getTransferCards(): BaseResponse<List<VisaPlusCard>> =
        service.getTransferCards().map { it.toTransferCardList() }

    override suspend fun getResolvedAlias(
        aliasType: String,
        aliasValue: String,
    ): BaseResponse<ResolvedAlias> = service.resolveAliases(aliasType, aliasValue).map { it.toResolvedAlias() }

    /**
     * The request is built from the two arguments as given. The returned id and type come from the
     * response and become empty strings when it lacks them.
     */
    override suspend fun createAlias(
        aliasType: String,
        cardNumber: String,
    ): BaseResponse<VisaPlusCreateAliasResult> =
        service.createAlias(VisaPlusCreateAliasRequest(aliasType, cardNumber))
            .map { it.toCreateAliasResult() }

    override suspend fun deleteAlias(aliasId: String): BaseResponse<Boolean> =
        service.deleteAlias(aliasId).map { it.toDeleteSuccess() }

    /**
     * Unlike createAlias, this request also carries the id of the alias being changed.
     */
    override suspend fun modifyAlias(
        aliasId: String,
        aliasType: String,
        cardNumber: String,
    ): BaseResponse<Boolean> =
        service.modifyAlias(VisaPlusModifyAliasRequest(aliasId, aliasType, cardNumber))
            .map { it.toModifySuccess() }

    /**
     * Only amount.first, the numeric value, goes into the request. amount.second is not passed on.
     */
    override suspend fun executeTransfer(
        amount: Pair<Double, String>,
        senderAccountNumber: String,
        receiverAccountNumber: String,
    ): BaseResponse<Any> =
        service.executeTransfer(
            VisaPlusTransferRequest(
                amount = amount.first,
                recipientPrimaryAccountNumber = receiverAccountNumber,
                senderAccountNumber = senderAccountNumber,
            ),
        ).map { it.toTransferResult() }

    /**
     * The transfer response's content is ignored. A new Any is returned whatever the body holds.
     */
    private fun VisaPlusTransferResponse?.toTransferResult(): Any {
        return Any()
    }

    /**
     * A null response gives null to isTrue, so the result for a missing body is whatever isTrue
     * returns for null.
     */
    private fun VisaPlusDeleteOrModifyAliasResponse?.toDeleteSuccess(): Boolean = this?.success.isTrue()

    private fun VisaPlusDeleteOrModifyAliasResponse?.toModifySuccess(): Boolean = this?.success.isTrue()

    private fun VisaPlusCreateAliasResponse?.toCreateAliasResult(): VisaPlusCreateAliasResult =
        VisaPlusCreateAliasResult(
            id = this?.id.orEmpty(),
            type = this?.type.orEmpty(),
        )

    /**
     * If the response or its cards list is null, the result is an empty list. Inside each card,
     * cardProductName becomes cardDescription, creditCardDefaultIconPath becomes cardImageUrl, and
     * null fields become empty strings.
     */
    private fun VisaPlusCardResponse?.toCardList(): List<VisaPlusCard> =
        this?.cards?.map {
            VisaPlusCard(
                cardNumber = it.cardNumber.orEmpty(),
                cardDescription = it.cardProductName.orEmpty(),
                cardType = it.cardType.orEmpty(),
                cardImageUrl = it.creditCardDefaultIconPath.orEmpty(),
            )
        } ?: emptyList()

    /**
     * The mapping is identical to toCardList but is applied to the transfer-cards response.
     */
    private fun VisaPlusCardResponse?.toTransferCardList(): List<VisaPlusCard> =
        this?.cards?.map {
            VisaPlusCard(
                cardNumber = it.cardNumber.orEmpty(),
                cardDescription = it.cardProductName.orEmpty(),
                cardType = it.cardType.orEmpty(),
                cardImageUrl = it.creditCardDefaultIconPath.orEmpty(),
            )
        } ?: emptyList()

    /**
     * The name takes preferredName when it is non-null, otherwise firstName, otherwise "". For
     * example, preferredName null with firstName "Ana" gives "Ana". An empty preferredName is
     * kept, because the elvis operator only tests for null. The account number comes from the
     * first payment credential only.
     */
    private fun ResolveAliasResponse?.toResolvedAlias(): ResolvedAlias =
        ResolvedAlias(
            name = this?.profile?.preferredName ?: this?.profile?.firstName.orEmpty(),
            surname = this?.profile?.lastName.orEmpty(),
            resolvedAliasAccountNumber = this?.paymentCredentials?.firstOrNull()?.accountNumber.orEmpty(),
        )

    private fun GetVisaPlusAliasesResponse?.toVisaPlusAlias(): VisaPlusAlias {
        // Only the first alias of the response is used.
        val primaryAlias = this?.aliases?.firstOrNull()
        // The type and value both come from the first contactInfo entry. cardNumber and holderName
        // both come from the first payment credential, and the card number is passed through
        // maskMiddle before it is stored. If there is no alias, every field is an empty string.
        return VisaPlusAlias(
            id = primaryAlias?.id.orEmpty(),
            type = primaryAlias?.profile?.contactInfo?.firstOrNull()?.type.orEmpty(),
            value = primaryAlias?.profile?.contactInfo?.firstOrNull()?.value.orEmpty(),
            cardNumber = primaryAlias
                ?.paymentCredentials
                ?.firstOrNull()
                ?.accountNumber
                ?.maskMiddle()
                .orEmpty(),
            holderName = primaryAlias?.paymentCredentials?.firstOrNull()?.nameOnCard.orEmpty(),
        )
    }
}
