/*
 * Holds a RecEvents title as a recommended item tagged EventType.HEADER; the title is mutable and
 * has a default, so the item can be built with no arguments.
 */
package com.pelvavo.ui.features.main.home.newHome

import com.pelvavo.data.net.response.sport.RecEvents

data class HeaderRecommended (var title : RecEvents = RecEvents("","","")) : MatchRecommended(EventType.HEADER)
