package al.com.bkt.mobile.ui.prelogin.nearestBKT

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * The model of the screen that asks for the location permission before the nearest branches and
 * ATMs are shown (fragment_nearest_bkt_require_location); the screen needs none of its own state.
 */
class RequireLocationViewModel : BaseViewModel()
