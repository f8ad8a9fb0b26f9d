/*
 * Builds the Koin module that binds each repository interface to its implementation. apiKey,
 * connectionMode and linksHost are captured by the lambdas, so they are fixed for the module's
 * life. Every definition is a single, created on its first lookup and then reused, and each get()
 * call is resolved by the parameter type it fills, which must be defined in this module or another
 * one loaded with it; a missing type fails at that first lookup, not when the module is built.
 * Argument order follows each constructor, so changing a constructor means changing the matching
 * get() count here.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.repository.CommentRepositoryImpl
import com.dalnoren.sdk.data.repository.CommunityConfigRepositoryImpl
import com.dalnoren.sdk.data.repository.ExternalLinkRepositoryImpl
import com.dalnoren.sdk.data.repository.LanguageRepositoryImpl
import com.dalnoren.sdk.data.repository.MagicLinkConnectionRepositoryImpl
import com.dalnoren.sdk.data.repository.ModerationRepositoryImpl
import com.dalnoren.sdk.data.repository.NotificationRepositoryImpl
import com.dalnoren.sdk.data.repository.PostRepositoryImpl
import com.dalnoren.sdk.data.repository.PreferenceRepositoryImpl
import com.dalnoren.sdk.data.repository.ReplyRepositoryImpl
import com.dalnoren.sdk.data.repository.RootFeedRepositoryImpl
import com.dalnoren.sdk.data.repository.SSOConnectionRepositoryImpl
import com.dalnoren.sdk.data.repository.SessionRepositoryImpl
import com.dalnoren.sdk.data.repository.TopicRepositoryImpl
import com.dalnoren.sdk.data.repository.TrackerRepositoryImpl
import com.dalnoren.sdk.data.repository.TranslationRepositoryImpl
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.repository.CommentRepository
import com.dalnoren.sdk.domain.repository.CommunityConfigRepository
import com.dalnoren.sdk.domain.repository.ConnectionRepository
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
import org.koin.dsl.module

/**
 * Every repository as one shared instance. The connection repository is picked by the connection
 * mode, and it also serves as the profile and user repository, so they share one state.
 */
fun repositoryModule(apiKey: String, connectionMode: ConnectionMode, linksHost: String) = module {
    single<ConnectionRepository> {
        // A when used as a value must cover every case without an else, so these two branches are
        // all the ConnectionMode types; adding a mode fails to compile until it gets a branch
        // here.
        when (connectionMode) {
            is ConnectionMode.SSO -> SSOConnectionRepositoryImpl(connectionMode, get(), get(), get(), get(), get(), get(), get(), get(), get())
            is ConnectionMode.OctopusAuth -> MagicLinkConnectionRepositoryImpl(connectionMode, get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
        }
    }
    // Both lookups return the ConnectionRepository single, which compiles only because
    // ConnectionRepository is a subtype of ProfileRepository and UserRepository.
    single<ProfileRepository> { get<ConnectionRepository>() }
    single<UserRepository> { get<ConnectionRepository>() }
    // The only repository built from plain module arguments rather than from get() lookups.
    single<ExternalLinkRepository> { ExternalLinkRepositoryImpl(linksHost, apiKey) }
    // Seventeen dependencies, each resolved by the type of its constructor parameter.
    single<CommentRepository> { CommentRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<CommunityConfigRepository> { CommunityConfigRepositoryImpl(get(), get(), get()) }
    single<LanguageRepository> { LanguageRepositoryImpl(get()) }
    single<ModerationRepository> { ModerationRepositoryImpl(get(), get(), get()) }
    single<NotificationRepository> { NotificationRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }
    single<PostRepository> { PostRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<PreferenceRepository> { PreferenceRepositoryImpl(get()) }
    single<ReplyRepository> { ReplyRepositoryImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    single<RootFeedRepository> { RootFeedRepositoryImpl(get(), get(), get()) }
    single<SessionRepository> { SessionRepositoryImpl(get(), get(), get()) }
    single<TopicRepository> { TopicRepositoryImpl(get(), get(), get(), get(), get(), get()) }
    single<TrackerRepository> { TrackerRepositoryImpl(get(), get(), get(), get()) }
    single<TranslationRepository> { TranslationRepositoryImpl(get()) }
}
