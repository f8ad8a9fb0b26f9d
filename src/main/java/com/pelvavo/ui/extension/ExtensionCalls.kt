/*
 * Top-level wrappers, each passing its first argument as the receiver of the extension with the
 * same name and returning that result unchanged. The other parameters, including defaults, are
 * forwarded as given. The last three run the other way, giving Double and String a receiver form
 * over function-call forms.
 */
package com.pelvavo.ui.extension

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.google.gson.internal.LinkedTreeMap

/*
 * The screens call these extensions both on their receiver and in the form f(receiver, ...); this
 * file gives them the second form.
 */

fun show(view: View?) = view?.show()

/**
 * As with show, a null view skips the extension, and the whole expression yields null instead of
 * throwing.
 */
fun hide(view: View?) = view?.hide()

fun gone(view: View?) = view?.gone()

/**
 * Here a null is not filtered out: it becomes the receiver, so the extension's own null handling
 * decides the result.
 */
fun notNullObject(any: Any?) = any.notNullObject()

fun notNull(text: String?) = text.notNull()

fun toSpanned(text: String) = text.toSpanned()

fun safeIntOrZero(text: String) = text.safeIntOrZero()

fun getInteger(text: String) = text.getInteger()

fun date(text: String) = text.date()

fun fromTimeStampToDate(text: String) = text.fromTimeStampToDate()

fun toTimeSport(text: String) = text.toTimeSport()

fun toTimeAlert(text: String) = text.toTimeAlert()

fun toTimeEventAlert(text: String) = text.toTimeEventAlert()

fun toDateAlert(text: String) = text.toDateAlert()

fun DateWithMonth(text: String, context: Context) = text.DateWithMonth(context)

fun replaceCharachters(text: String, characterReplaced: String, charachterNotReplaced: String) =
    text.replaceCharachters(characterReplaced, charachterNotReplaced)

fun convertDecimalOddsToAnotherType(text: String, oddType: String) = text.convertDecimalOddsToAnotherType(oddType)

fun setFont(text: String, firstString: String, length: Int, typeface: Typeface, context: Context? = null) =
    text.setFont(firstString, length, typeface, context)

fun setFontWithColor(text: String, firstString: String, length: Int, typeface: Typeface, color: Int) =
    text.setFontWithColor(firstString, length, typeface, color)

fun setColor(text: String, firstString: String, length: Int, color: Int) = text.setColor(firstString, length, color)

fun addImage(textView: TextView, atText: String, imgSrc: Int, imgWidth: Int, imgHeight: Int) =
    textView.addImage(atText, imgSrc, imgWidth, imgHeight)

fun setDrawableEnd(textView: TextView, imageResource: Int) = textView.setDrawableEnd(imageResource)

fun deleteDrawable(textView: TextView) = textView.deleteDrawable()

fun changeStatusBarColor(activity: Activity, color: Int) = activity.changeStatusBarColor(color)

fun toGameOutcomes(outcomes: LinkedTreeMap<*, *>) = outcomes.toGameOutcomes()

fun toProfilStats(stats: LinkedTreeMap<*, *>) = stats.toProfilStats()

fun toTopFavori(list: ArrayList<LinkedTreeMap<*, *>>) = list.toTopFavori()

fun toOutcomeLeague(list: ArrayList<LinkedTreeMap<*, *>>) = list.toOutcomeLeague()

/**
 * A null text skips setBold and returns null; color defaults to null and is forwarded as is.
 */
fun setBold(text: String?, firstString: String, length: Int, color: Int? = null) = text?.setBold(firstString, length, color)

/**
 * The one-argument call here cannot match this parameterless extension, so it resolves to a
 * function taking the Double and does not recurse.
 */
fun Double.convertDecimalToFraction() = convertDecimalToFraction(this)

fun Double.convertDecimalToAmerican() = convertDecimalToAmerican(this)

/**
 * The receiver becomes the first argument, ahead of the three strings in their original order.
 */
fun String.replaceString(firstString: String, secondString: String, replacedString: String) =
    replaceString(this, firstString, secondString, replacedString)
