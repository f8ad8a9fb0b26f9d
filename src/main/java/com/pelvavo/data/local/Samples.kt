/*
 * Plain holder for one record with an owner, message and access-control value.
 */
package com.pelvavo.data.local

/**
 * Every property defaults to null, so it can be built without arguments.
 */
data class Samples(
    var id: Int ?= null,
    var parent: String ?= null,
    var created_date: Long ?= null,
    var owner: Owner ?= null,
    var message: String ?= null,
    var access_control: String ?= null,
    var id_str: String ?= null,
    var type: String ?= null
)
