/*
 * Holds game, user, email and registration text as nullable strings.
 */
package com.pelvavo.data.net.response.community

data class GameSubs(val gameid: String?, val userid: String?, val email: String?, val already_registered: String?)
