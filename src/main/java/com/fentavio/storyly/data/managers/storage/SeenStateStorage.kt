/*
 * Writes a true flag for each story that has trackSeen set, keyed by group, story and optional
 * unique key.
 */
package com.fentavio.storyly.data.managers.storage

import android.content.Context
import com.fentavio.storyly.data.StoryGroup2

internal class SeenStateStorage(
    context: Context,
    statusKey: String = "stryly-seen-state"
) : PreferenceStorage(
    context = context,
    statusKey = statusKey
) {
    fun markSeenStates(groupList: List<StoryGroup2>?) {
        groupList?.forEach { storyGroup ->
            val groupUniqueKey = storyGroup.uniqueKey.value?.let { key -> "_$key" }

            storyGroup.items.forEach { story ->
                var seenKey = "${storyGroup.id}_${story.id}"
                if (groupUniqueKey != null) {
                    seenKey += groupUniqueKey
                }

                // A key that is already present is never overwritten.
                if (story.trackSeen == true && !getPreferences().contains(seenKey)) {
                    putValue(key = seenKey, value = true)
                }
            }
        }
    }
}
