/*
 * Wraps an optional Tipsters list with nullable string fields and an optional Admob value; every
 * property may be null.
 */
package com.pelvavo.data.net.response.dashboard

data class TipstersResponse(val tipsters:List<Tipsters>?,
                            val userid:String?,
                            val pro:String?,
                            val text_unlock:String?,
                            val learnmore:String?,
                            val i:String?,
                            val admob:Admob?)
