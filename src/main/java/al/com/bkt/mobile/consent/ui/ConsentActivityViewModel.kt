/*
 * Adds nothing to BaseViewModel; ConsentActivity uses it as its view model type.
 */
package al.com.bkt.mobile.consent.ui

import al.com.bkt.mobile.framework.BaseViewModel

class ConsentActivityViewModel : BaseViewModel()
