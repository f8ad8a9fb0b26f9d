/*
 * Carries a message alongside newalerts, a Boolean flag; equality, copy and toString come from the
 * data class.
 */
package com.pelvavo.data.net.response.alert

data class NewAlertReceivedResponse(
val message: String,
val newalerts: Boolean
)
