/*
 * Mutable holder of thirteen nullable string fields, each defaulting to null, so an instance can
 * be built with none, some or all of them set.
 */
package com.pelvavo.data.net.response.dashboard

data class BkFollow(
    var share: String?=null, var avatar: String?=null, var notificationisactivate: String?=null,
    var ownerbk: String?=null, var idbankroll: String?=null, var title: String?=null,
    var total_value: String?=null, var signe_value: String?=null, var total_value_percent: String?=null,
    var duration: String?=null, var duration_percent: String?=null, var url: String?=null,
    var encours: String?=null

)
