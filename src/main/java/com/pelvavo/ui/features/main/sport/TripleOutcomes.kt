package com.pelvavo.ui.features.main.sport

import com.google.gson.internal.LinkedTreeMap

/**
 * One tip of a game's outcome, as Gson parses it from the outcomes map of a match response.
 */
typealias TripleOutcomes = LinkedTreeMap<String, Any>
