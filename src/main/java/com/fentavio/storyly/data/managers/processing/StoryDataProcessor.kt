/*
 * Loads, parses and publishes story group data, running the work one step at a time on a
 * single-threaded coroutine dispatcher. Callers queue requests with requestDataProcessing, and
 * processQueueItem runs the branch for each request type: local read, network request, or product,
 * user, seen-state or condition refresh. The handled branches end in onProcessingFinished, either
 * directly or through handleProcessingError, and that call starts the next queued item.
 * onProcessingFinished also turns the parsed data into a filtered, sorted copy for listeners.
 * State is shared through three holders: the raw entry, the parsed data and the view copy;
 * resetState and a new storylyInit clear them.
 */
package com.fentavio.storyly.data.managers.processing

import android.content.Context
import com.fentavio.storyly.BaseInit
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.StoryImageQuizComponent
import com.fentavio.storyly.StoryPollComponent
import com.fentavio.storyly.StoryQuizComponent
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.analytics.AnalyticsTracker
import com.fentavio.storyly.data.ReelsData
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.managers.conditional.ConditionalInteractive
import com.fentavio.storyly.data.managers.conditional.ConditionalManager
import com.fentavio.storyly.data.managers.network.NetworkManager
import com.fentavio.storyly.data.managers.network.NetworkRequest
import com.fentavio.storyly.data.managers.network.NetworkSource
import com.fentavio.storyly.data.managers.network.ProductFallbackRequest
import com.fentavio.storyly.data.managers.product.ProductInfoFilter
import com.fentavio.storyly.data.managers.product.ProductManager
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.data.managers.product.STRProductInformation
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.data.managers.product.feed.ProductFeedProcessor
import com.fentavio.storyly.data.managers.storage.ProcessingStorage
import com.fentavio.storyly.data.managers.storage.SeenStateStorage
import com.fentavio.storyly.log.StorylyLogger
import com.fentavio.storyly.util.StateHolder
import com.fentavio.storyly.util.font.FontManager
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.json.JSONArray
import org.json.JSONObject
import kotlin.properties.Delegates

/**
 * Takes the Android context for storage, fonts and network, the initial configuration, and the
 * tracker that receives ParseFailed events. Listeners are assigned by the owner after
 * construction.
 */
