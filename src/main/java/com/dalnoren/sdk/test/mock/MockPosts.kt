/*
 * Builds sample Post objects for tests and previews. Each field is either given by the caller or
 * filled with a random value taken from the sibling mock catalogs (topics, profiles, feeds,
 * reactions, comments, medias). create is the single factory. The named samples and the all list
 * call it once each when MockPosts is first initialized, so their random parts stay fixed for the
 * rest of the process but can differ from one run to the next. Some defaults depend on earlier
 * parameters, so the parameter order matters.
 */
package com.dalnoren.sdk.test.mock

import android.util.Size
import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.TranslatableText
import java.util.Date
import java.util.UUID
import kotlin.time.Duration.Companion.hours

object MockPosts {

    fun create(
        id: String = "post_${UUID.randomUUID()}",
        parentId: String = MockTopics.all.random().id,
        creationDate: Date = Date(System.currentTimeMillis() - (0..48.hours.inWholeMilliseconds).random()),
        updateDate: Date = creationDate,
        localeLanguage: String = "en",
        status: Status = Status.Published,
        author: Author = MockMinimalProfiles.all.random(),
        text: TranslatableText = TranslatableText("", "en"),
        media: Medias? = listOf(MockStrictMedias.create(), null).random(),
        poll: Post.Poll? = null,
        commentsFeeds: OctopusItem.Feeds = MockFeeds.Comment.all.random(),
        viewCount: Int = (0..1000).random(),
        commentCount: Int = listOf(0, (1..100).random()).random(),
        reactions: List<OctopusItem.ReactionCount> = MockReactions.all.shuffled().take((0..4).random()),
        reaction: OctopusItem.Reaction? = (listOf(null as OctopusItem.ReactionCount?) + reactions.takeIf { it.isNotEmpty() }?.random()).random()?.let { OctopusItem.Reaction(it.reactionKind) },
        pollVoteId: String? = poll?.results?.map { it.answerId }?.random(),
        clientObject: Post.ClientObject? = null,
        customAction: Post.CustomAction? = null,
        featuredComment: Comment? = listOf(null, MockComments.all.random()).random()
    ): Post = Post(
        id,
        parentId,
        creationDate,
        updateDate,
        localeLanguage,
        status,
        author,
        text,
        media,
        poll,
        commentsFeeds,
        viewCount,
        commentCount,
        reactions,
        reaction,
        pollVoteId,
        MockTopics.all.firstOrNull { it.id == parentId },
        clientObject,
        customAction,
        featuredComment
    )

    /**
     * Fixes the status, the author, a French and English text pair and a single 1920x1080 PNG
     * image. The id, dates, counts, reactions, feed and featured comment still come from create's
     * random defaults.
     */
    val default = create(
        status = Status.Published,
        author = MockMinimalProfiles.default,
        text = TranslatableText(
            "Ceci est le contenu de l'article exemple par défaut. Il peut être assez long et contenir plusieurs phrases.",
            "fr",
            "This is the content of the default sample post. It can be quite long and contain multiple sentences.",
            "en"
        ),
        media = Medias(
            listOf(
                Media.Image(
                    Resource.Remote("https://cdn.example/images/logo.png"),
                    Size(1920, 1080),
                    null,
                    "Image",
                    "image/png",
                )
            )
        ),
        poll = null
    )

    /**
     * reactions is set to emptyList(), so the derived reaction default is always null. pollVoteId
     * is still drawn at random from the answer ids in MockPostPolls.default's results.
     */
    val withPoll = create(
        status = Status.Published,
        author = MockMinimalProfiles.default,
        text = TranslatableText(
            "Quel film avez-vous préféré?",
            "fr",
            "What movie did you prefer?",
            "en"
        ),
        poll = MockPostPolls.default,
        reactions = emptyList()
    )

    /**
     * Mirrors MockClientPosts.default as a client-object post. Its plain text becomes the English
     * body. Its optional catch phrase and button text are wrapped as English TranslatableText only
     * when present, so a null field there stays null here.
     */
    val withClientObject = create(
        status = Status.Published,
        author = MockMinimalProfiles.default,
        text = TranslatableText(
            MockClientPosts.default.text,
            "en"
        ),
        poll = null,
        clientObject = Post.ClientObject(
            MockClientPosts.default.objectId,
            MockClientPosts.default.catchPhrase?.let { TranslatableText(
                it,
                "en"
            ) },
            MockClientPosts.default.viewObjectButtonText?.let { TranslatableText(
                it,
                "en"
            ) },
        )
    )

