/*
 * Supplies the fixed list of onboarding menu entries that the menu screen shows. The list is built
 * once, when the view model is created, so titles and descriptions keep the localized text that
 * StringProvider returned at that moment.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.menu

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuItem
import al.com.bkt.mobile.feature.digitalonboarding.data.model.MenuType
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.uicomponents.R as UicomponentsR

class DigitalOnboardingMenuViewModel(
    val stringProvider: StringProvider,
) : BaseViewModel() {
    /**
     * The DebitAccountAll entry comes first and the ApplicationStatus entry second. The type of
     * each entry decides which flow the fragment picks on click.
     */
    val menuItems = listOf(
        MenuItem(
            title = stringProvider.getLocalizedTextById(R.string.doc_open_new_with),
            description = stringProvider.getLocalizedTextById(R.string.doc_current_account_debit),
            icon = UicomponentsR.drawable.ic_card_lek,
            type = MenuType.DebitAccountAll,
        ),
        MenuItem(
            title = stringProvider.getLocalizedTextById(R.string.doc_application_status),
            description = stringProvider.getLocalizedTextById(R.string.doc_check_applications),
            icon = UicomponentsR.drawable.ic_check_list,
            type = MenuType.ApplicationStatus,
        )
    )
}
