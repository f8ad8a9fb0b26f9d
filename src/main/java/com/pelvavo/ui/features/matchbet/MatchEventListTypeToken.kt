/*
 * Captures the generic type List<MatchEvent?>? so Gson can deserialize lists of match events.
 */
package com.pelvavo.ui.features.matchbet

import com.google.gson.reflect.TypeToken
import com.pelvavo.data.local.MatchEvent

internal class MatchEventListTypeToken internal constructor() : TypeToken<List<MatchEvent?>?>()
