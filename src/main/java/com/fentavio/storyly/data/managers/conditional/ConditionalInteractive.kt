/*
 * Holds an interactive's type, its stored reaction and the stories it gates; copy rebuilds the
 * story set with new StoryIndex objects.
 */
package com.fentavio.storyly.data.managers.conditional

internal data class ConditionalInteractive(
    var type: String?,
    var reaction: Int?,
    val affectedStories: MutableSet<StoryIndex>
) {
    fun copy(): ConditionalInteractive {
        return ConditionalInteractive(
            type,
            reaction,
            affectedStories.map { StoryIndex(it.groupId, it.storyId) }.toMutableSet()
        )
    }
}
