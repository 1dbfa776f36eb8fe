/*
 * Holds country codes and a compile-time app flag; IS_AL_APP is always the negation of IS_KS_APP.
 */
package al.com.bkt.localization

object LocalizationConstants {
    const val COUNTRY_CODE_KS = "KS"
    const val COUNTRY_CODE_AL = "AL"
    const val IS_KS_APP = true
    const val IS_AL_APP = !IS_KS_APP
}
