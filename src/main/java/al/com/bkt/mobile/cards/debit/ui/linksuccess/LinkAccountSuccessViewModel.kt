/*
 * Supplies the success screen's view model, adding nothing to BaseViewModel.
 */
package al.com.bkt.mobile.cards.debit.ui.linksuccess

import al.com.bkt.mobile.framework.BaseViewModel

class LinkAccountSuccessViewModel : BaseViewModel()
