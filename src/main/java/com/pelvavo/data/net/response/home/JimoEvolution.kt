/*
 * Describes a named widget setup: its evolutions list plus language, position, theme color and
 * trigger settings.
 */
package com.pelvavo.data.net.response.home

data class JimoEvolution(
    val uid: String,
    val name: String,
    val domainName: String,
    val triggerMode: String,
    val evolutions: List<Evolutions>,
    val widgetLanguage: String,
    val widgetPosition: String,
    val widgetThemeColor: String,
    val widgetTriggerMessage: String
)
