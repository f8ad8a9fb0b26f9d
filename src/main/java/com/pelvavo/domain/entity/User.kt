/*
 * Domain account record built from auth responses, with only message nullable.
 */
package com.pelvavo.domain.entity

data class User(
    val userId: String,
    val username: String,
    val email: String,
    val token: String,
    val password: String,
    val message: String?
)
