/*
 * Empty view model that gives the shopping-list screen its BaseViewModel type.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.shoppinglist

import al.com.bkt.mobile.framework.BaseViewModel

class ShoppingListViewModel : BaseViewModel()
