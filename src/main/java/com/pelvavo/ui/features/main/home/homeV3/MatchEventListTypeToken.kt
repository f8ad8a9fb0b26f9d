/*
 * Gives Gson the full List<MatchEvent> type for deserializing JSON lists.
 */
package com.pelvavo.ui.features.main.home.homeV3

import com.google.gson.reflect.TypeToken
import com.pelvavo.data.local.MatchEvent

class MatchEventListTypeToken: TypeToken<List<MatchEvent>>() {}
