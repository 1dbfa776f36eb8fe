/*
 * Makes a dial intent prefilled with the support number from the string provider; the package name
 * passed in goes unused.
 */
package al.com.bkt.mobile.bktutil.navigator

import al.com.bkt.localization.StringProvider
import android.content.Intent
import android.net.Uri

data class CallBKTSupportNavigator(
    val stringProvider: StringProvider
) : Navigator {
    override fun getIntent(packageName: String): Intent {
        return Intent(Intent.ACTION_DIAL, Uri.parse("tel:${stringProvider.BKTSupportPhoneNumber}"))
    }
}
