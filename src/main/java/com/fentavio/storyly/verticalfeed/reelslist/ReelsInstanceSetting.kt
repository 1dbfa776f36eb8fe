/*
 * Bundles the density scale, bar settings and base cover settings that one reels list instance
 * shares.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import com.fentavio.storyly.storylylist.DensityScale

internal data class ReelsInstanceSetting(
    val view: DensityScale?,
    val bar: ReelsBarSetting,
    val baseCover: ReelsCoverSettings
)
