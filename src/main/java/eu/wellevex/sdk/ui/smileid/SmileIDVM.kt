package eu.wellevex.sdk.ui.smileid

import eu.wellevex.sdk.base.mvvm.base.BaseSmileIDVM

/**
 * View model of the SmileID screen; all it needs comes from the SmileID base.
 */
internal class SmileIDVM : BaseSmileIDVM()
