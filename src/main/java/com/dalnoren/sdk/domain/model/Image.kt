/*
 * Deprecated at ERROR level, so any use fails to compile and suggests Resource instead.
 */
package com.dalnoren.sdk.domain.model

@Deprecated(
    message = "Use Resource instead.",
    replaceWith = ReplaceWith(expression = "Resource", "com.dalnoren.sdk.domain.model"),
    level = DeprecationLevel.ERROR
)
class Image
