/*
 * One tipster entry: nullable text fields plus a non-null list of bankrolls.
 */
package com.pelvavo.data.net.response.dashboard

data class Tipsters(val userid:String?,
                    val name:String?,
                    val avatar:String?,
                    val text:String?,
                    val devise:String?,
                    val bankrolls:List<TipsterBankroll>)
