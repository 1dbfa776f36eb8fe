package eu.wellevex.sdk.base.di

/**
 * Stores key and value as one string; for example, key a and value b give a=b, replacing any
 * earlier pair.
 */
internal object StickySessionSetter : (String, String) -> Unit by { key: String, value: String ->
    stickySessions = "$key=$value"
}
