/*
 * Maps a string to a constant by exact, case-sensitive name, returning UNKNOWN for anything else
 * instead of throwing as valueOf does.
 */
package al.com.bkt.mobile.ui.deeplink

enum class CommunicationTypes {
    PRE_LOGIN,
    POST_LOGIN,
    POST_LOGIN_DIRECT,
    FINAL,
    UNKNOWN;

    companion object {
        fun getTypeByName(name: String): CommunicationTypes {
            return when (name) {
                PRE_LOGIN.name -> PRE_LOGIN
                POST_LOGIN_DIRECT.name -> POST_LOGIN_DIRECT
                POST_LOGIN.name -> POST_LOGIN
                FINAL.name -> FINAL
                else -> UNKNOWN
            }
        }
    }
}
