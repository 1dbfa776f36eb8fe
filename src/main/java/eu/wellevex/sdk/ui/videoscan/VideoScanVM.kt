package eu.wellevex.sdk.ui.videoscan

import eu.wellevex.sdk.base.mvvm.base.BaseVideoScanVM

/**
 * View model of the VideoScan screen; all it needs comes from the VideoScan base.
 */
internal class VideoScanVM : BaseVideoScanVM()
