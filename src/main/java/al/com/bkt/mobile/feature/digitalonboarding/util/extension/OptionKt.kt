/*
 * Builds default Option values and null fallbacks: orEmpty yields a blank Option, and orNoOption
 * yields the "false"/"No" one.
 */
package al.com.bkt.mobile.feature.digitalonboarding.util.extension

import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

fun emptyOption() = Option("", "")

fun noOption() = Option("false", "No")

fun Option?.orEmpty() = this ?: emptyOption()

fun Option?.orNoOption() = this ?: noOption()
