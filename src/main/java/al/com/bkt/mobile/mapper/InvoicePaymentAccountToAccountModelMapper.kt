/*
 * Converts accounts returned for QR generation into account picker models; listMap produces one
 * model per account, in input order. A null number, name or balance becomes an empty string. The
 * local icon comes from DrawableProvider, and the remote icon is built from the three size URLs.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.uicomponents.accountpicker.AccountModel
import al.com.bkt.mobile.util.DrawableProvider

class InvoicePaymentAccountToAccountModelMapper(
    private val drawableProvider: DrawableProvider
) : Mapper<QrGenerateAccount, AccountModel> {

    override fun listMap(unmappedList: List<QrGenerateAccount>): List<AccountModel> {
        return unmappedList.map { this.map(it) }
    }

    override fun map(unmappedObject: QrGenerateAccount): AccountModel {
        val accountNumber = unmappedObject.accountNo.orEmpty()
        val accountName = unmappedObject.accountName.orEmpty()
        val accountBalance = unmappedObject.availableBalance.orEmpty()

        // The small, medium and big URLs are passed to IconPath in that order, and toAccountIcon
        // turns them into the model's iconUrl, set alongside the fixed local icon resource.
        val iconPath = IconPath(unmappedObject.smallIconUrl, unmappedObject.mediumIconUrl, unmappedObject.bigIconUrl)

        return AccountModel(
                accountId = accountNumber,
                description = accountName,
                icon = drawableProvider.getTransferAccountIconRes("U"),
                availableBalance = accountBalance,
                iconUrl = iconPath.toAccountIcon())
    }
}
