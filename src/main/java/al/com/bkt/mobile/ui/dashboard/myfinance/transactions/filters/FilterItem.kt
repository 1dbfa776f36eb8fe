/*
 * Sealed root of the filter entries, so every subclass is declared in this module and package.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

sealed class FilterItem
