/*
 * Carries a titled two-line message and two buttons, each paired with its own action and URL.
 */
package com.pelvavo.data.net.response.home

data class MsgForViewResult (

    val title: String,
    val txt1: String,
    val txt2: String,

    val btn1: String,
    val action1: String,
    val url1: String,

    val btn2: String,
    val action2: String,
    val url2: String
)
