/*
 * Declares a Koin module that binds SessionObserver and TranslationObserver to single shared
 * implementations, so every injection gets the same instance.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.observer.SessionObserverImpl
import com.dalnoren.sdk.data.observer.TranslationObserverImpl
import com.dalnoren.sdk.domain.observer.SessionObserver
import com.dalnoren.sdk.domain.observer.TranslationObserver
import org.koin.dsl.module

/**
 * Koin module for observer dependency injection.
 *
 * Provides singleton instances of:
 * - [SessionObserver]
 * - [TranslationObserver]
 */
val observerModule = module {
    single<SessionObserver> {
        // Koin resolves each get() by parameter type, so all four must be declared in a loaded
        // module.
        SessionObserverImpl(
            get(),
            get(),
            get(),
            get()
        )
    }

    single<TranslationObserver> {
        TranslationObserverImpl(get())
    }
}
