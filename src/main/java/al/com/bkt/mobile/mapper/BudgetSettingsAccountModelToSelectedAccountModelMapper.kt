/*
 * Turns a budget-settings account into the model used by the selected-account UI component. It
 * fills the balance line from a localized "available" text and picks both a bundled icon and a set
 * of icon URLs.
 */
package al.com.bkt.mobile.mapper

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktutil.extensions.IconPath
import al.com.bkt.mobile.bktutil.extensions.toAccountIcon
import al.com.bkt.mobile.framework.util.Mapper
import al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings.BudgetSettingsAccountModel
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel
import al.com.bkt.mobile.util.DrawableProvider
import android.content.Context

class BudgetSettingsAccountModelToSelectedAccountModelMapper(
    private val ctx: Context,
    private val drawableProvider: DrawableProvider
) : Mapper<BudgetSettingsAccountModel, SelectedAccountModel> {

    /**
     * A null balance puts an empty string in the "amount" slot of the available text. A null type
     * is passed to the icon lookup as an empty string, so neither null reaches the helpers.
     */
    override fun map(unmappedObject: BudgetSettingsAccountModel): SelectedAccountModel {
        return SelectedAccountModel(
            accountName = unmappedObject.description,
            accountBalance = ctx.localizedText(
                resId = R.string.text_available,
                replacementList = listOf("amount" to (unmappedObject.balance?.toMoneyFormat(ctx, unmappedObject.currency) ?: ""))
            ),
            accountImageResId = drawableProvider.getTransferAccountIconRes(unmappedObject.type ?: ""),
            accountImageUrl = IconPath(
                unmappedObject.smallIconUrl,
                unmappedObject.mediumIconUrl,
                unmappedObject.bigIconUrl
            ).toAccountIcon()
        )
    }

    /**
     * Maps each element in order through map, so an empty list yields an empty list.
     */
    override fun listMap(unmappedList: List<BudgetSettingsAccountModel>): List<SelectedAccountModel> {
        return unmappedList.map { map(it) }
    }
}
