/*
 * Registers the SDK's data mappers and one shared Json instance as Koin singletons, each created
 * on first request and then reused. Constructor injection wires them together, so resolving a
 * composite mapper such as PostMapper first builds the shared StatusMapper, MediaMapper,
 * ProfileMapper and the others it takes. PreferencesDataStore is not declared in this module, so
 * another loaded module must provide it.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.local.datastore.PreferencesDataStore
import com.dalnoren.sdk.data.mapper.CommentMapper
import com.dalnoren.sdk.data.mapper.CommunityConfigMapper
import com.dalnoren.sdk.data.mapper.FeedMapper
import com.dalnoren.sdk.data.mapper.MediaMapper
import com.dalnoren.sdk.data.mapper.ModerationMapper
import com.dalnoren.sdk.data.mapper.NotificationMapper
import com.dalnoren.sdk.data.mapper.PostMapper
import com.dalnoren.sdk.data.mapper.ProfileMapper
import com.dalnoren.sdk.data.mapper.ReactionMapper
import com.dalnoren.sdk.data.mapper.ReplyMapper
import com.dalnoren.sdk.data.mapper.SectionMapper
import com.dalnoren.sdk.data.mapper.SessionMapper
import com.dalnoren.sdk.data.mapper.SettingsMapper
import com.dalnoren.sdk.data.mapper.StatusMapper
import com.dalnoren.sdk.data.mapper.TopicMapper
import com.dalnoren.sdk.data.mapper.TrackerEventMapper
import com.dalnoren.sdk.data.mapper.TranslationMapper
import com.dalnoren.sdk.data.mapper.UserConfigMapper
import com.dalnoren.sdk.data.mapper.UserMapper
import kotlinx.serialization.json.Json
import org.koin.dsl.module

/**
 * Koin builds definitions only when they are requested, so their order here does not matter:
 * UserMapper can ask for MediaMapper, which is declared further down. The shared Json sets
 * ignoreUnknownKeys, so decoding skips fields that have no matching property instead of throwing.
 */
val mapperModule = module {
    
    // Core mappers without dependencies
    single<Json> { Json { ignoreUnknownKeys = true } }
    
    single<CommunityConfigMapper> { CommunityConfigMapper() }
    single<ModerationMapper> { ModerationMapper() }
    
    // Mappers with simple dependencies
    single<UserMapper> { UserMapper(get<MediaMapper>()) }
    single<UserConfigMapper> { UserConfigMapper() }
    single<ProfileMapper> { ProfileMapper(get<MediaMapper>(), get<FeedMapper>()) }
    single<SectionMapper> { SectionMapper() }
    single<ReactionMapper> { ReactionMapper() }
    single<SessionMapper> { SessionMapper() }
    single<TrackerEventMapper> { TrackerEventMapper() }
    
    // Core mappers
    single<SettingsMapper> { SettingsMapper() }
    single<TranslationMapper> { TranslationMapper() }
    // Both arguments take their types from MediaMapper's constructor parameters and resolve to
    // whichever definitions match those types.
    single<MediaMapper> { MediaMapper(get(), get()) }
    single<FeedMapper> { FeedMapper() }
    single<StatusMapper> { StatusMapper(get<ModerationMapper>()) }
    single<TopicMapper> { TopicMapper(get<PreferencesDataStore>(), get<StatusMapper>(), get<SectionMapper>()) }
    
    // PostMapper with dependencies
    single<PostMapper> {
        PostMapper(
            get<PreferencesDataStore>(),
            get<StatusMapper>(),
            get<TranslationMapper>(),
            get<ProfileMapper>(),
            get<TopicMapper>(),
            get<MediaMapper>(),
            get<ReactionMapper>(),
            get<FeedMapper>()
        )
    }

    // CommentMapper with dependencies
    single<CommentMapper> {
        // The PostMapper argument is wrapped in lazy, so PostMapper is resolved only when that
        // Lazy value is first read. Creating CommentMapper therefore does not build PostMapper or
        // its eight dependencies.
        CommentMapper(
            get<PreferencesDataStore>(),
            get<StatusMapper>(),
            get<TranslationMapper>(),
            get<ProfileMapper>(),
            lazy { get<PostMapper>() },
            get<MediaMapper>(),
            get<ReactionMapper>(),
            get<FeedMapper>()
        )
    }

    // ReplyMapper with dependencies
    single<ReplyMapper> {
        // CommentMapper is resolved eagerly here, so the first ReplyMapper request also builds
        // CommentMapper, while its PostMapper stays deferred.
        ReplyMapper(
            get<PreferencesDataStore>(),
            get<StatusMapper>(),
            get<TranslationMapper>(),
            get<ProfileMapper>(),
            get<CommentMapper>(),
            get<MediaMapper>(),
            get<ReactionMapper>()
        )
    }
    
    // NotificationMapper with dependencies
    single<NotificationMapper> {
        // This receives the same ProfileMapper singleton that post, comment and reply mapping use.
        NotificationMapper(
            get<ProfileMapper>()
        )
    }
}
