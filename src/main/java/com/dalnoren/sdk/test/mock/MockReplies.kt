/*
 * Supplies sample Comment.Reply objects: a default with French and English text and one remote
 * image, and a list of replies in many languages. Most of those replies also carry an English
 * translation. Every reply is built by create, whose defaults take a random parent from
 * MockComments, an author from MockMinimalProfiles and reactions from MockReactions. Touching
 * default or all therefore first requires those mock objects to be initialized.
 */
package com.dalnoren.sdk.test.mock

import com.dalnoren.sdk.domain.model.Author
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.Media
import com.dalnoren.sdk.domain.model.Medias
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Resource
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.TranslatableText
import java.util.Date
import java.util.UUID
import kotlin.time.Duration.Companion.minutes

/**
 * default and all are built once, on first access to MockReplies, so their random parts stay fixed
 * for the whole process. Call create directly to get fresh values each time.
 */
object MockReplies {
    /**
     * Only this reply has media; every other entry in all keeps create's null media default.
     */
    val default: Comment.Reply = create(
        text = TranslatableText(
            "Ceci est le contenu de la réponse exemple par défaut. Elle peut être assez longue et contenir plusieurs phrases.",
            "fr",
            "This is the content of the default sample reply. It can be quite long and contain multiple sentences.",
            "en"
        ),
        media = Medias(
            images = listOf(
                Media.Image(
                    Resource.Remote("https://cdn.example/sample_logo.png"),
                    null,
                    null,
                    "Image",
                    "image/png"
                )
            )
        )
    )

    /**
     * Entries with a single text and language pair have no translation, while the rest add an
     * English one. Each create call here draws its own parent, author, age and reactions.
     */
    val all = listOf(
        default,
        create(
            text = TranslatableText(
                "Merci de partager cette information, c'est très utile!",
                "fr",
                "Thank you for sharing this information, it's very helpful!",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "I completely agree with your perspective on this topic.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "¡Esto es exactamente lo que necesitaba saber! Excelente explicación.",
                "es",
                "This is exactly what I needed to know. Great explanation!",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Ich habe eine Folgefrage dazu. Können Sie mehr Details geben?",
                "de",
                "I have a follow-up question about this. Can you provide more details?",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "I'm not sure I understand. Could you clarify a bit further?",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Punto di vista davvero interessante. Non avevo considerato quell'angolo prima.",
                "it",
                "Really interesting point of view. I hadn't considered that angle before.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Obrigado pela resposta rápida!",
                "pt",
                "Thanks for the quick response!",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "I'll definitely try this approach and let you know how it goes.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "この問題を経験した人は他にいますか？それとも私だけですか？",
                "ja",
                "Has anyone else experienced this issue? Or is it just me?",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "이것이 제 문제를 즉시 해결했습니다. 정말 감사합니다!",
                "ko",
                "This solved my problem immediately. Much appreciated!",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "I respectfully disagree. Here's why I think differently...",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Kunt u enkele bronnen voor deze beweringen delen?",
                "nl",
                "Could you share some sources for these claims?",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Это для меня настоящий прорыв. Огромное спасибо!",
                "ru",
                "This is a game-changer for me. Thank you so much!",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "J'apprécie beaucoup cette explication, merci !",
                "fr",
                "I really appreciate this explanation, thank you!",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "Merci pour votre aide !",
                "fr",
                "Thanks for your help!",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "Excellent point! I'll keep that in mind for future reference.",
                "en"
            ),
        ),
        create(
            text = TranslatableText(
                "我已经尝试解决这个问题好几周了。你真是救星！",
                "zh",
                "I've been trying to solve this for weeks. You're a lifesaver!",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "هذا يبدو رائعًا! سأجربه على الفور.",
                "ar",
                "This looks great! I'll try it right away.",
                "en"
            )
        ),
        create(
            text = TranslatableText(
                "Perfekt förklaring! Det var precis vad jag behövde.",
                "sv",
                "Perfect explanation! That was exactly what I needed.",
                "en"
            )
        )
    )

    /**
     * Kotlin evaluates these defaults in order, so later ones depend on earlier ones: updateDate
     * copies creationDate, reaction draws from reactions, and comment is looked up by parentId.
     * The age is a whole number of minutes from 5 to 120; for example, 30 gives a date 1,800,000
     * ms before now. reactions takes up to four distinct entries from a shuffled copy of
     * MockReactions.all. If an explicit parentId matches no entry in MockComments.all, comment is
     * null unless it is passed in.
     */
    fun create(
        id: String = "reply_${UUID.randomUUID()}",
        parentId: String = MockComments.all.random().id,
        creationDate: Date = (5..120).random().minutes.let { Date(System.currentTimeMillis() - it.inWholeMilliseconds) },
        updateDate: Date = creationDate,
        localeLanguage: String = "en",
        status: Status = Status.Published,
        author: Author = MockMinimalProfiles.all.random(),
        text: TranslatableText = TranslatableText("", "en"),
        media: Medias? = null,
        reactions: List<OctopusItem.ReactionCount> = MockReactions.all.shuffled().take((0..4).random()),
        // Either no reaction or the kind of one of the given reaction counts
        reaction: OctopusItem.Reaction? = (listOf<OctopusItem.ReactionCount?>(null) + reactions.takeIf { it.isNotEmpty() }?.random()).random()?.let {
            // The candidate list holds null plus one random entry when reactions is non-empty, so
            // a user reaction is set half the time. With no reactions the list is [null, null], so
            // no reaction is ever set. Only the kind is copied.
            OctopusItem.Reaction(
                kind = it.reactionKind
            )
        },
        comment: Comment? = MockComments.all.find { it.id == parentId }
    )
    = Comment.Reply(
        id = id,
        parentId = parentId,
        creationDate = creationDate,
        updateDate = updateDate,
        localeLanguage = localeLanguage,
        status = status,
        author = author,
        text = text,
        medias = media,
        reactions = reactions,
        userReaction = reaction,
        comment = comment
    )
}
