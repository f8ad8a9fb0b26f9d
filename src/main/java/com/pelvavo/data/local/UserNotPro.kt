/*
 * An indicator entry of type NOT_PRO that holds no data beyond its type.
 */
package com.pelvavo.data.local

class UserNotPro : IndicatorTeam(IndicatorType.NOT_PRO)
