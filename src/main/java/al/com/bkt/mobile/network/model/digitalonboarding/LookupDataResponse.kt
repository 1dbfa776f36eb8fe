/*
 * Holds lookup tables as string-to-string maps plus a plain list of professions; any of them may
 * be null.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * LinkedHashMap iterates in insertion order, unlike a plain HashMap.
 */
data class LookupDataResponse (
    val residenceMap: LinkedHashMap<String, String>?,
    val yesNoMap: LinkedHashMap<String, String>?,
    val countryMap: LinkedHashMap<String, String>?,
    val cityMap: LinkedHashMap<String, String>?,
    val educationMap: LinkedHashMap<String, String>?,
    val professions: List<String>?,
    val professionTitleMap: LinkedHashMap<String, String>?,
    val maritalStatusMap: LinkedHashMap<String, String>?,
    val crsClassificationMap: LinkedHashMap<String, String>?,
    val usCustomerFatcaFormMap: LinkedHashMap<String, String>?
)
