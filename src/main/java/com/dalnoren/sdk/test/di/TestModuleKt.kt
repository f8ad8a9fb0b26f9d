/*
 * Supplies a Koin module that binds the SDK's domain repository interfaces and LifecycleEvents to
 * no-argument fake implementations, so code under test resolves the same interfaces it uses in
 * production but receives test doubles.
 */
@file:JvmName("TestModuleKt")

package com.dalnoren.sdk.test.di

import com.dalnoren.sdk.domain.event.LifecycleEvents
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.EventRepository
import com.dalnoren.sdk.domain.repository.ExternalLinkRepository
import com.dalnoren.sdk.domain.repository.LanguageRepository
import com.dalnoren.sdk.domain.repository.ModerationRepository
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.domain.repository.PostRepository
import com.dalnoren.sdk.domain.repository.PreferenceRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.repository.ReplyRepository
import com.dalnoren.sdk.domain.repository.RootFeedRepository
import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.repository.TrackerRepository
import com.dalnoren.sdk.domain.repository.TranslationRepository
import com.dalnoren.sdk.domain.repository.UserRepository
import com.dalnoren.sdk.test.observer.FakeLifecycleEvents
import com.dalnoren.sdk.test.repository.FakeCommentRepository
import com.dalnoren.sdk.test.repository.FakeCommunityConfigRepository
import com.dalnoren.sdk.test.repository.FakeConnectionRepository
import com.dalnoren.sdk.test.repository.FakeEventRepository
import com.dalnoren.sdk.test.repository.FakeExternalLinkRepository
import com.dalnoren.sdk.test.repository.FakeLanguageRepository
import com.dalnoren.sdk.test.repository.FakeModerationRepository
import com.dalnoren.sdk.test.repository.FakeNotificationRepository
import com.dalnoren.sdk.test.repository.FakePostRepository
import com.dalnoren.sdk.test.repository.FakePreferenceRepository
import com.dalnoren.sdk.test.repository.FakeProfileRepository
import com.dalnoren.sdk.test.repository.FakeReplyRepository
import com.dalnoren.sdk.test.repository.FakeRootFeedRepository
import com.dalnoren.sdk.test.repository.FakeSessionRepository
import com.dalnoren.sdk.test.repository.FakeTopicRepository
import com.dalnoren.sdk.test.repository.FakeTrackerRepository
import com.dalnoren.sdk.test.repository.FakeTranslationRepository
import com.dalnoren.sdk.test.repository.FakeUserRepository
import org.koin.dsl.module

/**
 * Building the module creates no objects; the fakes are constructed only after the module is
 * loaded into a started Koin application and a bound type is requested.
 */
val octopusTestModule = module {
    // A single definition is built lazily on its first request and then reused for the life of
    // that Koin application, so state a test puts into a resolved fake is visible to every
    // consumer that injects the same interface, while stopping and restarting Koin yields fresh
    // instances.
    single<LifecycleEvents> { FakeLifecycleEvents() }
    single<EventRepository> { FakeEventRepository() }
    single<CommentRepository> { FakeCommentRepository() }
    single<CommunityConfigRepository> { FakeCommunityConfigRepository() }
    single<ConnectionRepository> { FakeConnectionRepository() }
    single<ExternalLinkRepository> { FakeExternalLinkRepository() }
    single<LanguageRepository> { FakeLanguageRepository() }
    single<LifecycleEvents> { FakeLifecycleEvents() }
    single<ModerationRepository> { FakeModerationRepository() }
    single<NotificationRepository> { FakeNotificationRepository() }
    // Each definition registers only the interface in angle brackets, so lookups must request the
    // interface; asking Koin for a fake class by its own type does not match these bindings.
    single<PostRepository> { FakePostRepository() }
    single<PreferenceRepository> { FakePreferenceRepository() }
    single<ProfileRepository> { FakeProfileRepository() }
    single<ReplyRepository> { FakeReplyRepository() }
    single<RootFeedRepository> { FakeRootFeedRepository() }
    single<SessionRepository> { FakeSessionRepository() }
    single<TopicRepository> { FakeTopicRepository() }
    single<TrackerRepository> { FakeTrackerRepository() }
    single<TranslationRepository> { FakeTranslationRepository() }
    // No fake here takes constructor arguments or calls get(), so none depends on another through
    // Koin and the order of definitions does not affect resolution.
    single<UserRepository> { FakeUserRepository() }
}
