/*
 * Encodes bytes as Base64 text with DEFAULT flags, so long output is broken into lines.
 */
package eu.wellevex.sdk.modules_framework

import android.util.Base64
import eu.wellevex.sdk.domain.module.IBase64Util

internal class Base64UtilImp : IBase64Util {
    override fun toString(byteArray: ByteArray): String {
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }
}
