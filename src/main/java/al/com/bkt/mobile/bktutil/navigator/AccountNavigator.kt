/*
 * Builds an explicit intent for the account activity in the given package, copying every extra
 * from the constructor bundle when one was given.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent
import android.os.Bundle

class AccountNavigator(val bundle: Bundle?) : Navigator {

    override fun getIntent(packageName: String): Intent {
        return Intent().apply {
            setClassName(
                packageName,
                "al.com.bkt.mobile.ui.account.AccountActivity"
            )
            bundle?.let {
                putExtras(it)
            }
        }
    }
}
