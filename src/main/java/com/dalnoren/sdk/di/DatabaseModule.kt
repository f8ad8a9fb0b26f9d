/*
 * Wires a single database, built from the Koin-provided Android context, and exposes each of its
 * DAOs for injection by resolving them from that one instance.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.data.local.dao.CommentDao
import com.dalnoren.sdk.data.local.dao.CommunityConfigDao
import com.dalnoren.sdk.data.local.dao.FeedDao
import com.dalnoren.sdk.data.local.dao.NotificationDao
import com.dalnoren.sdk.data.local.dao.PostDao
import com.dalnoren.sdk.data.local.dao.ProfileDao
import com.dalnoren.sdk.data.local.dao.ReplyDao
import com.dalnoren.sdk.data.local.dao.SectionDao
import com.dalnoren.sdk.data.local.dao.TopicDao
import com.dalnoren.sdk.data.local.dao.TrackerEventDao
import com.dalnoren.sdk.data.local.dao.UserConfigDao
import com.dalnoren.sdk.data.local.database.OctopusDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Database and its DAOs, each registered as a singleton.
 */
val databaseModule = module {
    // androidContext() throws unless the Koin container was started with an Android context, so
    // startup must supply one before any DAO is resolved.
    single { OctopusDatabase.build(androidContext()) }

    // Each DAO lookup fetches the database singleton first, so resolving any DAO builds the
    // database if needed; the DAO itself is then cached.
    single<CommentDao> { get<OctopusDatabase>().commentDao() }
    single<CommunityConfigDao> { get<OctopusDatabase>().communityConfigDao() }
    single<FeedDao> { get<OctopusDatabase>().feedDao() }
    single<NotificationDao> { get<OctopusDatabase>().notificationDao() }
    single<PostDao> { get<OctopusDatabase>().postDao() }
    single<ProfileDao> { get<OctopusDatabase>().profileDao() }
    single<ReplyDao> { get<OctopusDatabase>().replyDao() }
    single<SectionDao> { get<OctopusDatabase>().sectionDao() }
    single<TopicDao> { get<OctopusDatabase>().topicDao() }
    single<TrackerEventDao> { get<OctopusDatabase>().trackerEventDao() }
    single<UserConfigDao> { get<OctopusDatabase>().userConfigDao() }
}
