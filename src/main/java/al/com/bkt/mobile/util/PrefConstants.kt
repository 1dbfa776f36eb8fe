/*
 * Key names for values saved in preferences about language data.
 */
package al.com.bkt.mobile.util

object PrefConstants {

    const val LOCAL_SAVED_LANGUAGE_VARIABLES = "LOCAL_SAVED_LANGUAGE_VARIABLES"
    const val LAST_FETCHED_LANGUAGE_DATA_TIME = "LAST_FETCHED_LANGUAGE_DATA_TIME"
    const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"
}
