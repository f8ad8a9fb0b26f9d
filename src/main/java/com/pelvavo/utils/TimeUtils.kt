package com.pelvavo.utils

import com.pelvavo.data.net.response.sport.Datee
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Each function builds its own SimpleDateFormat, so no formatter instance is shared between calls.
 */
object TimeUtils {

    /**
     * Генерирует список дат от -7 дней до +7 текущей даты
     */
    fun generatesDateList(): List<Datee> {
        val dateList = mutableListOf<Datee>()
        // These formats use the device default time zone and locale, so "EEE" day names follow the
        // device language.
        val displayFormat = SimpleDateFormat("dd/MM").apply {
            timeZone = TimeZone.getDefault()
        }
        val apiFormat = SimpleDateFormat("yyyyMMdd").apply {
            timeZone = TimeZone.getDefault()
        }
        val formatDayNumber = SimpleDateFormat("dd").apply {
            timeZone = TimeZone.getDefault()
        }
        val formatDayOfWeek = SimpleDateFormat("EEE").apply {
            timeZone = TimeZone.getDefault()
        }
        // The calendar starts at the current moment, so every Datee.date keeps the present
        // time of day, shifted by whole days.
        val calendar = Calendar.getInstance()

        // Начинаем с -7 дней от текущей даты
        calendar.add(Calendar.DATE, -7)
        // Генерируем 15 дней: от -7 до +7 (всего 15 дней)
        repeat(15) {
            val displayDate = displayFormat.format(calendar.time)
            // The yyyyMMdd form goes into the value field and is the form isToday compares against.
            val apiDate = apiFormat.format(calendar.time)
            val dayNumber = formatDayNumber.format(calendar.time)
            val dayOfWeek = formatDayOfWeek.format(calendar.time)
            val dateTime = calendar.time

            dateList.add(
                Datee(
                    label = displayDate,
                    value = apiDate,
                    daynumber = dayNumber,
                    daylabel = dayOfWeek,
                    date = dateTime
                )
            )
            // Calendar.DATE steps calendar days across month and year ends, e.g. 31/12 is followed
            // by 01/01. The list has 15 entries with today at index 7.
            calendar.add(Calendar.DATE, 1)
        }

        return dateList
    }

    /**
     * Проверяет, является ли дата сегодняшней
     * @param dateString Дата в формате yyyyMMdd (например, "20251116")
     * @return true, если дата сегодняшняя
     */
    fun isToday(dateString: String): Boolean {
        val apiFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).apply {
            timeZone = TimeZone.getDefault()
        }
        // The comparison uses today's date in the default zone; a string in any other layout, such
        // as one with dashes, never matches.
        val today = apiFormat.format(Date())
        return dateString == today
    }

    fun proFormatTime(date: Date, locale: Locale): String {
        // Example: "Mon 16.11" in an English locale. The day name follows the passed locale, not
        // the device's.
        val dayOfWeek = SimpleDateFormat("E", locale).format(date)
        val dateStr = SimpleDateFormat("dd.MM", locale).format(date)
        return "$dayOfWeek $dateStr"
    }

    /**
     * Форматирует дату в строку в формате yyyy-MM-dd
     */
    fun formatDateToString(date: Date): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return formatter.format(date)
    }

    /**
     * Парсит строку datetime в формате "yyyy-MM-dd HH:mm:ss" и возвращает время в формате "HH'h'mm"
     */
    fun formatDateToTime(dateTimeString: String?): String {
        if (dateTimeString.isNullOrEmpty()) return ""

        // Both formats use the device zone, so the output hour equals the input hour. An
        // unparseable string yields "".
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("HH'h'mm", Locale.getDefault())

        return try {
            val date = inputFormat.parse(dateTimeString)
            date?.let { outputFormat.format(it) } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Конвертирует Unix timestamp в время в формате "HH'h'mm"
     */
    fun timestampToTime(timestamp: Long?): String {
        if (timestamp == null) return ""

        val outputFormat = SimpleDateFormat("HH'h'mm", Locale.getDefault())

        return try {
            // Input is in seconds; e.g. 1700000000 becomes 1700000000000 ms. The time is shown in
            // the device zone.
            val date = Date(timestamp * 1000) // Умножаем на 1000, так как timestamp в секундах
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun timestampToTimeSucc(timestamp: Long?): String {
        if (timestamp == null) return ""

        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        return try {
            val date = Date(timestamp * 1000) // Умножаем на 1000, так как timestamp в секундах
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun timestampToDate(timestamp: String?): String {
        if (timestamp == null) return ""

        // Пример: 26.10.2025 15h00
        val outputFormat = SimpleDateFormat("dd.MM.yyyy HH'h'mm", Locale.getDefault())

        return try {
            // A non-numeric string makes toLong throw, and the result is "".
            val date = Date(timestamp.toLong() * 1000)
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Конвертирует Unix timestamp в дату в формате "yyyy-MM-dd"
     */
    fun convertTimestampToDate(timestamp: String?): String {
        if (timestamp == null) return ""

        val outputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        return try {
            val date = Date(timestamp.toLong() * 1000) // Умножаем на 1000, так как timestamp в секундах
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Конвертирует Unix timestamp в время в формате "HH:mm"
     */
    fun convertTimestampToTime(timestamp: String?): String {
        if (timestamp == null) return ""

        val outputFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

        return try {
            val date = Date(timestamp.toLong() * 1000) // Умножаем на 1000, так как timestamp в секундах
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Конвертирует Unix timestamp в дату с указанным форматом
     */
    fun convertTimestampToDate(timestamp: String?, simpleFormat: String): String {
        if (timestamp == null) return ""

        // simpleFormat must be a valid pattern: the constructor runs outside the try, so a bad
        // pattern throws to the caller.
        val outputFormat = SimpleDateFormat(simpleFormat, Locale.getDefault())

        return try {
            val date = Date(timestamp.toLong() * 1000) // Умножаем на 1000, так как timestamp в секундах
            outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * Returns null, not an empty string, for null or non-numeric input.
     */
    fun getDateFroTimestamp(timestamp: String?): Date? {
        if (timestamp == null) return null

        return try {
            Date(timestamp.toLong() * 1000) // Умножаем на 1000, так как timestamp в секундах
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
