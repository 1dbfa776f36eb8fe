/*
 * Adds no members of its own beyond what BaseViewModel provides.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits

import al.com.bkt.mobile.framework.BaseViewModel

class CurrentDepositsViewModel : BaseViewModel()
