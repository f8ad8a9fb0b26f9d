/*
 * Builds sample Comment objects for tests: create fills every Comment field and draws any field
 * the caller leaves unset from random choices and from other mock objects (profiles, medias, reply
 * feeds, reactions). The named vals are object properties, so they are built in declaration order
 * when MockComments is first used. After that they keep the same random values for the life of the
 * process, while each direct create call rolls new ones. all reuses default and withShortText as
 * its first two entries, so those two must stay declared above it.
 */
package com.dalnoren.sdk.test.mock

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
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Silences IDE spell-check warnings raised by the many non-English sample strings below.
 */
@Suppress("SpellCheckingInspection", "LocalVariableName")
object MockComments {
    /**
     * Unlike entries that rely on create's media default, this one and withShortText pass a fixed
     * single remote PNG image, so they always carry media. Their author, date, reactions and
     * replies are still random. Because the value is built only once, reading default twice gives
     * the same id and creation date.
     */
    val default = create(
        text = TranslatableText(
            text = "Ceci est le contenu de l'article exemple par défaut. Il peut être assez long et contenir plusieurs phrases.",
            localeLanguage = "fr",
            translatedText = "This is the content of the default sample post. It can be quite long and contain multiple sentences.",
            translateLocaleLanguage = "en"
        ),
        media = Medias(listOf(Media.Image(Resource.Remote("https://cdn.example/logo.png"), null, null, "Image", "image/png"))),
    )
    /**
     * Uses the same fixed image as default but reverses the language direction: the original is a
     * short English sentence and the translation is French.
     */
    val withShortText = create(
        text = TranslatableText(
            text = "This is a small content",
            localeLanguage = "en",
            translatedText = "Ceci est un petit contenu",
            translateLocaleLanguage = "fr"
        ),
        media = Medias(listOf(Media.Image(Resource.Remote("https://cdn.example/logo.png"), null, null, "Image", "image/png"))),
    )

