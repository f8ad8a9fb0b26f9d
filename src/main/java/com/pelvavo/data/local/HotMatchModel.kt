/*
 * Pairs one league with its hot match responses; neither may be null.
 */
package com.pelvavo.data.local

import com.pelvavo.data.net.response.dashboard.ResponseHotMatch

import java.util.ArrayList

data class HotMatchModel(val leagueInfo: League, val matchList: ArrayList<ResponseHotMatch>)
