package com.fentavio.storyly.data.managers.conditional

/**
 * Identifies one story by its group id and story id; equality covers both fields.
 */
internal data class StoryIndex(val groupId: String, val storyId: String)
