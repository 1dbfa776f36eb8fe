/*
 * Sets text for the current language; a missing key gives empty text.
 */
package com.seldalia.localizeit

import android.widget.TextView

fun TextView.setLocalizedText(key: String) {
    this.text = LocalizeIt.getString(key)
}
