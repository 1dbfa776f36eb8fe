/*
 * Turns a density scale into the feed's instance settings once an id is present. It gathers bar
 * orientation, sections and spacing, title settings and cover settings from the init config,
 * stores them with the scale on the feed view and sets the view up again. The Boolean result tells
 * the caller whether settings were applied.
 */
package com.fentavio.storyly.verticalfeed.core

import com.fentavio.storyly.storylylist.DensityScale
import com.fentavio.storyly.verticalfeed.reelslist.ReelsBarSetting
import com.fentavio.storyly.verticalfeed.reelslist.ReelsCoverSettings
import com.fentavio.storyly.verticalfeed.reelslist.ReelsInstanceSetting
import com.fentavio.storyly.verticalfeed.reelslist.ReelsTitleSettings

internal class SizeResolverCallback(
    private val feedView: STRVerticalFeedView
) : Function1<DensityScale, Boolean> {
    override fun invoke(it: DensityScale): Boolean {
        // Returns false without touching settings when the id is blank, so nothing is built before
        // initialization supplies an id.
        return if (feedView.storylyVerticalFeedInit.storylyId.isBlank()) {
            false
        } else {
            val reelsConfig = feedView.storylyVerticalFeedInit.config
            val styling = feedView.storylyVerticalFeedInit.config.storylyStyle
            // The vertical edge padding feeds both top and bottom margins, and the horizontal edge
            // padding both start and end margins.
            val reelsBarSetting =
                ReelsBarSetting(
                    barOrientation = reelsConfig.bar.orientation,
                    barSections = reelsConfig.bar.section,
                    itemSpace = reelsConfig.bar.horizontalPaddingBetweenItems,
                    itemLineSpace = reelsConfig.bar.verticalPaddingBetweenItems,
                    marginTop = reelsConfig.bar.verticalEdgePadding,
                    marginBottom = reelsConfig.bar.verticalEdgePadding,
                    marginStart = reelsConfig.bar.horizontalEdgePadding,
                    marginEnd = reelsConfig.bar.horizontalEdgePadding
                )

            val storyList = reelsConfig.group
            val titleSettings = ReelsTitleSettings(
                isActive = storyList.isTitleVisible,
                typeface = storyList.typeface
            )

            // Cover size, colors, icons and the minimum impression and like counts needed to show
            // their icons all come from the group config.
            val iconSettings = ReelsCoverSettings(
                coverHeightPx = storyList.iconHeight,
                coverWidthPx = storyList.iconWidth,
                coverBackgroundColor = storyList.iconBackgroundColor,
                thematicImageLabel = storyList.iconThematicImageLabel,
                shapeCornerRadius = storyList.iconCornerRadius,
                title = titleSettings,
                impressionIcon = storyList.impressionIcon,
                likeIcon = storyList.likeIcon,
                textColor = storyList.textColor,
                minImpressionCount = storyList.minImpressionCountToShowIcon,
                minLikeCount = storyList.minLikeCountToShowIcon,
                reelTypeIndicator = storyList.typeIndicatorVisibility
            )

            feedView.settings = ReelsInstanceSetting(
                densityScale = it,
                barSettings = reelsBarSetting,
                iconSettings = iconSettings
            )

            // The view is set up only after settings are assigned, so it builds with the new
            // sizes.
            feedView.setupView()
            true
        }
    }
}
