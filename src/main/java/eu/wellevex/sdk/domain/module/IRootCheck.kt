/*
 * Declares a single check that reports whether the device is rooted.
 */
package eu.wellevex.sdk.domain.module

interface IRootCheck {

	fun isRooted(): Boolean
}
