/*
 * Empty view model for the nearest-branches screen; all behaviour comes from BaseViewModel.
 */
package al.com.bkt.mobile.auth.ui.userregister.selfemployment.nearestbranches

import al.com.bkt.mobile.framework.BaseViewModel

class NearestBranchesViewModel : BaseViewModel()
