/*
 * Tracks stored answers to poll, quiz and image quiz interactives and decides which stories are
 * eligible. loadConditions indexes every interactive by id, records the stories that contain it,
 * fills in reactions from three PreferenceStorage stores and then re-evaluates every story.
 * refreshAffectedStories re-evaluates only the stories linked to one interactive id.
 * updateStoryState sets each interactive's isSatisfied and the story's isEligible. Every read
 * takes a copied snapshot of the held map through ConditionMapCopy.
 */
package com.fentavio.storyly.data.managers.conditional

import android.content.Context
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.managers.storage.PreferenceStorage
import com.fentavio.storyly.util.StateHolder
import kotlin.jvm.internal.Ref

internal class ConditionalManager(context: Context) {

    private val pollStorage: PreferenceStorage by lazy {
        PreferenceStorage(context, "stryly-poll-results")
    }

    private val quizStorage: PreferenceStorage by lazy {
        PreferenceStorage(context, "stryly-quiz-results")
    }

    private val imageQuizStorage: PreferenceStorage by lazy {
        PreferenceStorage(context, "stryly-image-quiz-results")
    }

    private val conditionState = StateHolder<MutableMap<String, ConditionalInteractive>>(mutableMapOf())

    /**
     * Merges new groups into the current conditions instead of replacing them, so ids already
     * known keep their type, reaction and earlier stories.
     */
    fun loadConditions(storyGroups: List<StoryGroup2>?) {
        val existingRef = Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>().apply {
            this.element = mutableMapOf()
        }
        conditionState.read(ConditionMapCopy(existingRef))
        val existing = existingRef.element
        storyGroups?.forEach { group ->
            group.items?.forEach { story ->
                story.interactives?.forEach { rootList ->
                    rootList.forEach { interactive ->
                        if (!existing.containsKey(interactive.interactiveId)) {
                            existing[interactive.interactiveId] = ConditionalInteractive(
                                type = interactive.type,
                                reaction = null,
                                affectedStories = mutableSetOf()
                            )
                        }
                        // StoryIndex is a data class, so a story that holds the same interactive
                        // twice is recorded once.
                        existing[interactive.interactiveId]?.affectedStories?.add(StoryIndex(group.id, story.id))
                    }

                }
            }
        }
        conditionState.value = existing

        existing.forEach { (interactiveId, condition) ->

            when (condition.type) {
                "poll" -> {
                    condition.reaction = pollStorage.getStoredValue(interactiveId).let {
                        // A stored true becomes reaction 0 and false becomes 1; a missing or
                        // non-boolean value becomes null.
                        if (it == true) 0 else if (it == false) 1 else null
                    }
                }

                "quiz" -> {
                    // as? yields null when nothing is stored or the value is not an Int.
                    condition.reaction = quizStorage.getStoredValue(interactiveId) as? Int
                }

                "image_quiz" -> {
                    condition.reaction = imageQuizStorage.getStoredValue(interactiveId) as? Int
                }
            }
        }
        synchronized(conditionState) {
            conditionState.value = existing
        }

        // Stories are re-evaluated only when at least one condition exists; otherwise their
        // isEligible values are left as they were.
        if (conditionState.value.isNotEmpty()) {
            storyGroups?.forEach { group ->
                group.items?.forEach { story ->
                    updateStoryState(story)
                }
            }
        }
    }

    /**
     * A null id means nothing to refresh. Stories are found by group id, then by story id, and
     * indexes that match no current story are skipped.
     */
    fun refreshAffectedStories(storyGroups: List<StoryGroup2>, interactiveId: String?) {
        val conditionsRef = Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>().apply {
            this.element = mutableMapOf()
        }
        conditionState.read(ConditionMapCopy(conditionsRef))
        val conditionsCopy = conditionsRef.element
        if (interactiveId == null) {
            return
        }
        conditionsCopy[interactiveId]?.affectedStories?.forEach { index ->
            storyGroups.find { it.id == index.groupId }
                ?.items?.find { story -> story.id == index.storyId }?.also { updatedStory ->
                    updateStoryState(updatedStory)
                }
        }
    }

    /**
     * Each inner list of interactives must be non-empty and hold at least one satisfied entry. For
     * [[a, b], [c]], the story is eligible when (a or b) and c are satisfied. A story with null
     * interactives stays eligible.
     */
    fun updateStoryState(updatedStory: StorylyItem?): Boolean {
        if (updatedStory == null) {
            return false
        }

        val conditionRef = Ref.ObjectRef<MutableMap<String, ConditionalInteractive>>().apply {
            this.element = mutableMapOf()
        }
        conditionState.read(ConditionMapCopy(conditionRef))
        val conditionCopy = conditionRef.element

        updatedStory.isEligible = true
        updatedStory.interactives?.forEach { interactiveGroup ->
            interactiveGroup.forEach { interactive ->
                interactive.isSatisfied = (conditionCopy[interactive.interactiveId]?.reaction == interactive.answer.index)
            }
            updatedStory.isEligible = updatedStory.isEligible &&
                    interactiveGroup.isNotEmpty() &&
                    interactiveGroup.any { it.isSatisfied }
        }

        return updatedStory.isEligible
    }
}
