/*
 * Groups the insurance form's input codes by kind of field: vehicle plate, VIN, personal number,
 * first name, surname, father's name, birth date and family-member slot. All of these lists except
 * familyMemberFields hold the InputCodes `code` strings, while familyMemberFields holds the
 * InputCodes entries themselves. Health care, telehealth and antitumor have a main person plus
 * numbered people F1 to F5. Travel has a single set of person fields. The string constants and
 * lists live on one object and are shared by every caller.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

/**
 * As a Kotlin object, its const vals are inlined at compile time, while the list vals are built
 * once when the object is first initialized.
 */
object InsuranceKeys {
    /**
     * These three values are upper-case, while the person keys below are lower-case; == on strings
     * is case-sensitive, so the exact casing has to be kept.
     */
    const val KEY_DROPDOWN = "DROPDOWN"
    const val KEY_INPUT = "INPUT"
    const val KEY_DATE = "DATE"
    /**
     * The separator style differs between keys ("birthdate" and "fathername" have none,
     * "phone_number" has an underscore), so copy the literal rather than deriving it from the
     * constant name.
     */
    const val BIRTH_DATE = "birthdate"
    const val NAME = "name"
    const val SURNAME = "surname"
    const val FATHER_NAME = "fathername"
    const val PHONE_NUMBER = "phone_number"

    /**
     * Holds one plate code for each of the four insurance types whose baseCategory is VEHICLE in
     * InsuranceType: Green Cardboard, Mini Kasko, TPL and AutoSOS.
     */
    val plateFields = listOf(
        InputCodes.GREEN_CARDBOARD_PLATE.code,
        InputCodes.MINI_KASKO_PLATE.code,
        InputCodes.TPL_PLATE.code,
        InputCodes.AUTOSOS_PLATE.code
    )
    /**
     * Covers the same four vehicle products as plateFields but in a different order, with TPL
     * first, so the same index in the two lists is not the same product.
     */
    val vinCodes = listOf(
        InputCodes.TPL_VIN.code,
        InputCodes.GREEN_CARDBOARD_VIN.code,
        InputCodes.MINI_KASKO_VIN.code,
        InputCodes.AUTOSOS_VIN.code
    )
    /**
     * Holds 22 codes: the main person for home, personal accidents, travel, student abroad and
     * antitumor, plus F1 to F5 for health care, telehealth and antitumor (4 + 3 + 3 × 5 = 22).
     * Home, personal accidents and student abroad appear only here, not in the name or birth date
     * lists.
     */
    val ssnFields = listOf(
        InputCodes.HOME_INSURANCE_SSN.code,
        InputCodes.HEALTH_CARE_INSURANCE_SSN.code,
        InputCodes.HEALTH_CARE_INSURANCE_F1_SSN.code,
        InputCodes.HEALTH_CARE_INSURANCE_F2_SSN.code,
        InputCodes.HEALTH_CARE_INSURANCE_F3_SSN.code,
        InputCodes.HEALTH_CARE_INSURANCE_F4_SSN.code,
        InputCodes.HEALTH_CARE_INSURANCE_F5_SSN.code,
        InputCodes.PERSONAL_ACCIDENTS_INSURANCE_SSN.code,
        InputCodes.TELE_HEALTH_INSURANCE_SSN.code,
        InputCodes.TELE_HEALTH_INSURANCE_F1_SSN.code,
        InputCodes.TELE_HEALTH_INSURANCE_F2_SSN.code,
        InputCodes.TELE_HEALTH_INSURANCE_F3_SSN.code,
        InputCodes.TELE_HEALTH_INSURANCE_F4_SSN.code,
        InputCodes.TELE_HEALTH_INSURANCE_F5_SSN.code,
        InputCodes.TRAVEL_INSURANCE_SSN.code,
        InputCodes.HEALTH_STUDENT_ABROAD_SSN.code,
        InputCodes.ANTITUMOR_INSURANCE_SSN.code,
        InputCodes.ANTITUMOR_INSURANCE_F1_SSN.code,
        InputCodes.ANTITUMOR_INSURANCE_F2_SSN.code,
        InputCodes.ANTITUMOR_INSURANCE_F3_SSN.code,
        InputCodes.ANTITUMOR_INSURANCE_F4_SSN.code,
        InputCodes.ANTITUMOR_INSURANCE_F5_SSN.code
    )

