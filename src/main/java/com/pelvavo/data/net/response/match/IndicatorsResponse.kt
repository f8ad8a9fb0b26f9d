/*
 * Groups home and away Victory data with an Info block; all three are required.
 */
package com.pelvavo.data.net.response.match

data class IndicatorsResponse(val home: Victory, val away: Victory, val info: Info)
