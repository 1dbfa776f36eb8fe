/*
 * Pairs the chosen account with its position for LiveData observers.
 */
package al.com.bkt.mobile.uicomponents.accountpicker

data class SelectedAccount(val account: AccountModel, val position: Int)
