/*
 * Callback that hands a data string, ic and sportPosition to its implementer.
 */
package com.pelvavo.ui.features.main.home.newHome

interface BottomSportSelectorListener {
    fun onDataReceived(data: String, ic:Int, sportPosition:Int)
}
