/*
 * Holds one nullable-everything record made of plain strings, a list of payment credentials and
 * one profile, with nested data classes for the deeper parts. Credentials carry a billing address
 * and preference entries, and the profile carries contact entries. There is no logic or shared
 * state, so the types can be built and read in any order.
 */
package al.com.bkt.mobile.network.model.visaplus

/**
 * Every property defaults to null, so an instance can be built with no arguments or with any
 * subset of values. The generated equals compares lists element by element.
 */
data class VisaPlusAliasDto(
    val id: String? = null,
    val country: String? = null,
    val recipientName: String? = null,
    val recipientPrimaryAccountNumber: String? = null,
    val accountLookUpInfo: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val cardType: String? = null,
    val city: String? = null,
    val convenienceFeeAmount: String? = null,
    val convenienceFeePercentage: String? = null,
    val merchantCategoryCode: String? = null,
    val pointOfInitiationMethod: String? = null,
    val postalCode: String? = null,
    val recipientNameLocal: String? = null,
    val tipConvenienceFeeIndicator: String? = null,
    val transactionCurrencyCode: String? = null,
    val issuerName: String? = null,
    val directoryName: String? = null,
    val paymentCredentials: List<PaymentCredential>? = null,
    val profile: Profile? = null
) {
    /**
     * The cardType and issuerName here are separate from the outer record's fields of the same
     * name, and nothing links or checks them against each other.
     */
    data class PaymentCredential(
        val type: String? = null,
        val cardType: String? = null,
        val issuerName: String? = null,
        val nameOnCard: String? = null,
        val currencyCode: String? = null,
        val accountNumber: String? = null,
        val billingAddress: BillingAddress? = null,
        val expirationDate: String? = null,
        val lastFourDigits: String? = null,
        val accountNumberType: String? = null,
        val modifiedOn: String? = null,
        val preferredFor: List<PreferredFor>? = null
    )

    data class Profile(
        val lastName: String? = null,
        val firstName: String? = null,
        val middleName: String? = null,
        val contactInfo: List<ContactInfo>? = null,
        val dateOfBirth: String? = null,
        val lastNameLocal: String? = null,
        val preferredName: String? = null,
        val firstNameLocal: String? = null,
        val middleNameLocal: String? = null
    )

    data class BillingAddress(
        val city: String? = null,
        val state: String? = null,
        val country: String? = null,
        val postalCode: String? = null,
        val streetName: String? = null,
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val buildingNumber: String? = null,
        val minorSubdivisionCode: String? = null
    )

    /**
     * Both parts are free strings, so any type may appear, and duplicates are kept as given.
     */
    data class ContactInfo(
        val type: String? = null,
        val value: String? = null
    )

    /**
     * The date stays a raw string and is never parsed or format-checked here.
     */
    data class PreferredFor(
        val date: String? = null,
        val type: String? = null
    )
}
