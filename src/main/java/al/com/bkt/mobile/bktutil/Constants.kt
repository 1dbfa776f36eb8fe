/*
 * Holds app-wide constants. The country flags are computed at compile time from
 * BuildConfig.APP_COUNTRY.
 */
package al.com.bkt.mobile.bktutil

object Constants {
    const val NO_RESOURCE = -1

    //country codes
    const val COUNTRY_CODE_KS = "KS"
    const val COUNTRY_CODE_AL = "AL"

    //options
    const val IS_AL_APP = BuildConfig.APP_COUNTRY == COUNTRY_CODE_AL
    /**
     * If APP_COUNTRY matches neither code, both IS_AL_APP and IS_KS_APP are false.
     */
    const val IS_KS_APP = BuildConfig.APP_COUNTRY == COUNTRY_CODE_KS
    const val BUILD_COUNTRY = BuildConfig.APP_COUNTRY

    // currency
    const val CURRENCY_ALBANIA = "ALL"

    //mobile
    const val MOBILE_PREFIX_AL = "355"
    const val MOBILE_NUMBER_LENGTH_KOSOVA = 8
    const val MOBILE_NUMBER_LENGTH_ALBANIA = 9

    //card type
    const val CARD_TYPE_1 = "535636"
    const val CARD_TYPE_2 = "419185"

    /**
     * Index meaning nothing is selected; it is -1, like NO_RESOURCE.
     */
    const val UNSELECTED_INDEX = -1
}
