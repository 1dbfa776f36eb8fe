/*
 * Defines an Activity Result contract that opens the system contact picker, limited to
 * phone-number entries. It returns the chosen entry's content URI, or null when the result is not
 * OK or no data comes back.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.Contacts

import androidx.activity.result.contract.ActivityResultContract

class ChooseContactContract: ActivityResultContract<Int?, Uri?>() {
    override fun createIntent(context: Context, input: Int?): Intent {
        return Intent(Intent.ACTION_PICK, Contacts.CONTENT_URI).apply {
            type = Phone.CONTENT_TYPE
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return when (resultCode) {
            Activity.RESULT_OK -> intent?.data
            else -> null
        }
    }
}
