/*
 * Open base that subclasses build with a fixed IndicatorType, such as LAST_BET.
 */
package com.pelvavo.data.local

open class IndicatorTeam(val indicatorType: IndicatorType)