    /**
     * Holds twenty-two comments: default, withShortText, then twenty built only from text, so each
     * of those twenty gets its own random media, author, replies and reactions. Entries that pass
     * just a text and a locale give no explicit translation, which mixes translated and
     * untranslated cases. create's own localeLanguage is never passed here, so every comment keeps
     * "en" there even when its text is, for example, "fr".
     */
    val all = listOf(
        default,
        withShortText,
        create(text = TranslatableText(text = "Percée scientifique majeure annoncée aujourd'hui. Les chercheurs du prestigieux Institut d'études avancées ont réussi à démontrer la téléportation quantique sur une distance de 100 kilomètres.",
            localeLanguage = "fr",
            translatedText = "Major scientific breakthrough announced today. Researchers at the prestigious Institute of Advanced Studies have successfully demonstrated quantum teleportation over a distance of 100 kilometers.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText("Tech Review: Latest smartphones compared side by side", localeLanguage = "en")),
        create(text = TranslatableText(text = "Explorando joyas ocultas en el sudeste asiático. Desde las playas vírgenes de Myanmar hasta los antiguos templos de Laos.",
            localeLanguage = "es",
            translatedText = "Exploring hidden gems in Southeast Asia. From the untouched beaches of Myanmar to the ancient temples of Laos.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText(text = "Cinq façons simples d'améliorer vos compétences culinaires. Les chefs maîtres partagent leurs secrets.",
            localeLanguage = "fr",
            translatedText = "Five easy ways to improve your culinary skills. Master chefs share their secrets.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText(text = "Umweltalarm: Neue Studien zeigen besorgniserregende Trends beim Klimawandel",
            localeLanguage = "de",
            translatedText = "Environmental Alert: New studies show concerning climate change trends",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText("Breaking news from the financial markets today", localeLanguage = "en")),
        create(text = TranslatableText(text = "Especialistas preveem desaceleração do crescimento econômico global no próximo ano.",
            localeLanguage = "pt",
            translatedText = "Experts predict global economic growth to slow in the coming year.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText(text = "Nuovo metodo di esercizio rivoluzionario promette risultati in metà tempo.",
            localeLanguage = "it",
            translatedText = "Revolutionary new exercise method promises results in half the time.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText("NASA announces plans for the first crewed mission to Mars. Timeline and challenges discussed.", localeLanguage = "en")),
        create(text = TranslatableText(text = "革新的な教育方法が従来の教室を揺るがす。生徒たちはエンゲージメントとテストスコアの向上を示しています。",
            localeLanguage = "ja",
            translatedText = "Innovative teaching methods shake up traditional classrooms. Students show improved engagement.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText(text = "L'équipe outsider remporte une victoire historique dans le match de championnat.",
            localeLanguage = "fr",
            translatedText = "Underdog team makes historic win in championship game.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText(text = "Une nouvelle installation artistique controversée suscite le débat sur les limites artistiques.",
            localeLanguage = "fr",
            translatedText = "Controversial new art installation sparks debate about artistic boundaries.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText(text = "스타트업이 획기적인 AI 기술을 공개했습니다. 잠재적인 응용 분야는 의료부터 우주 탐사까지 다양합니다.",
            localeLanguage = "ko",
            translatedText = "Startup unveils groundbreaking AI technology with applications from healthcare to space exploration.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText("Sustainable fashion takes center stage at Paris Fashion Week this year.", localeLanguage = "en")),
        create(text = TranslatableText(text = "Análisis profundo de las próximas elecciones: temas clave y candidatos examinados.",
            localeLanguage = "es",
            translatedText = "In-depth look at the upcoming election: key issues and candidates examined.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText(text = "التكملة المنتظرة بشدة تفوق التوقعات. يشيد النقاد بالسرد المبتكر والمؤثرات البصرية المذهلة.",
            localeLanguage = "ar",
            translatedText = "Highly anticipated sequel surpasses expectations. Critics praise innovative storytelling.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText(text = "研究人员在偏远的热带雨林中发现了新物种。",
            localeLanguage = "zh",
            translatedText = "Researchers identify new species in remote rainforest.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText("Major corporation announces radical shift in business model.", localeLanguage = "en")),
        create(text = TranslatableText(text = "Ежегодный музыкальный фестиваль побил рекорды посещаемости.",
            localeLanguage = "ru",
            translatedText = "Annual music festival breaks attendance records.",
            translateLocaleLanguage = "en")),
        create(text = TranslatableText(text = "Staden avslöjar ambitiösa planer för hållbar stadsutveckling.",
            localeLanguage = "sv",
            translatedText = "City unveils ambitious plans for sustainable urban renewal.",
            translateLocaleLanguage = "en")),
    )

    /**
     * Every default is evaluated anew on each call and may read earlier parameters: updateDate
     * copies creationDate, and reaction is drawn from the chosen reactions. creationDate subtracts
     * a uniform value in 0..172,800,000 ms (48 hours) from the current time. media and replyCount
     * each pick between two options with equal odds: null media or not, and zero replies or
     * 1..100. MockStrictMedias.create() runs even when null is picked. reactions keeps 0 to 4
     * entries of a shuffled copy. reaction is always null when reactions is empty, because the
     * list becomes [null, null]; otherwise it is null half the time and else takes the kind of one
     * counted reaction.
     */
    fun create(
        id: String = "comment_${UUID.randomUUID()}",
        parentId: String = "",
        // Random creation date within the last 48 hours
        creationDate: Date = Date(System.currentTimeMillis() - (0..48.toDuration(DurationUnit.HOURS).toLong(DurationUnit.MILLISECONDS)).random()),
        updateDate: Date = creationDate,
        localeLanguage: String = "en",
        status: Status = Status.Published,
        author: Author = MockMinimalProfiles.all.random(),
        text: TranslatableText = TranslatableText("", localeLanguage = "en"),
        media: Medias? = listOf(
            MockStrictMedias.create(),
            null
        ).random(),
        repliesFeeds: OctopusItem.Feeds = MockFeeds.Replies.all.random(),
        replyCount: Int = listOf(
            0,
            (1..100).random()
        ).random(),
        reactions: List<OctopusItem.ReactionCount> = MockReactions.all.shuffled()
            .take((0..4).random()),
        reaction: OctopusItem.Reaction? = (listOf(null) +
                reactions.takeIf { it.isNotEmpty() }?.random()).random()
            ?.let { OctopusItem.Reaction(kind = it.reactionKind) },
        post: Post? = null
    ) = Comment(
        id = id,
        parentId = parentId,
        creationDate = creationDate,
        updateDate = updateDate,
        localeLanguage = localeLanguage,
        status = status,
        author = author,
        text = text,
        medias = media,
        repliesFeeds = repliesFeeds,
        replyCount = replyCount,
        reactions = reactions,
        userReaction = reaction,
        post = post,
    )
}
