/*
 * Parcelable enum of two document types whose value equals the constant name.
 */
package al.com.bkt.mobile.idnfcvalidation.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DocumentType(val value: String) : Parcelable {

    ID_CARD("ID_CARD"),
    PASSPORT("PASSPORT");

    companion object {
        /**
         * Exact, case-sensitive lookup; any other string, empty included, throws
         * IllegalStateException.
         */
        fun getIDByName(value: String): DocumentType {
            return when (value) {
                "ID_CARD" -> ID_CARD
                "PASSPORT" -> PASSPORT
                else -> throw IllegalStateException("No definition for required type")
            }
        }
    }
}
