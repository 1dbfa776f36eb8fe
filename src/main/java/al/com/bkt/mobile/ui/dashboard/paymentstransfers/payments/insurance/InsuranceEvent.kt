/*
 * Sealed base type for insurance events, subclassable only within this package and module.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

sealed class InsuranceEvent
