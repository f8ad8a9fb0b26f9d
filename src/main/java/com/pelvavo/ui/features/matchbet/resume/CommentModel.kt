/*
 * Holds one comment's author name and text, with placeholder defaults when built without
 * arguments.
 */
package com.pelvavo.ui.features.matchbet.resume

data class CommentModel(
    val name: String = "Alex Sample",
    val comment: String = "lorem lorem lorem lorem lorem lorem lorem"
)
