package al.com.bkt.mobile.bktutil.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract

import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the contacts app to pick one phone number; gives the picked number's content uri, or null
 * when the user backs out.
 */
class PickContactContract : ActivityResultContract<Void?, Uri?>() {

    /**
     * Picking from phone data, not whole contacts, lets the user choose a single number, and the
     * result points at that number's row.
     */
    override fun createIntent(context: Context, input: Void?): Intent =
        Intent(Intent.ACTION_PICK).setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE)

    /**
     * Any result other than RESULT_OK, or a result without data, gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        intent.takeIf { resultCode == Activity.RESULT_OK }?.data
}