    /**
     * Holds 19 codes: main person plus F1 to F5 for health care and for telehealth (12), the
     * single travel entry at index 12, then antitumor main plus F1 to F5. The surname, father's
     * name and birth date lists use the same order, so one index names the same person slot in all
     * four.
     */
    val firstNameFields = listOf(
        InputCodes.HEALTH_CARE_INSURANCE_FIRST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F1_FIRST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F2_FIRST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F3_FIRST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F4_FIRST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F5_FIRST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_FIRST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F1_FIRST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F2_FIRST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F3_FIRST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F4_FIRST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F5_FIRST_NAME.code,
        InputCodes.TRAVEL_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_FIRST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F1_FIRST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F2_FIRST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F3_FIRST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F4_FIRST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F5_FIRST_NAME.code
    )

    /**
     * Travel uses TRAVEL_SURNAME here rather than a LAST_NAME constant.
     */
    val lastNameFields = listOf(
        InputCodes.HEALTH_CARE_INSURANCE_LAST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F1_LAST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F2_LAST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F3_LAST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F4_LAST_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F5_LAST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_LAST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F1_LAST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F2_LAST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F3_LAST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F4_LAST_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F5_LAST_NAME.code,
        InputCodes.TRAVEL_SURNAME.code,
        InputCodes.ANTITUMOR_INSURANCE_LAST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F1_LAST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F2_LAST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F3_LAST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F4_LAST_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F5_LAST_NAME.code
    )

    /**
     * Antitumor entries are spelled FATHER_NAME while the health products use FATHERS_NAME, so
     * both spellings must be kept when a slot is added.
     */
    val fathersNameFields = listOf(
        InputCodes.HEALTH_CARE_INSURANCE_FATHERS_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F1_FATHERS_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F2_FATHERS_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F3_FATHERS_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F4_FATHERS_NAME.code,
        InputCodes.HEALTH_CARE_INSURANCE_F5_FATHERS_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_FATHERS_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F1_FATHERS_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F2_FATHERS_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F3_FATHERS_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F4_FATHERS_NAME.code,
        InputCodes.TELE_HEALTH_INSURANCE_F5_FATHERS_NAME.code,
        InputCodes.TRAVEL_FATHER_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_FATHER_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F1_FATHER_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F2_FATHER_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F3_FATHER_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F4_FATHER_NAME.code,
        InputCodes.ANTITUMOR_INSURANCE_F5_FATHER_NAME.code
    )

    /**
     * Antitumor uses the BIRTH_DATE suffix and travel uses TRAVEL_HEALTH_BIRTHDATE, unlike the
     * BIRTHDATE suffix of the other entries.
     */
    val birthDateFields = listOf(
        InputCodes.HEALTH_CARE_INSURANCE_BIRTHDATE.code,
        InputCodes.HEALTH_CARE_INSURANCE_F1_BIRTHDATE.code,
        InputCodes.HEALTH_CARE_INSURANCE_F2_BIRTHDATE.code,
        InputCodes.HEALTH_CARE_INSURANCE_F3_BIRTHDATE.code,
        InputCodes.HEALTH_CARE_INSURANCE_F4_BIRTHDATE.code,
        InputCodes.HEALTH_CARE_INSURANCE_F5_BIRTHDATE.code,
        InputCodes.TELE_HEALTH_INSURANCE_BIRTHDATE.code,
        InputCodes.TELE_HEALTH_INSURANCE_F1_BIRTHDATE.code,
        InputCodes.TELE_HEALTH_INSURANCE_F2_BIRTHDATE.code,
        InputCodes.TELE_HEALTH_INSURANCE_F3_BIRTHDATE.code,
        InputCodes.TELE_HEALTH_INSURANCE_F4_BIRTHDATE.code,
        InputCodes.TELE_HEALTH_INSURANCE_F5_BIRTHDATE.code,
        InputCodes.TRAVEL_HEALTH_BIRTHDATE.code,
        InputCodes.ANTITUMOR_INSURANCE_BIRTH_DATE.code,
        InputCodes.ANTITUMOR_INSURANCE_F1_BIRTH_DATE.code,
        InputCodes.ANTITUMOR_INSURANCE_F2_BIRTH_DATE.code,
        InputCodes.ANTITUMOR_INSURANCE_F3_BIRTH_DATE.code,
        InputCodes.ANTITUMOR_INSURANCE_F4_BIRTH_DATE.code,
        InputCodes.ANTITUMOR_INSURANCE_F5_BIRTH_DATE.code
    )

