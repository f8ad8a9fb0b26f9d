package com.pelvavo.utils

import com.pelvavo.data.local.EventElapsed
import com.pelvavo.data.local.Properties
import com.pelvavo.data.local.StatusDesc
import com.pelvavo.data.net.response.sport.Game

/**
 * Builds display text for live events; the sport is picked by the string sportID codes matched
 * below.
 */
object StatusFormatter {
    
    /**
     * Форматирует статус для live событий в зависимости от вида спорта
     */
    fun formatLiveStatus(
        game: Game,
        statusDesc: StatusDesc?,
        eventElapsed: EventElapsed?,
        property: Properties?
    ): String {
        // With no sportID only the status name is shown, or an empty string when that is null too.
        val sportID = game.sportID ?: return statusDesc?.name ?: ""
        
        // Football and handball show only the elapsed minute. Basketball, American football and
        // hockey show the period plus the clock. Any other code falls back to the status name.
        return when (sportID) {
            "1", "20" -> { // Футбол и гандбол
                formatFootballHandballStatus(statusDesc, eventElapsed)
            }
            "5", "23", "24" -> { // Баскетбол, американский футбол и хоккей
                formatBasketballAmericanFootballHockeyStatus(statusDesc, property)
            }
            else -> {
                // Для остальных видов спорта используем стандартное отображение
                statusDesc?.name ?: ""
            }
        }
    }
    
    /**
     * Форматирует статус для футбола и гандбола
     * Возвращает только время (например, "90'+3'")
     */
    private fun formatFootballHandballStatus(
        statusDesc: StatusDesc?,
        eventElapsed: EventElapsed?
    ): String {
        return elapsedText(eventElapsed)
    }
    
    /**
     * Извлекает полностью готовый текст времени из EventElapsed (уже со всеми ' и +)
     */
    private fun elapsedText(eventElapsed: EventElapsed?): String {
        if (eventElapsed == null) return ""
        val elapsed = eventElapsed.elapsed ?: return ""
        
        // Example: elapsed 90 with injuryTimeElapsed 3 gives "90'+3'". With only injuryTime "yes"
        // it gives "90'+".
        var result = "$elapsed'"
        val injuryTimeElapsed = eventElapsed.injuryTimeElapsed
        // A null or zero added-time count falls through to the injuryTime flag check.
        if (injuryTimeElapsed != null && injuryTimeElapsed > 0) {
            result += "+${eventElapsed.injuryTimeElapsed}'"
            return result
        }
        val injuryTime = eventElapsed.injuryTime?.lowercase()
        // Because of lowercase above, "Yes" and "YES" also match.
        if (injuryTime == "yes") {
            result += "+"
        }
        
        return result
    }
    
    /**
     * Извлекает время из ElapsedTime property
     * Формат ElapsedTime: секунды от 0 (0 = 0 минут, 60 = 1 минута, 120 = 2 минуты и т.д.)
     */
    private fun formatClock(property: Properties?): String {
        // Only a property named exactly "ElapsedTime" is read; any other name yields no clock.
        if (property == null || property.name != "ElapsedTime") return ""
        try {
            val seconds = property.value.toIntOrNull()
            // Zero, negative or non-numeric values give an empty clock, so a clock at 0 seconds is
            // not shown.
            if (seconds != null && seconds > 0) {
                // Конвертируем секунды в минуты:секунды с ведущими нулями
                // seconds / 60 = целая часть минут, seconds % 60 = остаток секунд
                val minutes = seconds / 60
                // Example: 124 seconds gives 2 and 4, shown as "02:04". Minutes above 99 print
                // with more digits.
                val remainingSeconds = seconds % 60
                // Форматируем с ведущими нулями (например, "02:04")
                return String.format("%02d:%02d", minutes, remainingSeconds)
            }
        } catch (e: Exception) {
            // Игнорируем ошибки парсинга
        }
        return ""
    }
    
    /**
     * Форматирует статус для баскетбола, американского футбола и хоккея
     * Возвращает время в формате "$periodText\n$clockTime" (например, "1-я четверть\n02:04")
     * periodText берется из statusDesc.name, clockTime из property с name = "ElapsedTime"
     */
    private fun formatBasketballAmericanFootballHockeyStatus(
        statusDesc: StatusDesc?,
        property: Properties?
    ): String {
        val periodText = statusDesc?.name ?: ""
        val clockTime = formatClock(property)

        // Without a clock only the period name is returned. Without a period only the clock is
        // returned.
        if (clockTime.isEmpty()) {
            return periodText
        }

        return if (periodText.isNotEmpty()) {
            "$periodText\n$clockTime"
        } else {
            clockTime
        }
    }
    
    /**
     * Форматирует статус для отдельных элементов (для использования в layout с двумя Text)
     * Возвращает пару: (статус без времени, время отдельно)
     * Для основного отображения - первый элемент, для elapsed - второй
     */
    fun formatLiveStatusSeparated(
        sportID: String?,
        statusDesc: StatusDesc?,
        eventElapsed: EventElapsed?,
        property: Properties? = null
    ): Pair<String, String> {
        if (sportID == null) {
            return Pair(statusDesc?.name ?: "", "")
        }
        
        val baseStatus = statusDesc?.name ?: ""
        
        // Unlike formatLiveStatus, football and handball differ here: football leaves the status
        // empty, while handball keeps it.
        return when (sportID) {
            "5", "23", "24" -> { // Баскетбол, американский футбол и хоккей
                // Для этих видов спорта возвращаем время отдельно
                val clockTime = formatClock(property)
                Pair(baseStatus, clockTime)
            }
            "1" -> { // Только футбол (не гандбол)
                // Для футбола статус не показываем, только время
                Pair("", elapsedText(eventElapsed))
            }
            "20" -> {
                // Для гандбола статус и время отдельно
                Pair(baseStatus, elapsedText(eventElapsed))
            }
            else -> {
                // Для остальных видов спорта, если есть elapsedTime, добавляем его к статусу
                val elapsedPart = if (eventElapsed != null && eventElapsed.elapsed != null) {
                    // Other sports put the elapsed text in the second slot only when elapsed is
                    // set.
                    elapsedText(eventElapsed)
                } else {
                    ""
                }
                
                if (elapsedPart.isNotEmpty()) {
                    Pair(baseStatus, elapsedPart)
                } else {
                    Pair(baseStatus, "")
                }
            }
        }
    }
}
