/*
 * Reuses UnsuccessfulAttemptFragment unchanged, as a distinct subclass with no overrides.
 */
package al.com.bkt.mobile.auth.ui.recovery.recoverWithID

import al.com.bkt.mobile.idnfcvalidation.ui.failed.UnsuccessfulAttemptFragment

class UnsuccessfulOldPasswordAttemptFragment : UnsuccessfulAttemptFragment()
