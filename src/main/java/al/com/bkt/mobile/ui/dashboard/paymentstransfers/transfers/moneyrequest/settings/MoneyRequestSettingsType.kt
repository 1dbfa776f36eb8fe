/*
 * Control modes for money requests, each with the one-letter code used to store or send it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings

enum class MoneyRequestSettingsType(val code: String) {
  NO_CONTROL("N"),
  WHITE_LIST("W"),
  BLACK_LIST("B"),
  ;

  companion object {
    /**
     * Any code other than "B" or "W", including lowercase letters, falls back to NO_CONTROL.
     */
    fun fromString(code: String) =
      when (code) {
        BLACK_LIST.code -> BLACK_LIST
        WHITE_LIST.code -> WHITE_LIST
        else -> NO_CONTROL
      }
  }
}