internal class StoryDataProcessor(
    val context: Context,
    storylyInit: BaseInit,
    var storylyTracker: AnalyticsTracker,
) {
    /**
     * Replacing the configuration empties the product map, the product feed, the stored raw entry
     * and all view state. Data loaded for the previous configuration is therefore never merged
     * into the new one. Only updateStorylyInit assigns it, and it does so on processingScope, so
     * the reset runs in order with queued processing.
     */
    var storylyInit: BaseInit by Delegates.observable(storylyInit) { _, _, _ ->
        val productManager = getProductManager()
        productManager.productsHolder.value = linkedMapOf()
        productManager.productFeedHolder.value = linkedSetOf()
        localDataHolder.value = null
        resetState()
    }
        private set

    /**
     * With a parallelism of 1, coroutines launched on processingScope run one at a time. That is
     * why the holders below are mostly read and written without locks. The same dispatcher is
     * given to NetworkManager and used by isConditionMet.
     */
    private val processingDispatcher by lazy { Dispatchers.Default.limitedParallelism(1) }
    private val processingScope by lazy { CoroutineScope(processingDispatcher) }
    private val processingQueue by lazy { ProcessingQueue() }

    /**
     * Holds the raw JSON entry last parsed successfully, or read from local storage. saveLocalData
     * persists it, UserDataUpdate re-parses it, and onProcessingFinished reports its source.
     */
    private val localDataHolder = StateHolder<LocalDataEntry?>(null)
    /**
     * Holds the parsed data as received, including hidden and expired items. Product, conditional
     * and shoppable updates work on this holder.
     */
    private val groupItemsHolder = StateHolder<ReelsData?>(null)
    /**
     * Holds the last filtered, sorted copy handed to the view. The StorylyLocalData and
     * SeenStateUpdate branches check it to decide whether they have anything to do.
     */
    private val groupItemsOnViewHolder = StateHolder<ReelsData?>(null)

    private val sharedPreferencesStorage by lazy { SeenStateStorage(context = context) }
    /**
     * Stores the A/B set string for each storylyId, written by processStorylyData.
     */
    private val abSetsStorage by lazy { ProcessingStorage(context = context, filePath = "stryly-ab-sets") }

    private val storylyDataParser by lazy { StorylyDataParser() }
    private val productFeedManager by lazy { ProductFeedProcessor() }
    private val productManager by lazy { ProductManager() }
    private val conditionalManager by lazy { ConditionalManager(context = context) }
    private val nudgeManager by lazy { NudgeManager() }
    private val fontManager by lazy { FontManager(context = context) }
    private val localStorageManager by lazy { LocalDataStorage(context = context, storylyTracker) }
    private val verticalFeedManager by lazy { VerticalFeedManager() }
    /**
     * Network results re-enter the pipeline as non-local data through processStorylyData, and
     * failures go to handleProcessingError. Both paths finish the current queue item.
     */
    private val networkManager by lazy {
        NetworkManager(context, processingDispatcher).apply {
            onResult = {
                processStorylyData(it, false)
            }
            onError = {
                handleProcessingError(it)
            }
        }
    }

    /**
     * Used only when StorylyDataParser returns null. ignoreUnknownKeys lets extra JSON fields
     * through without failing the decode.
     */
    private val jsonSerializer by lazy {
        Json {
            ignoreUnknownKeys = true
        }
    }

    /**
     * Called from onProcessingFinished with the view copy, or with null when nothing is parsed,
     * together with the finished request type.
     */
    var onGroupItemsUpdatedListener: ((ReelsData?, RequestType) -> Unit)? = null
    /**
     * Receives error messages, but only those raised while a StorylyData request is current.
     */
    var logListener: ((String) -> Unit)? = null
    /**
     * Not called for failures or for SeenStateUpdate. The last argument is lastProcessStartTime,
     * the wall-clock time when the current item began.
     */
    var onDataProcessedListener: ((groups: List<StoryGroup2>, process: RequestType, source: NetworkSource, processTime: Long) -> Unit)? = null
    /**
     * Set at the start of every processQueueItem run.
     */
    var lastProcessStartTime: Long = 0

    init {
        // Drop the expired "ttl" entries of the seen state storage
        CoroutineScope(Dispatchers.IO + CoroutineName("tll_thread")).launch {
            // Only entries whose key starts with "ttl" and whose value is a Long at or before the
            // current time are removed. Each removal is committed synchronously on the IO
            // dispatcher.
            val ttlKeys = sharedPreferencesStorage.getPreferences()
            ttlKeys.all.forEach { entry ->
                if (entry.value is Long &&
                    (entry.value as Long) <= System.currentTimeMillis() &&
                    entry.key.startsWith("ttl")
                ) {
                    ttlKeys.edit().remove(entry.key).commit()
                }
            }
            val editor = ttlKeys.edit()
            editor.apply()
            editor.apply()
        }
    }

    fun getQueue(): ProcessingQueue = processingQueue
    fun getConditionalManager(): ConditionalManager = conditionalManager
    /**
     * Null until setCart has stored a cart.
     */
    fun getCart(): STRCart? = productManager.cartHolder.cart.cart
    fun getProductManager(): ProductManager = productManager
    fun getScope(): CoroutineScope = processingScope
    fun getProductFeedManager(): ProductFeedProcessor = productFeedManager
    /**
     * Returns the product feed entries that match ProductInfoFilter.all.
     */
    fun getProductInformationList(): List<STRProductInformation> = productManager.productFeedHolder.getValues(ProductInfoFilter.all)
    fun getNudgeManager(): NudgeManager = nudgeManager

    /**
     * Runs on processingScope, so it sees the entry after any processing already queued. Nothing
     * is written when no entry exists or when its isFromNetwork flag is already true.
     */
    internal fun saveLocalData() {
        processingScope.launch {
            val localData = localDataHolder.value?.takeIf { !it.isFromNetwork } ?: return@launch
            val storylyId = storylyInit.storylyId
            // The raw data is stored under metaKey and the encoded meta under dataKey. The
            // StorylyLocalData branch reads them with the same pairing, so changing either side
            // alone would break reading back.
            val metaKey = localStorageManager.metaKey(storylyId)
            val isWritten = if (localStorageManager.write(metaKey, localData.data)) {
                // When meta is null or fails to encode, isWritten ends up false even though the
                // data was already written. The error is logged and the entry stays unmarked.
                val metaJson = localData.meta?.let {
                    try {
                        localStorageManager.json.encodeToString(LocalMeta.serializer(), it)
                    } catch (exception: Exception) {
                        null
                    }
                }
                if (metaJson != null) {
                    localStorageManager.write(localStorageManager.dataKey(storylyId), metaJson)
                } else {
                    false
                }
            } else {
                false
            }
            if (isWritten) {
                StorylyLogger.debug("Successfully write the local data")
                // Re-stores the entry with its fourth flag set to true, so repeated calls do not
                // rewrite the same data until a new entry replaces it.
                localDataHolder.value = LocalDataEntry(localData.data, localData.source, localData.meta, true)
            } else {
                StorylyLogger.error("Failed to write the local data")
            }
        }
    }

    /**
     * Returns null for null input or on any exception; the exception is tracked as ParseFailed
     * with "source:message" as the error. Parse errors listed in the result are logged and
     * tracked, but the result is still returned, so partly broken data can be shown.
     */
    fun parseGroupItems(storylyGroupItems: LocalDataEntry?): ReelsData? {
        return if (storylyGroupItems != null) {
            try {
                // StorylyDataParser is tried first, with the current storylyInit. Plain decoding
                // of the JSON into ReelsData is the fallback when the parser returns null.
                val parsedStorylyGroupItems =
                    storylyDataParser.parse(
                        storylyInit = storylyInit,
                        json = storylyGroupItems.data,
                    ) ?: jsonSerializer.decodeFromString<ReelsData>(storylyGroupItems.data)

                parsedStorylyGroupItems.errors?.also { errors ->
                    val storylyItemErrors = errors.map { it.value.message.toString() }.joinToString(", ")
                    StorylyLogger.error("ParseFailed StorylyGroupItems: $storylyItemErrors")
                    storylyTracker.track(
                        AnalyticsEvent.ParseFailed,
                        null,
                        null,
                        payload = buildJsonObject { put("error", "${storylyGroupItems.source.value}:$storylyItemErrors") }
                    )
                }
                parsedStorylyGroupItems
            } catch (exception: Exception) {
                exception.printStackTrace()
                storylyTracker.track(
                    AnalyticsEvent.ParseFailed,
                    null,
                    null,
                    payload = buildJsonObject { put("error", "${storylyGroupItems.source.value}:${exception.localizedMessage}") }
                )
                null
            }
        } else {
            null
        }
    }

    /**
     * Applies the new configuration on the processing dispatcher, so the observable reset cannot
     * interleave with a running step.
     */
    fun updateStorylyInit(init: BaseInit) {
        processingScope.launch {
            storylyInit = init
        }
    }

    /**
     * Returns at once; queueing happens later on processingScope. With an empty storylyId the
     * request is dropped, and onComplete is never called.
     */
    fun requestDataProcessing(type: RequestType, onStart: (() -> Unit)? = null, onComplete: (() -> Unit)? = null) {
        StorylyLogger.debug("Data processing requested, type: ${type.name}")
        this@StoryDataProcessor.processingScope.launch {
            if (storylyInit.storylyId.isEmpty()) return@launch

            val itemToStart: QueueItem?
            val queue = getQueue()

            // The queue lock covers adding the item and deciding whether it starts now. Two
            // requests therefore cannot both see an empty queue.
            synchronized(queue) {
                val listOfItemsToEnqueue = listOf(
                    QueueItem(
                        status = ProcessingStatus.InQueue,
                        type = type,
                        onStart = onStart,
                        onComplete = onComplete,
                        next = null
                    )
                )

                // The list holds one item, so the next link is never set. The loop still runs the
                // enqueue-and-add steps for it.
                listOfItemsToEnqueue.forEachIndexed { index, queueItem ->
                    if (index < listOfItemsToEnqueue.size - 1) {
                        queueItem.next = listOfItemsToEnqueue.getOrNull(index + 1)
                    }
                    // StorylyData is passed to enqueue with a null type. SeenStateUpdate,
                    // ConditionalDataUpdate and any other type skip enqueue entirely but are still
                    // appended to items.
                    when(queueItem.type) {
                        RequestType.StorylyLocalData -> queue.enqueue(type = RequestType.StorylyLocalData)
                        RequestType.ProductDataUpdate -> queue.enqueue(type = RequestType.ProductDataUpdate)
                        RequestType.ProductFallbackUpdate -> queue.enqueue(type = RequestType.ProductFallbackUpdate)
                        RequestType.UserDataUpdate -> queue.enqueue(type = RequestType.UserDataUpdate)
                        RequestType.StorylyData -> queue.enqueue(type = null)
                        RequestType.ClientAutomatedShoppableUpdate -> queue.enqueue(type = RequestType.ClientAutomatedShoppableUpdate)
                        else -> {}
                    }
                    queue.items.add(queueItem)
                    StorylyLogger.debug("${queueItem.type.name} request added to queue, current items in queue: ${queue.items.map { it.type.name }}")
                }

                // The new item starts here only when it is the sole entry in items, meaning
                // nothing was queued or running before. Otherwise it waits until
                // onProcessingFinished dequeues it. Example: items empty, one added, size 1 equals
                // 1, so it is dequeued and processed; if one item was already present, size 2
                // gives null.
                itemToStart = if (queue.items.size == listOfItemsToEnqueue.size) {
                    queue.dequeue()
                } else null
            }

            itemToStart?.also { processQueueItem(it) }
        }
    }

    /**
     * Ends the current queue item. With updateView it rebuilds the view copy from groupItemsHolder
     * and notifies listeners. It then runs the head item's onComplete, removes that item and
     * starts whatever dequeue returns next. failed only suppresses onDataProcessedListener.
     */
    internal fun onProcessingFinished(failed: Boolean = false, updateView: Boolean = true) {
        val queueItem = getQueue().currentItem
        val process = queueItem?.type

        if (process != null) {
            StorylyLogger.debug("StorylyView will be updated: $updateView, failed: $failed, type: ${process.name}")
            if (updateView) {
                // Groups are copied into a new ReelsData, so the filtering below does not trim the
                // items kept in groupItemsHolder. The errors position is set to null.
                val parsedGroupItems = groupItemsHolder.value?.let { groupItems ->
                    ReelsData(
                        groupItems.groups.map { it.copy() },
                        groupItems.metadata,
                        groupItems.abSets,
                        null,
                        groupItems.style,
                        groupItems.nudgeSettings,
                        groupItems.rawJson
                    )
                }
                if (parsedGroupItems != null) {
                    // Expired items (expireAt at or before now) are dropped first, then hidden
                    // ones. index records each group's position before the group-level filtering
                    // below.
                    parsedGroupItems.groups.forEachIndexed { groupIndex, group ->
                        group.items =
                            group.items.filterNot { item ->
                                item.expireAt.let { it != null && it <= System.currentTimeMillis() }
                            }.toMutableList()
                        group.setItems(group.items.filterNot { item -> item.isHidden }.toMutableList())
                        group.index = groupIndex
                    }
                    // Keeps groups that are not hidden, still have items, have at least one
                    // viewable item, and whose endTime is unset or in the future. Each later step
                    // reads groups back as the result of the previous setFilteredGroups call.
                    parsedGroupItems.setFilteredGroups(
                        parsedGroupItems.groups.filter { group ->
                            group.items.isNotEmpty() &&
                                !group.isHidden &&
                                group.items.any { it.isViewable } &&
                                group.endTime.let { it == null || it > System.currentTimeMillis() }
                        }
                    )
                    // Nudge groups are copied into the nudge manager before they are removed from
                    // the list. placeNudgeItems can then insert them later.
                    val nudgeData = NudgeData(
                        parsedGroupItems.nudgeSettings,
                        parsedGroupItems.groups.filter { it.isNudge }.map { it.copy() }
                    )
                    nudgeManager.state.value = nudgeData

                    parsedGroupItems.setFilteredGroups(parsedGroupItems.groups.filter { !it.isNudge })

                    // The seen key is groupId_itemId, with _suffix appended when seenKeySuffix is
                    // set. Example: group "g1", item "5", suffix "a" gives "g1_5_a". A missing key
                    // or a non-Boolean value counts as unseen.
                    val seenStates = sharedPreferencesStorage.getPreferences().all
                    val seenGroupItems = parsedGroupItems.groups
                    seenGroupItems.forEach { group ->
                        val keySuffix = group.seenKeySuffix?.let { "_$it" }
                        group.items.forEach { item ->
                            var key = "${group.groupId}_${item.id}"
                            if (keySuffix != null) {
                                key += keySuffix
                            }
                            item.seen = seenStates[key] as? Boolean ?: false
                        }

                        // True when at least one viewable item is left unseen
                        group.hasUnseen = group.items.any { item -> !item.seen && item.isViewable }
                    }
                    parsedGroupItems.setFilteredGroups(seenGroupItems)

                    // Sorting uses the vertical feed group order only when the configuration is a
                    // StorylyVerticalFeedConfig; otherwise a null order is passed.
                    val verticalFeedConfig =
                        (storylyInit.config as? StorylyVerticalFeedConfig)
                    parsedGroupItems.setFilteredGroups(
                        verticalFeedManager.sortGroups(parsedGroupItems.groups, verticalFeedConfig?.group?.groupOrder)
                    )

                    synchronized(groupItemsOnViewHolder) {
                        groupItemsOnViewHolder.value = parsedGroupItems
                    }
                }

                // Called even when parsedGroupItems is null, for example after a failure that
                // followed resetState. Listeners must therefore handle null.
                onGroupItemsUpdatedListener?.invoke(parsedGroupItems, process)

                if (!failed && process != RequestType.SeenStateUpdate) {
                    onDataProcessedListener?.invoke(
                        parsedGroupItems?.groups ?: listOf(),
                        process,
                        localDataHolder.value?.source ?: NetworkSource.Local,
                        lastProcessStartTime
                    )
                }
            }
        } else {
            // The queue still advances below, so a missing current item does not stall later
            // requests.
            StorylyLogger.error("There should be a queue item in the queue")
        }

        val queue = getQueue()
        var nextItem: QueueItem?
        synchronized(queue) {
            // The finished request is taken to be the head of items. Its onComplete runs under the
            // queue lock, before the next item is chosen.
            queue.items.firstOrNull()?.let {
                it.onComplete?.invoke()
                queue.items.remove(it)
            }
            nextItem = queue.dequeue()
        }
        if (nextItem == null) {
            StorylyLogger.debug("There is no queue item left in queue to process")
            return
        }
        // processQueueItem only launches a coroutine, so chaining items this way does not deepen
        // the call stack.
        processQueueItem(nextItem)
    }


    /**
     * A null item is ignored. The work runs on processingScope. Each branch must finish the item
     * through onProcessingFinished or handleProcessingError, directly or after a network callback,
     * or the queue stops advancing.
     */
    fun processQueueItem(item: QueueItem?) {
        if (item == null) return
        this@StoryDataProcessor.processingScope.launch {
            StorylyLogger.debug("Data processing started for ${item.type.name}")
            lastProcessStartTime = System.currentTimeMillis()
            when (item.type) {
                RequestType.StorylyLocalData -> {
                    // Local data is only a first paint. When the view already shows groups, the
                    // item ends as a failure without reading storage.
                    if (groupItemsOnViewHolder.value?.groups?.isNotEmpty() == true) {
                        StorylyLogger.debug("There are already group items on view no need to read local data")
                        handleProcessingError()
                        return@launch
                    }

                    val storylyId = storylyInit.storylyId
                    val metaKey = localStorageManager.metaKey(storylyId)
                    // The raw data is required. Missing meta, or meta that cannot be decoded,
                    // still gives an entry, with null meta.
                    localStorageManager.read(metaKey)
                        ?.let {
                            val dataKey = localStorageManager.dataKey(storylyId)
                            localStorageManager.read(dataKey)?.let { metaString ->
                                val meta =
                                    try {
                                        localStorageManager.json.decodeFromString(LocalMeta.serializer(), metaString)
                                    } catch (exception: Exception) {
                                        null
                                    }
                                LocalDataEntry(
                                    it,
                                    NetworkSource.Local,
                                    meta,
                                    false
                                )
                            }
                                ?: LocalDataEntry(
                                    it,
                                    NetworkSource.Local,
                                    null,
                                    false
                                )
                        }?.also {
                            StorylyLogger.debug("Local data found after read")
                            processStorylyData(it, true)
                        } ?: run {
                        StorylyLogger.debug("Local data is null after read")
                        handleProcessingError()
                    }
                }

                RequestType.StorylyData -> {
                    // Sends the current raw entry along with the request. The response arrives
                    // later through onResult, or through onError.
                    networkManager.request(
                        NetworkRequest(
                            context,
                            storylyInit,
                            localDataHolder.value
                        )
                    )
                }

                RequestType.ProductFallbackUpdate -> {
                    // The fallback runs only when fallback is enabled, a product feed exists, and
                    // no products have been set. Any other state ends the item as a failure.
                    if (!storylyInit.config.product.isFallbackEnabled ||
                        getProductManager().productFeedHolder.value.isEmpty() ||
                        getProductManager().productsHolder.value.isNotEmpty()
                    ) {
                        StorylyLogger.debug("Fallback is disabled or there are no products to fallback")
                        handleProcessingError()
                        return@launch
                    }

                    networkManager.request(
                        ProductFallbackRequest(
                            context,
                            storylyInit,
                            getProductManager().productFeedHolder.value.toList()
                        )
                    )
                }

                RequestType.UserDataUpdate -> {
                    StorylyLogger.debug("Starting to process user data...")
                    // Re-parses the stored raw entry against the current storylyInit without
                    // calling resetState. Products and conditions are refreshed from the new
                    // result. With no stored entry the parse returns null and the item fails.
                    val resultGroupItems = parseGroupItems(localDataHolder.value)
                    if (resultGroupItems != null) {
                        groupItemsHolder.value = resultGroupItems

                        getProductFeedManager().triggerProcessingIfProducts(
                            storyGroups = resultGroupItems,
                            productConfig = storylyInit.config.product,
                        ) {
                            requestDataProcessing(RequestType.ClientAutomatedShoppableUpdate)
                        }
                        getProductManager().setProducts(resultGroupItems.groups)

                        resultGroupItems.groups.let { getConditionalManager().updateStoryState(it) }

                        onProcessingFinished()
                    } else {
                        val error = "Storyly data parse failed for user data failed!"
                        handleProcessingError(error)
                    }
                }

                RequestType.ConditionalDataUpdate -> {
                    // No data changes here; finishing republishes the view copy with the condition
                    // state already updated by the caller.
                    onProcessingFinished()
                }

                RequestType.SeenStateUpdate -> {
                    StorylyLogger.debug("Refreshing seen state...")
                    // Seen flags are recomputed in onProcessingFinished, so this needs previously
                    // shown data to make sense.
                    if (groupItemsOnViewHolder.value == null) {
                        handleProcessingError()
                        return@launch
                    }

                    onProcessingFinished()
                }

                RequestType.ProductDataUpdate -> {
                    StorylyLogger.debug("Starting to hydrate products...")
                    val productManager = getProductManager()
                    productManager.setProducts(groupItemsHolder.value?.groups)
                    onProcessingFinished()
                }

                RequestType.ClientAutomatedShoppableUpdate -> {
                    StorylyLogger.debug("Starting to process client shoppable product data...")
                    try {
                        // The stored raw JSON is re-read with org.json. A missing or non-array
                        // "story_groups" throws and lands in the catch block.
                        val rawJson = groupItemsHolder.value?.rawJson
                        if (rawJson == null) {
                            onProcessingFinished(updateView = false)
                            return@launch
                        }
                        val json = JSONObject(rawJson.toString())
                        val automatedGroups = getProductFeedManager().buildAutomatedGroups(
                            storylyInit.config.product,
                            json.get("story_groups") as JSONArray
                        )
                        // When nothing changes, the item finishes with updateView false, so the
                        // queue advances without notifying listeners.
                        if (automatedGroups.isEmpty()) {
                            onProcessingFinished(updateView = false)
                            return@launch
                        }
                        val updatedGroups = groupItemsHolder.value?.groups?.toMutableList()
                        if (updatedGroups == null) {
                            onProcessingFinished(updateView = false)
                            return@launch
                        }
                        // Only automated groups whose groupId matches an existing group are
                        // applied. Their items replace that group's items and are all made
                        // visible; unmatched automated groups are ignored.
                        automatedGroups.forEach { automatedGroup ->
                            val index = updatedGroups.indexOfFirst { it.groupId == automatedGroup.groupId }
                            if (index != -1) {
                                updatedGroups.getOrNull(index)?.setItems(automatedGroup.items)
                                updatedGroups.getOrNull(index)?.items?.forEach { it.isHidden = false }
                            }
                        }
                        groupItemsHolder.value?.setFilteredGroups(updatedGroups.toList())

                        getProductManager().setProducts(groupItemsHolder.value?.groups)
                        getConditionalManager().updateStoryState(groupItemsHolder.value?.groups)
                        onProcessingFinished()
                    } catch (exception: Exception) {
                        StorylyLogger.error("Failed to process client shoppable product data")
                        storylyTracker.track(
                            AnalyticsEvent.ParseFailed,
                            null,
                            null,
                            payload = buildJsonObject {
                                put("error", "${localDataHolder.value?.source?.value}:client-automated-shoppable-processing")
                            }
                        )
                        // Failures are tracked as ParseFailed with the local source and a fixed
                        // tag. The queue still advances, without a view update.
                        onProcessingFinished(updateView = false)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * resetState runs before anything else, so the previous view state is cleared even when this
     * data fails to parse. Success stores the entry and the parsed data, refreshes A/B sets,
     * products and conditions, and then finishes the item.
     */
    fun processStorylyData(data: LocalDataEntry, isLocal: Boolean) {
        StorylyLogger.debug("Starting to process Storyly Data, is local: $isLocal")
        resetState()
        if (storylyInit.storylyId.isEmpty()) {
            StorylyLogger.debug("Cannot process storyly data storyly id is empty, is local: $isLocal")
            handleProcessingError("Please set storylyId to a valid value. storylyId is ${storylyInit.storylyId}")
            return
        }

        parseGroupItems(data)?.also { resultGroupItems ->
            StorylyLogger.debug("Successfully parsed storyly data, is local: $isLocal")
            synchronized(localDataHolder) { localDataHolder.value = data }
            synchronized(groupItemsHolder) { groupItemsHolder.value = resultGroupItems }

            // Each non-empty key/value pair becomes "key-value/", and the pieces are joined.
            // Example: {a=1, b=""} gives "a-1/". Null or empty sets write "".
            abSetsStorage.write(
                key = storylyInit.storylyId,
                value = resultGroupItems.abSets?.sets
                    ?.filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
                    ?.map { "${it.key}-${it.value}/" }?.joinToString("") { it }
                    ?: ""
            )

            getProductFeedManager().triggerProcessingIfProducts(
                storyGroups = resultGroupItems,
                productConfig = storylyInit.config.product
            ) {
                // Queues a shoppable update behind the current item instead of running it inline.
                requestDataProcessing(RequestType.ClientAutomatedShoppableUpdate)
            }
            getProductManager().setProducts(resultGroupItems.groups)
            getConditionalManager().updateStoryState(resultGroupItems.groups)

            val onNotFailed: () -> Unit = { onProcessingFinished() }
            // When a style font is set, finishing waits until the font has loaded. The callback
            // relaunches on processingScope so onProcessingFinished runs on the single-threaded
            // dispatcher.
            val font = (groupItemsHolder.value?.style?.font)
            if (font == null) {
                onNotFailed()
            } else {
                fontManager.load(font) { processingScope.launch { onNotFailed() } }
            }
        } ?: run {
            StorylyLogger.debug("Data parse failed, storylyId is ${storylyInit.storylyId}, is local: $isLocal")
            handleProcessingError("Data parse failed, storylyId is ${storylyInit.storylyId}")
        }
    }

    /**
     * Replaces the whole product map under the holder's lock.
     */
    fun setProducts(products: Map<String, List<STRProductItem>>) {
        getProductManager().also { productManager ->
            synchronized(productManager.productsHolder) { productManager.productsHolder.value = products }
        }
    }

    /**
     * Stores the cart first, then passes it to the registered listener, if any.
     */
    fun setCart(cart: STRCart) {
        val productHolder = getProductManager()
        productHolder.cartHolder.cart.cart = cart
        productHolder.cartHolder.cart.listener?.invoke(cart)
    }

    /**
     * Clears the registered cart listener, so later setCart calls only store the cart.
     */
    fun clearCartListener(listener: ((STRCart) -> Unit)?) {
        val productHolder = getProductManager()
        productHolder.cartHolder.cart.listener = null
    }

    /**
     * Empties parsed data, the view copy, nudge state and condition state. The raw entry and
     * products are kept.
     */
    private fun resetState() {
        groupItemsHolder.value = null
        groupItemsOnViewHolder.value = null
        getNudgeManager().state.value = null
        getConditionalManager().conditionState.value = linkedMapOf()
    }

    /**
     * Logs the message, when given, and cancels the head queue item. It then finishes as failed,
     * which still publishes whatever groupItemsHolder holds and starts the next item. A call
     * without a message is a silent skip.
     */
    private fun handleProcessingError(errorMessage: String? = null) {
        errorMessage?.also { it ->
            StorylyLogger.error(it)

            // Only errors of the StorylyData request are passed to the listener
            val queueItem = getQueue().currentItem
            if (queueItem?.type == RequestType.StorylyData) {
                logListener?.invoke(it)
            }
        }
        val queue = getQueue()
        synchronized(queue) {
            queue.cancel(queue.items.firstOrNull())
        }
        onProcessingFinished(failed = true)
    }

    /**
     * Acts only when the component's id is in the condition state. The reaction becomes the
     * selected option index for poll, quiz and image quiz components, and null for others.
     * Conditions are reloaded against sourceStories right away. A ConditionalDataUpdate is then
     * queued, with an onStart that reloads them against groupItemsHolder.
     */
    fun updateConditionalComponent(component: StoryComponent, sourceStories: List<StoryGroup2>?) {
        conditionalManager.also { conditionalManager ->
            var conditions: Map<String, ConditionalInteractive> = linkedMapOf()
            // Works on a LinkedHashMap copy and writes it back as a whole.
            conditionalManager.conditionState.getValues { conditions = LinkedHashMap(it) }
            if (conditions.containsKey(component.id)) {
                conditions[component.id]?.apply {
                    reaction = when (component) {
                        is StoryPollComponent -> component.selectedOptionIndex
                        is StoryQuizComponent -> component.selectedOptionIndex
                        is StoryImageQuizComponent -> component.selectedOptionIndex
                        else -> null
                    }
                }
                conditionalManager.conditionState.value = conditions

                this@StoryDataProcessor.conditionalManager.loadConditions(
                    storyGroupList = sourceStories ?: listOf(),
                    affectedComponentId = component.id
                )

                requestDataProcessing(
                    type = RequestType.ConditionalDataUpdate,
                    onStart = {
                        this@StoryDataProcessor.conditionalManager.loadConditions(
                            storyGroupList = groupItemsHolder.value?.groups ?: listOf(),
                            affectedComponentId = component.id
                        )
                    }
                )
            }
        }
    }

    /**
     * Returns the input unchanged when there is no nudge state or nudge group, fewer than two
     * groups, or an unset start or max. Otherwise the nudge groups are split into chunks and
     * inserted at intervals.
     */
    fun placeNudgeItems(groupItems: List<StoryGroup2>, offset: Int): List<StoryGroup2> {
        StorylyLogger.debug("Placing the nudge items...")

        val nudgeState = getNudgeManager().state.value
        if (nudgeState == null ||
            nudgeState.groups.isEmpty() ||
            groupItems.size <= 1 ||
            nudgeState.settings?.start == null ||
            nudgeState.settings?.max == null
        ) {
            return groupItems
        }

        val resultNudgeGroupItems = groupItems.toMutableList()

        val nudgeStoryGroups: MutableList<StoryGroup2> = if (nudgeState.groups.isEmpty()) {
            mutableListOf()
        } else {
            val nudgeFrequency = nudgeState.settings?.frequency

            if (nudgeFrequency == null) {
                mutableListOf()
            } else {
                // Each nudge group's items are shuffled in place, then split into chunks of
                // nudgeFrequency items, with ids groupId-1, groupId-2 and so on. Example: 5 items,
                // frequency 2 gives divisor 2, remainder 1 and times 3, so the chunks are [0,2),
                // [2,4) and [4,5).
                nudgeState.groups.flatMapTo(mutableListOf()) { group ->
                    group.items.shuffle()
                    val divisor = group.items.size / nudgeFrequency
                    val remainder = group.items.size % nudgeFrequency
                    val times = divisor + if (remainder > 0) {
                        1
                    } else {
                        0
                    }
                    (1..times).map {
                        val limit = if (it == times && remainder > 0) {
                            ((it - 1) * nudgeFrequency) + remainder
                        } else {
                            nudgeFrequency * it
                        }
                        group.copy().apply {
                            id = "${this.groupId}-${it}"
                            setItems(this.items.subList((it - 1) * nudgeFrequency, limit))
                        }
                    }
                }
            }
        }

        val nudgeStoryGroupsIterator = nudgeStoryGroups.iterator()

        // Chunks go in at start plus offset, then every max+1 positions; an index equal to the
        // size appends. Example: 4 groups, start 1, max 2: insert at 1 (size 5), then at 4 (size
        // 6); the next index, 7, is past the end, so the loop stops.
        var index = (nudgeState.settings?.start ?: 0) + offset
        while (index <= resultNudgeGroupItems.size && nudgeStoryGroupsIterator.hasNext()) {
            val nudgeStoryGroup = nudgeStoryGroupsIterator.next()
            if (index == resultNudgeGroupItems.size) {
                resultNudgeGroupItems.add(nudgeStoryGroup)
            } else {
                resultNudgeGroupItems.add(index, nudgeStoryGroup)
            }
            nudgeStoryGroupsIterator.remove()
            index += 1 + (nudgeState.settings?.max ?: 0)
        }

        return resultNudgeGroupItems
    }

    /**
     * Does nothing when the item or the group is null. Automated shoppable groups give every layer
     * the configured feed for their feedKey, grouped by productGroupId. Other groups that list
     * products give every layer the whole product map.
     */
    fun setStoryComponentProducts(group: StoryGroup2?, item: StorylyItem?) {
        val productHolder = getProductManager()
        val productConfig = storylyInit.config.product
        item?.let { story ->
            if (group != null) {
                if (group.type == StoryGroupType.AUTOMATED_SHOPPABLE) {
                    val productGroupId = group.feedKey
                    if (productGroupId != null) {
                        val productGroup = productConfig.feed?.get(productGroupId)?.groupBy { it.productGroupId }
                        productGroup?.run {
                            story.layers()?.components
                                ?.forEach { component ->
                                    component?.layer?.setProducts(productGroup)
                                }
                        }
                    }
                } else if (group.products?.isNotEmpty() == true) {
                    story.layers()?.components?.forEach { component ->
                        component?.layer?.setProducts(productHolder.productsHolder.value)
                    }
                }
            }
        }
    }

    /**
     * Blocks the calling thread until the single-threaded dispatcher runs the check. The caller
     * therefore waits behind any processing step already running.
     */
    fun isConditionMet(item: StorylyItem?) = runBlocking(processingDispatcher) {
        conditionalManager.isConditionMet(item)
    }
}
