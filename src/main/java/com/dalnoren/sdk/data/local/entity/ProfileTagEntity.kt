/*
 * Enumerates profile tags; ADMIN is the only value defined here.
 */
package com.dalnoren.sdk.data.local.entity

enum class ProfileTagEntity {
  ADMIN,
}
