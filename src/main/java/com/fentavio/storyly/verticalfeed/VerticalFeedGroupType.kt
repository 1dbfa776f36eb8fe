/*
 * Lists the kinds of group, each with its own customName string.
 */
package com.fentavio.storyly.verticalfeed

import androidx.annotation.Keep

@Keep
public enum class VerticalFeedGroupType(public val customName: String) {
    Default("default"),
    Ad("ad"),
    Live("live"),
    /**
     * Here customName is not just the lowercased constant name.
     */
    AUTOMATED_SHOPPABLE("sdk_automated_shoppable")
}
