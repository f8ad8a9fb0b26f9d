/*
 * An IndicatorTeam subclass that always passes IndicatorType.ADS to its base constructor and adds
 * nothing.
 */
package com.pelvavo.data.local

class AdsView : IndicatorTeam(IndicatorType.ADS)
