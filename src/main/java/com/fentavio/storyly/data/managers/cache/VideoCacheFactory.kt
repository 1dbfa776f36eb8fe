/*
 * Builds an ExoPlayer CacheDataSource.Factory that reads video from a disk cache and fetches
 * misses over HTTP through DefaultDataSource, writing the fetched bytes back into the cache. Every
 * instance shares one SimpleCache kept in the companion object, so all factories write to the same
 * directory and its limit. The factory and the cache are created on the first access to
 * dataSourceFactory, not when the class is constructed.
 */
package com.fentavio.storyly.data.managers.cache

import android.content.Context
import com.fentavio.storyly.exoplayer2.database.StandaloneDatabaseProvider
import com.fentavio.storyly.exoplayer2.datasource.upstream.DefaultDataSource
import com.fentavio.storyly.exoplayer2.datasource.upstream.DefaultHttpDataSource
import com.fentavio.storyly.exoplayer2.datasource.upstream.FileDataSource
import com.fentavio.storyly.exoplayer2.datasource.upstream.cache.CacheDataSink
import com.fentavio.storyly.exoplayer2.datasource.upstream.cache.CacheDataSource
import com.fentavio.storyly.exoplayer2.datasource.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.fentavio.storyly.exoplayer2.datasource.upstream.cache.SimpleCache
import java.io.File

internal class VideoCacheFactory(private val context: Context, private val userAgent: String) {
    companion object {
        /**
         * Volatile so that the unlocked read in dataSourceFactory sees a cache that another thread
         * has just published.
         */
        @Volatile
        var sharedCache: SimpleCache? = null
    }

    val dataSourceFactory: Lazy<CacheDataSource.Factory> = lazy {
        // The read outside the lock skips synchronization once a cache exists; inside the lock the
        // field is read again, so only one SimpleCache is ever built on
        // the same directory.
        val cache = sharedCache ?: synchronized(Companion) {
            sharedCache?.let { return@synchronized it }
            val cacheDir = File(context.cacheDir, "stryly_videos")
            // The evictor's limit is 200 × 1024 × 1024 = 209,715,200 bytes; past that, the least
            // recently used cached content is removed first.
            SimpleCache(
                cacheDir,
                LeastRecentlyUsedCacheEvictor(200L*1024L*1024L), // 200mb
                StandaloneDatabaseProvider(context)
            ).also {
                sharedCache = it // Cache'i sakla!
            }
        }
        val cacheSinkFactory = CacheDataSink.Factory().setCache(cache)
        val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply { setUserAgent(userAgent) }
        val upstreamFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)
        // Cached spans are read back from disk through FileDataSource. FLAG_IGNORE_CACHE_ON_ERROR
        // makes reading bypass the cache and go upstream when reading from the cache fails.
        val downstreamFactory = FileDataSource.Factory()

        // Create the CacheDataSource.Factory
        CacheDataSource.Factory()
            .setCache(cache)
            .setCacheWriteDataSinkFactory(cacheSinkFactory)
            .setCacheReadDataSourceFactory(downstreamFactory)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
