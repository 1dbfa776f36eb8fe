package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringToRelativeDate
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.model.smartpay.QrAccount
import al.com.bkt.mobile.framework.util.TwoWayMapper
import al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.QrAccountModel

/**
 * Maps QR accounts in both directions. The customer name and title come from the logged-in user's
 * token, so map gives different results for the same account under different sessions.
 */
class QrAccountMapper(private val jwtUtil: JWTUtil) : TwoWayMapper<QrAccount, QrAccountModel> {
    /**
     * relativeCreatedTime is derived from createdOn, not from any transaction field. The title
     * puts the user name and the description on two lines, for example "Name\nDescription".
     */
    override fun map(unmappedObject: QrAccount): QrAccountModel {
        return QrAccountModel(
            id = unmappedObject.id.orEmpty(),
            qr = unmappedObject.qr.orEmpty(),
            iban = unmappedObject.iban.orEmpty(),
            description = unmappedObject.description.orEmpty(),
            currency = unmappedObject.currency.orEmpty(),
            additionalData = unmappedObject.additionalData.orEmpty(),
            createdOn = unmappedObject.createdOn.orEmpty(),
            relativeCreatedTime = unmappedObject.createdOn
                .formatStringToRelativeDate(DateFormats.TRANSACTION_FILTER_FORMAT),
            customerName = jwtUtil.getTokenBody()?.name.orEmpty(),
            title = jwtUtil.getTokenBody()?.name.orEmpty() + "\n" + unmappedObject.description.orEmpty(),
            smallIconUrl = unmappedObject.smallIconUrl,
            mediumIconUrl = unmappedObject.mediumIconUrl,
            bigIconUrl = unmappedObject.bigIconUrl
        )
    }

    /**
     * Only stored fields are restored. The derived fields relativeCreatedTime, customerName and title
     * are dropped, so map followed by unMap can turn null strings into empty ones.
     */
    override fun unMap(mappedObject: QrAccountModel): QrAccount {
        return QrAccount(
            id = mappedObject.id,
            qr = mappedObject.qr,
            iban = mappedObject.iban,
            description = mappedObject.description,
            currency = mappedObject.currency,
            additionalData = mappedObject.additionalData,
            createdOn = mappedObject.createdOn,
            smallIconUrl = mappedObject.smallIconUrl,
            mediumIconUrl = mappedObject.mediumIconUrl,
            bigIconUrl = mappedObject.bigIconUrl

        )
    }

    /**
     * Keeps input order and size.
     */
    override fun listMap(unmappedList: List<QrAccount>): List<QrAccountModel> {
        val mappedList = mutableListOf<QrAccountModel>()
        unmappedList.forEach {
            mappedList.add(map(it))
        }
        return mappedList
    }

    /**
     * Keeps input order and size.
     */
    override fun listUnmap(mappedList: List<QrAccountModel>): List<QrAccount> {
        val unMappedList = mutableListOf<QrAccount>()
        mappedList.forEach {
            unMappedList.add(unMap(it))
        }
        return unMappedList
    }
}