    /**
     * Reads default.text, so it must stay declared after default. Object properties are
     * initialized in declaration order. featuredComment is pinned to MockComments.default instead
     * of the half-null random choice.
     */
    val withComment = create(
        status = Status.Published,
        author = MockMinimalProfiles.default,
        text = default.text,
        poll = null,
        featuredComment = MockComments.default
    )

    /**
     * Only status, author and text are fixed. media, like every other field, comes from create's
     * random defaults, so it may be null or any MockStrictMedias value.
     */
    val withVideo = create(
        status = Status.Published,
        author = MockMinimalProfiles.default,
        text = default.text
    )

    /**
     * Holds the four named samples followed by nineteen posts that differ mainly in text, in
     * several languages, each paired with an English version. Two entries pin a specific poll, and
     * one takes a random poll from MockPostPolls.all. withVideo is not in the list. Every entry is
     * built once at initialization, so repeated reads of all return the same posts.
     */
    val all = (listOf(
        default,
        withPoll,
        withClientObject,
        withComment,
        create(
            text = TranslatableText(
                "Major scientific breakthrough announced today. Researchers have successfully demonstrated quantum teleportation over 100 kilometers.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Tech Review: The latest gadgets compared",
                "en"
            ),
            poll = MockPostPolls.yesNoPoll
        ),
        create(
            text = TranslatableText(
                "Explorando joyas ocultas en el sudeste asiático. Desde las playas vírgenes de Myanmar hasta los templos antiguos de Laos.",
                "es",
                "Exploring hidden gems in Southeast Asia. From the untouched beaches of Myanmar to the ancient temples of Laos.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Cinq façons simples d'améliorer vos compétences culinaires. Les chefs partagent leurs secrets.",
                "fr",
                "Five easy ways to improve your culinary skills. Master chefs share their secrets.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Umweltalarm: Neue Studien zeigen besorgniserregende Klimatrends",
                "de",
                "Environmental Alert: New studies show concerning climate trends",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Experts predict global economic growth to slow in the coming year. Key factors include trade tensions and geopolitical uncertainties.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Nuovo metodo di esercizio rivoluzionario promette risultati in metà tempo. Gli appassionati di fitness valutano la sua efficacia.",
                "it",
                "Revolutionary new exercise method promises results in half the time. Fitness enthusiasts evaluate its effectiveness.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "NASA announces plans for the first crewed mission to Mars. Timeline and challenges discussed in detail.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "革新的な教育方法が従来の教室を変革しています。生徒たちのエンゲージメントが向上しています。",
                "ja",
                "Innovative teaching methods are transforming traditional classrooms. Student engagement is improving.",
                "en"
            ),
            poll = MockPostPolls.all.random()
        ),
        create(
            text = TranslatableText(
                "L'équipe outsider remporte une victoire historique. L'entraîneur attribue le succès à la persévérance.",
                "fr",
                "Underdog team makes historic win. Coach credits success to perseverance.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "Controversial new art installation sparks debate. Critics discuss the boundaries of artistic expression.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "스타트업이 획기적인 AI 기술을 공개했습니다. 의료부터 우주 탐사까지 응용 가능합니다.",
                "ko",
                "Startup unveils groundbreaking AI technology. Applications range from healthcare to space exploration.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "Sustainable fashion takes center stage at Paris Fashion Week. Designers showcase eco-friendly materials.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "Análise profunda das próximas eleições: temas principais e candidatos examinados.",
                "pt",
                "In-depth look at the upcoming election: key issues and candidates examined.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "التكملة المنتظرة تفوق التوقعات. النقاد يشيدون بالسرد المبتكر.",
                "ar",
                "Highly anticipated sequel surpasses expectations. Critics praise innovative storytelling.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "研究人员在热带雨林中发现新物种。",
                "zh",
                "Researchers identify new species in rainforest.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "Major corporation announces radical shift in business model. Industry experts analyze market impacts.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "Музыкальный фестиваль побил рекорды посещаемости.",
                "ru",
                "Music festival breaks attendance records.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "Stad onthult ambitieuze plannen voor duurzame stedelijke vernieuwing.",
                "nl",
                "City unveils ambitious plans for sustainable urban renewal.",
                "en"
            ),
        ),
    ))
}
