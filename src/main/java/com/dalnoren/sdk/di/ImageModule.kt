/*
 * Provides one shared Coil image loader with memory and disk caching and an animated-image
 * decoder. Each injection also gets a new image request builder tied to the application context.
 */
package com.dalnoren.sdk.di

import android.os.Build
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.request.CachePolicy
import com.dalnoren.sdk.data.utils.ImageRequestBuilder
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val octopusImageModule = module {
  single {
    ImageLoader.Builder(androidContext())
      .memoryCachePolicy(CachePolicy.ENABLED)
      .diskCachePolicy(CachePolicy.ENABLED)
      .components(
        ComponentRegistry.Builder().apply {
          // From API 28 the animated image decoder is registered, and earlier versions use the GIF
          // decoder.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            add(AnimatedImageDecoder.Factory())
          } else {
            // Support older APIs.
            add(GifDecoder.Factory())
          }
        }.build()
      )
      .build()
  }

  // A factory rather than a single, so each lookup creates its own builder.
  factory {
    ImageRequestBuilder(androidContext())
  }
}
