/*
 * Pairs numeric response codes with fixed English messages, so a received code can be matched to a
 * named case and its text.
 */
package al.com.bkt.mobile.framework.util

enum class ResponseMatrix(val code: Int, val message: String) {
    /**
     * Constants are not ordered by code, so ordinal position tells nothing about code values; for
     * example, 5308 is declared after 5318.
     */
    SUCCESS(200, "Success!"),

    NO_BIRTHDAY_PASSWORD(2106, "Password should not be your birthday!"),

    NOT_ENOUGH_FOUNDS(601, "You don't have enough founds!"),

    NO_REGISTERED_PLATE(3202, "You don't have any registered plate!"),
    NO_VEHICLE_FOUND(3209, "No vehicle found for customer!"),

    ALREADY_EXIST(712, "Already exists!"),

    //ERROR CODES
    INVALID_IBAN_FOR_SELECTED_COUNTRY(703, "Invalid iban for selected country."),

    //DEEPLINK ERROR CODES
    DEEP_LINK_EXPIRED(4601, "Deeplink has expired!"),

    DOC_ALREADY_EXISTS_CIF(5316, "Cif Found"),
    DOC_US_INDICIA_FOUND(5318, "US Indicia Found!"),
    DOC_UNDERAGE(5308, "Minor Found!");
}
