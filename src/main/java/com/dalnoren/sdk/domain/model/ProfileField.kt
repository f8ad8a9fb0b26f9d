package com.dalnoren.sdk.domain.model

/**
 * Represents fields of the user profile.
 */
public enum class ProfileField {
    NICKNAME,
    BIO,
    PICTURE;

    public companion object {
        /**
         * Built from entries, so a newly added field joins ALL automatically.
         */
        public val ALL: Set<ProfileField> = entries.toSet()
    }
}
