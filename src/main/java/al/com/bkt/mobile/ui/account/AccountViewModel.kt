/*
 * Holds the account-creation flow mode, which AccountActivity sets from its launch intent.
 */
package al.com.bkt.mobile.ui.account

import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import al.com.bkt.mobile.framework.BaseViewModel

class AccountViewModel: BaseViewModel(){

    var flowMode: AccountCreationFlowMode? = null
}