    /**
     * Holds 75 entries: five fields (birth date, father's name, first name, last name, SSN) for
     * each of F1 to F5 of health care, telehealth and antitumor (3 × 5 × 5); main-person fields
     * are not included. Because it holds InputCodes entries rather than code strings, a membership
     * test needs an InputCodes value, not a string.
     */
    val familyMemberFields = listOf(
        InputCodes.HEALTH_CARE_INSURANCE_F1_BIRTHDATE,
        InputCodes.HEALTH_CARE_INSURANCE_F1_FATHERS_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F1_FIRST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F1_LAST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F1_SSN,
        InputCodes.HEALTH_CARE_INSURANCE_F2_BIRTHDATE,
        InputCodes.HEALTH_CARE_INSURANCE_F2_FATHERS_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F2_FIRST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F2_LAST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F2_SSN,
        InputCodes.HEALTH_CARE_INSURANCE_F3_BIRTHDATE,
        InputCodes.HEALTH_CARE_INSURANCE_F3_FATHERS_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F3_FIRST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F3_LAST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F3_SSN,
        InputCodes.HEALTH_CARE_INSURANCE_F4_BIRTHDATE,
        InputCodes.HEALTH_CARE_INSURANCE_F4_FATHERS_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F4_FIRST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F4_LAST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F4_SSN,
        InputCodes.HEALTH_CARE_INSURANCE_F5_BIRTHDATE,
        InputCodes.HEALTH_CARE_INSURANCE_F5_FATHERS_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F5_FIRST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F5_LAST_NAME,
        InputCodes.HEALTH_CARE_INSURANCE_F5_SSN,
        InputCodes.TELE_HEALTH_INSURANCE_F1_BIRTHDATE,
        InputCodes.TELE_HEALTH_INSURANCE_F1_FATHERS_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F1_FIRST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F1_LAST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F1_SSN,
        InputCodes.TELE_HEALTH_INSURANCE_F2_BIRTHDATE,
        InputCodes.TELE_HEALTH_INSURANCE_F2_FATHERS_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F2_FIRST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F2_LAST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F2_SSN,
        InputCodes.TELE_HEALTH_INSURANCE_F3_BIRTHDATE,
        InputCodes.TELE_HEALTH_INSURANCE_F3_FATHERS_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F3_FIRST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F3_LAST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F3_SSN,
        InputCodes.TELE_HEALTH_INSURANCE_F4_BIRTHDATE,
        InputCodes.TELE_HEALTH_INSURANCE_F4_FATHERS_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F4_FIRST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F4_LAST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F4_SSN,
        InputCodes.TELE_HEALTH_INSURANCE_F5_BIRTHDATE,
        InputCodes.TELE_HEALTH_INSURANCE_F5_FATHERS_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F5_FIRST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F5_LAST_NAME,
        InputCodes.TELE_HEALTH_INSURANCE_F5_SSN,
        InputCodes.ANTITUMOR_INSURANCE_F1_BIRTH_DATE,
        InputCodes.ANTITUMOR_INSURANCE_F1_FATHER_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F1_FIRST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F1_LAST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F1_SSN,
        InputCodes.ANTITUMOR_INSURANCE_F2_BIRTH_DATE,
        InputCodes.ANTITUMOR_INSURANCE_F2_FATHER_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F2_FIRST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F2_LAST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F2_SSN,
        InputCodes.ANTITUMOR_INSURANCE_F3_BIRTH_DATE,
        InputCodes.ANTITUMOR_INSURANCE_F3_FATHER_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F3_FIRST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F3_LAST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F3_SSN,
        InputCodes.ANTITUMOR_INSURANCE_F4_BIRTH_DATE,
        InputCodes.ANTITUMOR_INSURANCE_F4_FATHER_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F4_FIRST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F4_LAST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F4_SSN,
        InputCodes.ANTITUMOR_INSURANCE_F5_BIRTH_DATE,
        InputCodes.ANTITUMOR_INSURANCE_F5_FATHER_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F5_FIRST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F5_LAST_NAME,
        InputCodes.ANTITUMOR_INSURANCE_F5_SSN

    )

    /**
     * A plain String pattern, not a Regex, and a val rather than const, so reading it initializes
     * the object. With Regex(SSN_VALIDATION_REGEX).matches, "0123456789" passes while nine or
     * eleven digits fail; containsMatchIn would still accept the eleven-digit input.
     */
    val SSN_VALIDATION_REGEX = "[0-9]{10}"


}
