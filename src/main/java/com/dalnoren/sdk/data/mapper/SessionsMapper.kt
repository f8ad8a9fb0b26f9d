/*
 * Converts session records between the data-layer SessionsData and the domain Sessions model, both
 * ways. The extensions are class members, so callers need a SessionsMapper in scope, such as
 * with(mapper). The outer converters map each optional session through the per-session ones, so a
 * null session stays null.
 */
package com.dalnoren.sdk.data.mapper

import com.dalnoren.sdk.data.local.data.SessionsData
import com.dalnoren.sdk.domain.model.Sessions

class SessionsMapper : OctopusMapper {

    fun SessionsData.toDomain(): Sessions =
        Sessions(
            appSession = appSession?.toDomain(),
            octopusSession = octopusSession?.toDomain(),
        )

    /**
     * Fields copy over unchanged.
     */
    fun SessionsData.Session.toDomain(): Sessions.Session =
        Sessions.Session(
            id = id,
            isFirstSession = isFirstSession,
            startTime = startTime,
            endTime = endTime,
            lastUpdateTime = lastUpdateTime,
        )

    fun Sessions.toData(): SessionsData =
        SessionsData(
            appSession = appSession?.toData(),
            octopusSession = octopusSession?.toData(),
        )


    fun Sessions.Session.toData(): SessionsData.Session =
        SessionsData.Session(
            id = id,
            isFirstSession = isFirstSession,
            startTime = startTime,
            endTime = endTime,
            lastUpdateTime = lastUpdateTime,
        )
}
