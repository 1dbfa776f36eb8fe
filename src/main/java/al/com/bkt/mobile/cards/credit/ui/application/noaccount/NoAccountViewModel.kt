/*
 * View model scoped to NoAccountFragment; adds nothing beyond BaseViewModel.
 */
package al.com.bkt.mobile.cards.credit.ui.application.noaccount

import al.com.bkt.mobile.framework.BaseViewModel

class NoAccountViewModel : BaseViewModel()
