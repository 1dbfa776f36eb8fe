package al.com.bkt.mobile.ui.dashboard.mynetwork

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the phone book to pick one phone number; the result is the picked number's row (its
 * number and the contact's display name can be read from it), or null when nothing was picked.
 */
class PickContact : ActivityResultContract<Unit, Uri?>() {

    /**
     * Phone.CONTENT_URI limits the picker to phone entries, so the result points at one number.
     */
    override fun createIntent(context: Context, input: Unit): Intent =
        Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)

    /**
     * A cancelled pick and an OK result without data both give null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        if (resultCode == Activity.RESULT_OK) intent?.data else null
}
