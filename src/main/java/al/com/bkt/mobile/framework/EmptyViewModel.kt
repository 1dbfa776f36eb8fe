/*
 * Adds nothing to BaseViewModel: a concrete view model with no state of its own.
 */
package al.com.bkt.mobile.framework

class EmptyViewModel : BaseViewModel()
