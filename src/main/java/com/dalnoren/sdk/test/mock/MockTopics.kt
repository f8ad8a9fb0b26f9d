/*
 * Builds sample topics for tests, with random ids, recent creation dates and names unless a caller
 * passes its own. One fixed `default` topic and three more make up `all`, and they draw their
 * sections from `sections`.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.Topic
import java.util.Date
import java.util.UUID
import kotlin.random.Random
import kotlin.time.Duration.Companion.days
import kotlin.time.DurationUnit

object MockTopics {

    /**
     * The id is still a random UUID, so it differs from run to run; `all` reuses this same
     * instance as its first entry.
     */
    val default = create(
        name = "Technology",
        followStatus = Topic.FollowStatus.ForceFollowed,
    )

    val sections = listOf(
        Topic.Section("section_tech", "Tech & Science"),
        Topic.Section("section_life", "Lifestyle"),
    )

    /**
     * The entries are Technology (force-followed, no section), Sport (followed, Lifestyle),
     * Finance (not followed, Tech & Science) and Art & Culture (not followed, Lifestyle).
     */
    val all = listOf(
        default,
        create(
            name = "Sport",
            followStatus = Topic.FollowStatus.Followed,
            sections = listOf(sections[1]),
        ),
        create(
            name = "Finance",
            followStatus = Topic.FollowStatus.NotFollowed,
            sections = listOf(sections[0]),
        ),
        create(
            name = "Art & Culture",
            followStatus = Topic.FollowStatus.NotFollowed,
            sections = listOf(sections[1]),
        ),
    )

    /**
     * Each default is worked out on every call. The creation date falls at a random point up to 30
     * days back, and the update date equals it unless given. A name looks like "Sample Topic QK".
     * The feed id is built from the id: for "topic_x" it is "mock_topic_topic_x_desc".
     */
    fun create(
        id: String = "topic_${UUID.randomUUID()}",
        parentId: String = "octopus_sample",
        creationDate: Date = Date(System.currentTimeMillis() - Random.nextLong(0, 30.days.toLong(DurationUnit.MILLISECONDS))),
        updateDate: Date = creationDate,
        status: Status = Status.Published,
        name: String = "Sample Topic ${('A'..'Z').random()}${('A'..'Z').random()}",
        description: String = "This is a sample topic description. It can be customized as needed.",
        followStatus: Topic.FollowStatus = Topic.FollowStatus.NotFollowed,
        sections: List<Topic.Section> = emptyList(),
        postsFeeds: OctopusItem.Feeds = OctopusItem.Feeds("mock_topic_${id}_desc"),
    ) = Topic(
        id = id,
        parentId = parentId,
        creationDate = creationDate,
        localLanguage = "en-us",
        updateDate = updateDate,
        status = status,
        name = name,
        description = description,
        followStatus = followStatus,
        sections = sections,
        postsFeeds = postsFeeds,
    )
}
