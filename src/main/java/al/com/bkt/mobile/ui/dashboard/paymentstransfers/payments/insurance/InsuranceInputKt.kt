/*
 * View type codes the insurance field classes pass to GenericInput, one per field kind.
 */
@file:JvmName("InsuranceInputKt")

package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance

const val VIEW_TYPE_INPUT = 0

const val VIEW_TYPE_DROPDOWN = 1

const val VIEW_TYPE_CHECK = 2

const val VIEW_TYPE_DATEPICKER = 3
