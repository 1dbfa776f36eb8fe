/*
 * Contract for every screen target: turn a package name into an intent.
 */
package al.com.bkt.mobile.bktutil.navigator

import android.content.Intent

interface Navigator {
    fun getIntent(packageName: String): Intent
}
