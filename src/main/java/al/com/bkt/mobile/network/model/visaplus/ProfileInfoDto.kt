/*
 * Holds a person's name parts, birth date and contact entries, each nullable.
 */
package al.com.bkt.mobile.network.model.visaplus

/**
 * The generated equals and hashCode compare contactInfo by array reference, not by its contents.
 */
data class ProfileInfoDto(
    val lastName: String?,
    val firstName: String?,
    val middleName: String?,
    val contactInfo: Array<ContactInfoDto>?,
    val dateOfBirth: String?,
    val lastNameLocal: String?,
    val preferredName: String?,
    val firstNameLocal: String?,
    val middleNameLocal: String?
)
