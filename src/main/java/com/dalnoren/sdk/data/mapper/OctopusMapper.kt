/*
 * Marker interface with no members; the notification, reaction and section mappers implement it.
 */
package com.dalnoren.sdk.data.mapper

interface OctopusMapper
