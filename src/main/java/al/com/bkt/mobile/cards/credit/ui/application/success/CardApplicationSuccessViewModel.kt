/*
 * Holds no state of its own; all behavior comes from BaseViewModel.
 */
package al.com.bkt.mobile.cards.credit.ui.application.success

import al.com.bkt.mobile.framework.BaseViewModel

internal class CardApplicationSuccessViewModel : BaseViewModel()
