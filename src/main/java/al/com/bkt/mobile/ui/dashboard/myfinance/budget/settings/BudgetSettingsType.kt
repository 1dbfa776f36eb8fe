package al.com.bkt.mobile.ui.dashboard.myfinance.budget.settings

/**
 * Distinguishes creating new budget settings from updating existing ones.
 */
enum class BudgetSettingsType {
    CREATE,
    UPDATE
}
