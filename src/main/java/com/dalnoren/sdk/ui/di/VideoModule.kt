/*
 * Defines the Koin modules that supply a Player. The real module keeps one disk cache with
 * least-recently-used eviction and builds a new ExoPlayer on each request. Each player reads media
 * through that shared cache and falls back to the upstream source. The other module binds Player
 * to FakePlayer on the main looper instead.
 */
package com.dalnoren.sdk.ui.di

import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import java.io.File
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.koin.dsl.onClose

@OptIn(UnstableApi::class)
val octopusVideoModule = module {
    // One cache per container, capped at 500 * 1024 * 1024 = 524,288,000 bytes, with the least
    // recently used entries evicted first.
    single<Cache> {
        SimpleCache(
            File(androidContext().cacheDir, "octopus_medias_cache"),
            LeastRecentlyUsedCacheEvictor(500L * 1024 * 1024),
            StandaloneDatabaseProvider(androidContext())
        )
    }.onClose {
        // Releasing the cache when the module closes frees its folder for a later SimpleCache
        // instance.
        it?.release()
    }

    factory<Player> {
        // The buffer limits in milliseconds are 1000 minimum and 50000 maximum, with 1000 needed
        // before starting or resuming after a rebuffer. Time limits take priority over size
        // limits.
        ExoPlayer.Builder(androidContext())
            .setMediaSourceFactory(DefaultMediaSourceFactory(
                CacheDataSource.Factory()
                    .setCache(get())
                    .setUpstreamDataSourceFactory(DefaultDataSource.Factory(androidContext()))
            ))
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        1.seconds.toInt(DurationUnit.MILLISECONDS),
                        50.seconds.toInt(DurationUnit.MILLISECONDS),
                        1.seconds.toInt(DurationUnit.MILLISECONDS),
                        1.seconds.toInt(DurationUnit.MILLISECONDS)
                    )
                    .setPrioritizeTimeOverSizeThresholds(true)
                    .build()
            )
            .build()
            .apply {
                repeatMode = Player.REPEAT_MODE_OFF
            }
    }
}

@OptIn(UnstableApi::class)
val octopusFakeVideoModule = module {
    factory<Player> {
        FakePlayer(Looper.getMainLooper())
    }
}
