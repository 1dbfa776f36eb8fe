/*
 * Wraps a contact-picker launcher and turns the picked contact into a name and phone-number pair
 * for a callback. The context must be an ActivityResultCaller, and registration happens in the
 * constructor, so construction must occur before the host reaches STARTED.
 */
package al.com.bkt.mobile.bktutil.util

import al.com.bkt.mobile.bktutil.extensions.takeZeroIfMinus
import al.com.bkt.mobile.bktutil.extensions.toValidPhoneNumberFormat

import android.content.Context
import android.provider.ContactsContract

import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.launch
import androidx.core.app.ActivityOptionsCompat

class SingleContactPickerLauncher(
    private val context: Context,
    private val callback: (Pair<String, String>) -> Unit
) :
    ActivityResultLauncher<Void?>() {

    /**
     * A null result (picker dismissed) skips the query and never calls the callback.
     */
    private val contactLauncher: ActivityResultLauncher<Void?> =
        (context as ActivityResultCaller).registerForActivityResult(
            PickContactContract()
        ) { it ->
            it?.let {
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.Contacts.DISPLAY_NAME
                )
                val cursor = context.contentResolver?.query(
                    it,
                    projection,
                    null,
                    null,
                    null
                )
                cursor?.let {
                    var number = ""
                    var name = ""
                    // Each row overwrites both values, so the last row wins; with no rows, the
                    // callback still runs with an empty name and a formatted empty number.
                    while (cursor.moveToNext()) {
                        number = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                                .takeZeroIfMinus()
                        )
                        name = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                                .takeZeroIfMinus()
                        )
                    }
                    // The pair is ordered as name first, then number.
                    callback.invoke(Pair(name, number.toValidPhoneNumberFormat()))
                    it.close()
                }
            }
        }

    override val contract: ActivityResultContract<Void?, *>
        get() = contactLauncher.contract

    override fun unregister() {
        contactLauncher.unregister()
    }

    /**
     * input and options are not used; the wrapped launcher starts with its own defaults.
     */
    override fun launch(input: Void?, options: ActivityOptionsCompat?) {
        contactLauncher.launch()
    }
}
