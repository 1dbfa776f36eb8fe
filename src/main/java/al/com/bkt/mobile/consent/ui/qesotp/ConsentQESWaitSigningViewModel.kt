package al.com.bkt.mobile.consent.ui.qesotp

import al.com.bkt.mobile.framework.BaseViewModel

/**
 * View model of the QES waiting and eID landing screens; what they show comes from their
 * navigation arguments.
 */
class ConsentQESWaitSigningViewModel : BaseViewModel()
