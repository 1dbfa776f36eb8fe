/*
 * Carries the holder's names, personal number, birth date and birthplace; every field may be null.
 */
package al.com.bkt.mobile.nfcidreader

data class PersonalDetails(
    val nameOfHolder: String?,
    val otherNames: List<String>?,
    val personalNumber: String?,
    val fullDateOfBirth: String?,
    val placeOfBirth: List<String>?,
)
