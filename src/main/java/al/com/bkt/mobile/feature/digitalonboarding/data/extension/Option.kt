/*
 * Reads a radio option as a yes answer when its code is "true" or its text is "yes" or "po", in
 * any case.
 */
package al.com.bkt.mobile.feature.digitalonboarding.data.extension

import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

fun Option.isYesSelected(): Boolean {
    return code.lowercase() == "true" ||
            text.lowercase() == "yes" ||
            text.lowercase() == "po"
}
