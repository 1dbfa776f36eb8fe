package al.com.bkt.mobile.ui.account.addaccount.model

/**
 * Enum that represents the type of account being added.
 * CURRENT: for current accounts
 * SAVINGS: for savings accounts
 * ROBO: for robo accounts
 */
enum class AddAccountType {
    /**
     * Names the account type being opened; each value matches one entry of the add-account menu.
     */
    CURRENT,
    SAVINGS,
    ROBO
}
