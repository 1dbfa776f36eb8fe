/*
 * Wraps an operation code string as a parcelable inline value; the private constructor leaves
 * CREATE and UPDATE as the only values built in code.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings.add

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class OperationMode private constructor(val code: String) : Parcelable {

    companion object {
        val CREATE = OperationMode("CREATE")
        val UPDATE = OperationMode("UPDATE")
    }
}
