/*
 * Groups moderation data in an outer class whose only member is a serializable reason with an
 * optional code and optional message.
 */
package com.dalnoren.sdk.data.local.entity

import kotlinx.serialization.Serializable

class ModerationEntity {
    @Serializable
    data class ReasonEntity(
        val code: Code?,
        val message: String? = null,
    ) {
        /**
         * Serialization reads and writes these constants by their exact names, and a reason may
         * carry no code.
         */
        enum class Code {
            HTE,
            HRS,
            GV,
            AGG,
            VLC,
            SXC,
            NUD,
            SOLI,
            AEX,
            CEX,
            SSH,
            ILL,
            HEX,
            TER,
            HC,
            SPM,
            IMP,
            MIS,
            PII,
            UP,
            CIP,
            OTH,
        }
    }
}
