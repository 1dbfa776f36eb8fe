/*
 * Converts QR-generation account records into AccountModel entries for an account picker. listMap
 * calls map on each element and keeps the input order, so an empty list gives an empty list. Null
 * text fields become empty strings. The three icon URLs are bundled into an IconPath before
 * toAccountIcon is applied.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider

class QrGenerateAccountToAccountModelMapper(private val drawableProvider: DrawableProvider): Mapper<QrGenerateAccount, AccountModel> {

    override fun listMap(unmappedList: List<QrGenerateAccount>): List<AccountModel> {
        val listMapped = mutableListOf<AccountModel>()
        unmappedList.forEach {
            listMapped.add(map(it))
        }
        return listMapped
    }

    /**
     * Every result gets the same local icon resource from drawableProvider, asked for with the
     * fixed key "U". Only iconUrl, built from the record's own URLs, differs from one account to
     * the next.
     */
    override fun map(unmappedObject: QrGenerateAccount): AccountModel {
        return AccountModel(
            accountId = unmappedObject.iban.orEmpty(),
            icon = drawableProvider.getTransferAccountIconRes("U"),
            description = unmappedObject.accountName.orEmpty(),
            availableBalance = unmappedObject.availableBalance.orEmpty(),
            iconUrl = IconPath(
                smallIconUrl = unmappedObject.smallIconUrl,
                mediumIconUrl = unmappedObject.mediumIconUrl,
                bigIconUrl = unmappedObject.bigIconUrl
            ).toAccountIcon()
        )
    }
}
