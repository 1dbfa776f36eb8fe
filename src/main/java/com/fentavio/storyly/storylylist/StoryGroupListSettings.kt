/*
 * Bundles every option the story group list needs into one value: the density scale, a cover
 * visibility mode, bar layout, base cover styling and energized styling. The nested builder passes
 * the config, style data and density scale to a builder for each section. It forces each lazily
 * computed option and copies the results into plain settings objects. Equality and hashing cover
 * all five fields, so two settings are compared field by field.
 */
package com.fentavio.storyly.storylylist

import com.fentavio.storyly.config.StorylyConfig
import com.fentavio.storyly.data.StorylyStyle

internal class StoryGroupListSettings(
    val view: DensityScale?,
    val type: CoverVisibility,
    val bar: BarSettings,
    val baseCover: BaseCoverSetting,
    val energized: EnergizedSetting
) {
    internal class InstanceSettingBuilder(
        config: StorylyConfig,
        groupData: StorylyStyle?,
        groupProvider: DensityScale?
    ) : BaseBarSettings(config, groupData, groupProvider) {
        /**
         * Creates fresh section builders on every call, so nothing is cached between builds; each
         * lazy option in them is evaluated here when its value is read.
         */
        fun build(): StoryGroupListSettings {
            val view = groupProvider
            // The cover visibility mode comes from the inherited mode property.
            val type = mode
            val barBuilder = BarSettings.ConfigBarSettings(config, groupData, groupProvider)
            // Each bar option is a lazy holder; reading value forces its computation and stores
            // the plain result in BarSettings.
            val bar = BarSettings(
            orientation = barBuilder.orientation.value,
            sections = barBuilder.sections.value,
            horizontalItemPadding = barBuilder.horizontalItemPadding.value,
            verticalItemPadding = barBuilder.verticalItemPadding.value,
            initialIndex = barBuilder.initialIndex.value,
            marginTop = barBuilder.marginTop.value,
            marginBottom = barBuilder.marginBottom.value,
            marginStart = barBuilder.marginStart.value,
            marginEnd = barBuilder.marginEnd.value
            )
            val coverBuilder = BaseCoverSetting.DerivedCoverSettings(
                config,
                groupData,
                groupProvider
            )

            // Width and height come from the builder's dimensions pair (first and second), size is
            // passed as is, and the text settings are supplied as the final positional argument.
            val baseCover = BaseCoverSetting(
               size = coverBuilder.size,
               width = coverBuilder.dimensions.first,
               height = coverBuilder.dimensions.second,
               iconCornerRadius = coverBuilder.iconCornerRadius.value,
               iconPadding = coverBuilder.iconPadding.value,
               titleTopPadding = coverBuilder.titleTopOffset.value,
               iconStrokeWidth = coverBuilder.iconStrokeWidth.value,
               iconBackgroundColor = coverBuilder.iconBackgroundColor.value,
               thematicIconLabel = coverBuilder.thematicIconLabel.value,
               titleSeenColor = coverBuilder.titleSeenColor.value,
               titleNotSeenColor = coverBuilder.titleNotSeenColor.value,
               iconBorderSeenColors = coverBuilder.iconBorderSeenColors.value,
               iconBorderNotSeenColors = coverBuilder.iconBorderNotSeenColors.value,
               iconBorderAnimation = coverBuilder.iconBorderAnimation.value,
               pinIcon = coverBuilder.pinIcon.value,
               pinIconColor = coverBuilder.pinIconColor.value,
               pinBackgroundColor = coverBuilder.pinBackgroundColor.value,
               pinOffset = coverBuilder.pinOffset.value,
               badgeTextSize = coverBuilder.badgeTextSize.value,
               pinRadius = coverBuilder.pinRadius.value,
               pinPosition = coverBuilder.pinPosition.value,
               badgeSpacing = coverBuilder.badgeSpacing.value,
               badgeFont = coverBuilder.badgeFont.value,
               badgePosition = coverBuilder.badgePosition.value,
               badgeOffset = coverBuilder.badgeOffset.value,
                TextSetting.LazyTextSetting(
                    coverBuilder.config,
                    coverBuilder.groupData,
                    coverBuilder.groupProvider
                ).let {
                    // Text options are derived by their own lazy builder from the same config,
                    // style and scale the cover builder holds, then frozen into a TextSetting in
                    // this fixed argument order.
                    TextSetting(
                        it.textFont.value,
                        it.textVisible.value,
                        it.textColor.value,
                        it.textSize.value,
                        it.textSpacing.value,
                        it.textLines.value,
                        it.textAlignment.value,
                        it.textMargin.value
                    )
               }
            )

            // Energized builder properties use delegated lazies, so they are read directly without
            // value.
            val energized =
                EnergizedSetting.EnergizedSettingBuilder(
                    config,
                    groupData,
                    groupProvider
                ).let {
                    EnergizedSetting(
                        thumbnailWidth = it.thumbnailWidth,
                        thumbnailHeight = it.thumbnailHeight,
                        thumbnailRadius = it.thumbnailRadius,
                        coverPosition = it.coverPosition,
                        coverVisible = it.coverVisible,
                        contentInset = it.contentInset
                    )
                }
            // The density scale may be null here; it is kept as given.
            return StoryGroupListSettings(
                view,
                type,
                bar,
                baseCover,
                energized
            )
        }


    }

    /**
     * Written by hand because this is not a data class; it compares the same five fields that
     * hashCode combines, which keeps the equals and hashCode contract.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryGroupListSettings) return false

        if (view != other.view) return false
        if (type != other.type) return false
        if (bar != other.bar) return false
        if (baseCover != other.baseCover) return false
        if (energized != other.energized) return false

        return true
    }

    override fun hashCode(): Int {
        // A null view contributes 0, then each field is folded in with the usual multiplier of 31.
        var result = view?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        result = 31 * result + bar.hashCode()
        result = 31 * result + baseCover.hashCode()
        result = 31 * result + energized.hashCode()
        return result
    }

    override fun toString(): String {
        // The label reads InstanceSetting rather than the class name.
        return "InstanceSetting(view=$view, type=$type, bar=$bar, baseCover=$baseCover, energized=$energized)"
    }

}
