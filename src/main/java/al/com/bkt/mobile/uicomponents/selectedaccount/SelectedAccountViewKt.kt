/*
 * Data binding adapters fill a SelectedAccountView from layout attributes: one needs icon, name
 * and balance together, one takes URL, default URL and resource icon in any mix, and one takes a
 * whole SelectedAccountModel.
 */
@file:JvmName("SelectedAccountViewKt")

package al.com.bkt.mobile.uicomponents.selectedaccount

import androidx.databinding.BindingAdapter

@BindingAdapter("accountIcon", "accountName", "accountBalance", requireAll = true)
fun SelectedAccountView.setSelectedAccount(
    iconRes: Int,
    name: String,
    balance: String
) {
    setAccountImage(iconRes)
    setAccountName(name)
    setAccountBalance(balance)
}

@BindingAdapter(
    "accountIconUrl",
    "accountName",
    "accountBalance",
    "defaultIconUrl",
    "accountIcon",
    requireAll = false
)
fun SelectedAccountView.setSelectedAccount(
    iconUrl: String?,
    name: String,
    balance: String,
    defaultIconUrl: String?,
    iconRes: Int?
) {
    // The resource icon is used only when no URL is available
    if ((!iconUrl.isNullOrBlank() || !defaultIconUrl.isNullOrBlank()) || iconRes == null)
        // With iconUrl blank, defaultIconUrl null and iconRes set, the resource is used; with all
        // three missing, an empty URL is loaded.
        setAccountImage(iconUrl.orEmpty(), defaultIconUrl)
    else iconRes.let { setAccountImage(it) }
    setAccountName(name)
    setAccountBalance(balance)
}

@BindingAdapter("selectedAccount")
fun SelectedAccountView.setSelectedAccount(data: SelectedAccountModel) {
    setAccountData(data)
}
