/*
 * Fixed set of approvement type values for a consent.
 */
package al.com.bkt.mobile.consent.model

enum class ConsentApprovementType { BASIC, QES, QES_DEFERRED }
