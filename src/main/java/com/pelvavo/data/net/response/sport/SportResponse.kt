package com.pelvavo.data.net.response.sport

import java.io.Serializable

//параметри чемпионатов + по прогнозам что рекомендовать
data class SportResponse(
        val sport: String, //здесь мы указываем тип спорта
        val competitions: MutableList<Competition>,

        val competitionsForTennis: MutableList<Competition>,  // возможные вариации с турнирами тенниса
        val sportID: Int,
        val countryID: Int,  //country
        val GameWeek: String?,
        val Gameweek_active: Boolean?,
        val Pro: String?,
        val Pro_placement: String?,
        val predictiontoday: Int?
) : Serializable
