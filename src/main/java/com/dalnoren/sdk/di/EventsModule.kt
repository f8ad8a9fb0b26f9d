/*
 * Registers Koin singletons binding the event repository and lifecycle events interfaces to their
 * implementations, so consumers share one instance of each.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.event.LifecycleEventsImpl
import com.dalnoren.sdk.data.repository.EventRepositoryImpl
import com.dalnoren.sdk.domain.event.LifecycleEvents
import com.dalnoren.sdk.domain.repository.EventRepository
import org.koin.dsl.module

val eventsModule = module {
  single<EventRepository> { EventRepositoryImpl() }
  single<LifecycleEvents> { LifecycleEventsImpl() }
}
