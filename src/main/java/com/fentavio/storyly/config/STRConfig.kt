package com.fentavio.storyly.config

import androidx.annotation.Keep
import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.StorylyLayoutDirection
import com.fentavio.storyly.config.styling.story.StoryStyling
import com.fentavio.storyly.config.styling.story.StorylyStoryStyling
import com.fentavio.storyly.data.StorylyStyle
import com.fentavio.storyly.data.managers.processing.RequestType
import com.fentavio.storyly.log.StorylyLogLevel
import com.fentavio.storyly.log.StorylyLogger
import com.fentavio.storyly.util.StateHolder
import java.util.Locale

/**
 * Storyly SDK configurations container.
 *
 * This instance should be created using [STRConfig.Builder].
 */
@Keep
open class STRConfig internal constructor(
    builder: Builder<*>
) {
    /**
     * Labels and userData setters report changes through this; while null, setting them only
     * stores the value.
     */
    internal var onDataUpdate: ((RequestType) -> Unit)? = null

    /**
     * Stories Group Styling
     */
    internal var storylyStyle: StorylyStyle? = null
    /**
     * Country and language are filled in init, so keep them declared above it; an initializer
     * placed after init would reset them to null.
     */
    internal var country: String? = null
    internal var story: StoryStyling = builder.storyStyling
    internal var product: StorylyProductConfig = builder.productConfig
    internal var share: StorylyShareConfig = builder.shareConfig
    internal var layoutDirection: StorylyLayoutDirection = builder.layoutDirection
    internal var customParameter: String? = builder.customParameter
    private val _labels = StateHolder(builder.labels)
    private val _userData = StateHolder(builder.userData)
    internal var isTestMode: Boolean = builder.isTestMode
    internal var locale: String? = builder.locale
    internal var language: String? = null

    /**
     * Horizontal unless a subclass overrides it.
     */
    internal open val orientation: StoryGroupListOrientation?
        get() = StoryGroupListOrientation.Horizontal

    /**
     * "en-US" or "en_US" gives language "en", country "US"; "en" leaves country null; the limit of
     * 2 keeps "zh-Hant-TW" as "zh" and "Hant-TW".
     */
    init {
        // Split and get the country information in the locale
        locale?.split("[-_]".toRegex(), 2)
            ?.let {
                language = it.firstOrNull()
                if (it.size > 1) {
                    country = it.last()
                }
            }
    }

    /**
     * Lowercased with the default locale and trimmed, so "News" and "news " collapse into one
     * label; null if never set.
     */
    var labels: Set<String>?
        get() = _labels.value?.map { it.lowercase(Locale.getDefault()).trim() }?.toSet()
        set(value) {
            synchronized(_labels) {
                _labels.value = value
            }
            // Runs after the lock is released, and on every set, even when the value is unchanged.
            onDataUpdate?.invoke(RequestType.StorylyData)
        }

    var userData: Map<String, String>
        get() = _userData.value
        set(value) {
            synchronized(_userData) {
                _userData.value = value
            }
            // Triggers a user data update rather than a full data request.
            onDataUpdate?.invoke(RequestType.UserDataUpdate)
        }

    /**
     * Storyly configuration builder that creates a [STRConfig] at the end of build call.
     * The calls to setters are chainable.
     *
     * Type argument [T] is Builder type that extends this Builder class.
     */
    @Keep
    open class Builder<T : Builder<T>> {
        internal var labels: Set<String>? = null
        internal var isTestMode: Boolean = false
        internal var customParameter: String? = null
        internal var locale: String? = null
        internal open var storyStyling: StoryStyling =
            StorylyStoryStyling.Builder().build()
        internal var layoutDirection: StorylyLayoutDirection = StorylyLayoutDirection.LTR
        /**
         * Defaults to an empty map, so userData is never null.
         */
        internal var userData: Map<String, String> = emptyMap()
        internal var productConfig: StorylyProductConfig = StorylyProductConfig.Builder().build()
        internal var shareConfig: StorylyShareConfig = StorylyShareConfig.Builder().build()

        /**
         * Public function to create STRConfig object with given configurations
         * @return new [STRConfig] with configurations
         */
        open fun build(): STRConfig = STRConfig(this)

        /**
         * Sets a custom parameter.
         *
         * @param parameter Custom parameter string having max 200 characters.
         * @return Builder
         */
        fun setCustomParameter(parameter: String?): T {
            // The elvis binds before the comparison; 200 characters are kept, 201 drop the
            // parameter to null rather than truncating it.
            this.customParameter = if (parameter?.length ?: 0 <= 200) parameter else null
            // Unchecked cast; it holds only while T is the concrete builder subclass.
            return this as T
        }

        /**
         * Specify labels for customizing Storyly instances.
         */
        fun setLabels(labels: Set<String>?): T {
            this.labels = labels
            return this as T
        }

        /**
         * Specify layout direction of Storyly.
         */
        fun setLayoutDirection(direction: StorylyLayoutDirection): T {
            this.layoutDirection = direction
            return this as T
        }

        /**
         * Specify locale for language and country information.
         */
        fun setLocale(locale: String?): T {
            this.locale = locale
            return this as T
        }

        /**
         * Specify log level for Storyly SDK
         *
         * @param level Desired log level value
         */
        fun setLogLevel(level: StorylyLogLevel): T {
            // Written straight to the shared logger, not into the built config, so it applies even
            // if build() is never called.
            StorylyLogger.level = level
            return this as T
        }

        /**
         * Configure product config
         */
        fun setProductConfig(config: StorylyProductConfig): T {
            this.productConfig = config
            return this as T
        }

        /**
         * Configure share config
         */
        fun setShareConfig(config: StorylyShareConfig): T {
            this.shareConfig = config
            return this as T
        }

        /**
         * Activates test mode.
         */
        fun setTestMode(isTest: Boolean): T {
            isTestMode = isTest
            return this as T
        }

        /**
         * Specify user data information
         */
        fun setUserData(data: Map<String, String>): T {
            this.userData = data
            return this as T
        }
    }
}
