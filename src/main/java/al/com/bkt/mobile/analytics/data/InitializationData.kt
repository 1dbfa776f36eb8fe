/*
 * Sealed root, so its subclasses are fixed at compile time and when-checks over them can be
 * exhaustive.
 */
package al.com.bkt.mobile.analytics.data

sealed class InitializationData
