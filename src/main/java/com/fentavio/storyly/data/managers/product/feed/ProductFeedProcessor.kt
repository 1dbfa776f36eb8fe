/*
 * Turns automated shoppable story groups into product stories using the feed in the product
 * config. triggerProcessingIfProducts checks the parsed data and calls back only when some group's
 * feed key has products. buildAutomatedGroups then works on the raw group JSON: it fills each
 * automated group's story templates from the feed list keyed by the group name. The templates go
 * through ProductFeedGenerator in repeated passes, and the rebuilt groups are decoded into
 * StoryGroup2 objects.
 */
package com.fentavio.storyly.data.managers.product.feed

import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.config.StorylyProductConfig
import com.fentavio.storyly.data.ReelsData
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.util.iterator
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import org.json.JSONArray

internal class ProductFeedProcessor {

    private val feedParser by lazy { ProductFieldParser() }
    /**
     * ignoreUnknownKeys lets group JSON with fields that StoryGroup2 does not declare still decode
     * instead of throwing.
     */
    private val json by lazy { Json { ignoreUnknownKeys = true } }

    fun triggerProcessingIfProducts(
        storylyData: ReelsData,
        productConfig: StorylyProductConfig,
        onProcessRequested: () -> Unit
    ) {
        val groups = storylyData
            .storyGroups
            .filter { it.type == StoryGroupType.AUTOMATED_SHOPPABLE }
        if (groups.isEmpty()) return
        // Stories are flagged before the feed checks, so the flag is set even when the callback
        // never fires.
        groups.forEach { group ->
            group.items.forEach { story -> story.isAutomated = true }
        }

        val feed = productConfig.feed ?: return
        val productIds = groups.mapNotNull { it.feedKey }
        val feedKeys = productIds.intersect(feed.keys)
        if (feedKeys.isEmpty()) return

        // The callback fires only if a matching key has a non-empty list; for keys {a, b} with
        // a=[] and b=[p], it still fires through b.
        val feedKey = feedKeys.firstOrNull {
            feed[it]?.isNotEmpty() == true
        } ?: return

        onProcessRequested.invoke()
    }

    fun buildAutomatedGroups(
        productConfig: StorylyProductConfig,
        storyGroupsJson: JSONArray
    ): List<StoryGroup2> {
        val feed = productConfig.feed
        // With no feed at all, every group is dropped, not only the automated ones.
        if (feed.isNullOrEmpty()) return emptyList()
        val productFeedGenerator = ProductFeedGenerator(productConfig)
        val storyGroupsJSONArray = JSONArray()
        // Only automated groups that end up with products reach the output; other groups, and any
        // group that throws below, are left out.
        for (storyGroupJSONObject in storyGroupsJson) {
            try {
                val isAutomatedStoryGroup: Boolean =
                    storyGroupJSONObject.get("type") == StoryGroupType.AUTOMATED_SHOPPABLE.customName
                if (isAutomatedStoryGroup) {
                    val products = productConfig.feed?.get(storyGroupJSONObject.getString("name"))
                        ?.takeIf { it.isNotEmpty() }
                    if (products == null) {
                        storyGroupJSONObject.put("stories", buildJsonArray { })
                        continue
                    }
                    // The generator works on this new mutable list, so products taken from it are
                    // not taken from the config's own list.
                    val availableProducts = products.map { it.copy() }.toMutableList()
                    val storyTemplates = storyGroupJSONObject.get("stories") as JSONArray
                    val storyTemplatesListItems = storyTemplates.iterator().asSequence().toList().shuffled()
                    val productTemplates = mutableListOf<ProductFeedTemplate>()
                    storyTemplatesListItems.forEach { template ->
                        val validPlaceholders =
                            feedParser.parseFields(template).values.toList()
                        // A template with no parsed placeholder cannot take a product and is
                        // skipped.
                        if (validPlaceholders.isEmpty()) return@forEach
                        productTemplates.add(
                            ProductFeedTemplate(
                                validPlaceholders.map { placeholder -> ProductPlaceholder(placeholder, LinkedHashSet()) },
                                template
                            )
                        )
                    }

                    val productStories = JSONArray()
                    var currentReelProductCount = availableProducts.size
                    productFeedGenerator.generateProductFeeds(
                        productTemplates = productTemplates,
                        availableProducts = availableProducts
                    ).forEach { reel -> productStories.put(reel) }

                    // A pass runs only while the last one shrank the list and products remain.
                    // With 10 products, a pass using 6 leaves 4, so another pass runs; if it uses
                    // all 4, the empty list stops the loop. A pass that uses none leaves the size
                    // unchanged and also ends it.
                    while (currentReelProductCount != availableProducts.size &&
                        availableProducts.isNotEmpty()
                    ) {
                        currentReelProductCount = availableProducts.size
                        productFeedGenerator.generateProductFeeds(
                            // Shuffle the templates on each further pass while products are still being consumed
                            productTemplates = productTemplates.shuffled(),
                            availableProducts = availableProducts
                        ).forEach { reel -> productStories.put(reel) }
                    }
                    storyGroupJSONObject.put("stories", productStories)
                    storyGroupsJSONArray.put(storyGroupJSONObject)

                }
            } catch (e: Exception) {
            }
        }

        val storyGroups = if (storyGroupsJSONArray.length() > 0) {
            // Each group is decoded on its own, so a malformed one is dropped instead of failing
            // the whole result.
            storyGroupsJSONArray.iterator().asSequence().mapNotNull {
                try {
                    json.decodeFromString(StoryGroup2, it.toString())
                } catch (e: Exception) {
                    null
                }
            }.toList()
        } else {
            emptyList()
        }

        return storyGroups
    }
}
