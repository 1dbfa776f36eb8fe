/*
 * Lets callers iterate a JSONArray's object elements, skipping any element that is not a
 * JSONObject.
 */
package com.fentavio.storyly.util

import org.json.JSONArray
import org.json.JSONObject

/**
 * Provides an iterator on [JSONObject] elements.
 */
internal fun JSONArray.iterateJsonObjects(): Iterator<JSONObject> {
    // The sequence is lazy, so each element is read only as the iterator advances.
    return (0 until length())
        .asSequence()
        .mapNotNull { index -> get(index) as? JSONObject }
        .iterator()
}
