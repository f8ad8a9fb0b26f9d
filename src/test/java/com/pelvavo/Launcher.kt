package com.pelvavo

import android.Manifest
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.shape.MaterialShapeDrawable
import com.pelvavo.ui.features.main.MainActivity
import com.pelvavo.ui.features.splash.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs the main looper, its clock moving with real time (the splash's timer), until [value] gives a non-null result. */
fun <T> awaitTimed(what: String, seconds: Int = 30, value: () -> T?): T {
    val end = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        value()?.let { return it }
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
    throw AssertionError()
}

/**
 * Launches the app from the launcher as a user who is already signed in: SplashScreenActivity, then the main
 * screen that it opens. With [open] false the user leaves at the splash, once it has opened the main screen.
 */
fun launch(open: Boolean = true): ActivityController<MainActivity>? {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    val next = awaitTimed("the screen after the splash") { shadowOf(splash.get()).nextStartedActivity }
    assertEquals(MainActivity::class.java.name, next.component?.className)
    splash.pause().stop().destroy()
    return if (open) Robolectric.buildActivity(MainActivity::class.java, next).setup() else null
}

/** The texts that the text views shown under this view show. */
fun View.texts(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/**
 * Lays [view]'s window out on a 320x470dp phone screen, as a person sees it, and checks that [view] shows there at
 * least 24dp each way. Returns the part of the screen that it takes.
 */
fun tappable(view: View): Rect {
    val decor = view.rootView
    val dp = decor.resources.displayMetrics.density
    decor.measure(MeasureSpec.makeMeasureSpec((320 * dp).toInt(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec((470 * dp).toInt(), MeasureSpec.EXACTLY))
    decor.layout(0, 0, decor.measuredWidth, decor.measuredHeight)
    val shown = Rect()
    assertTrue("${view.resources.getResourceEntryName(view.id)} shows", view.isShown && view.getGlobalVisibleRect(shown))
    assertTrue("${view.resources.getResourceEntryName(view.id)} is $shown", shown.width() >= 24 * dp && shown.height() >= 24 * dp)
    return shown
}

/** The opaque colour that this view paints behind its content, if it paints one: its tint, else its background's colour. */
private fun View.paint(): Int? {
    fun Drawable.colour(): Int? = when (this) {
        is ColorDrawable -> color
        is GradientDrawable -> color?.getColorForState(state, color!!.defaultColor)
        is MaterialShapeDrawable -> fillColor?.getColorForState(state, fillColor!!.defaultColor)
        is StateListDrawable -> current?.colour()
        // Else (an AppCompat button's shape, tinted by the theme): the colour that it draws at its middle, under native graphics.
        else -> if (width > 0 && height > 0) android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
            .also { setBounds(0, 0, width, height); draw(android.graphics.Canvas(it)) }.getPixel(width / 2, height / 2) else null
    }
    val bg = background ?: return null
    return (backgroundTintList?.getColorForState(drawableState, backgroundTintList!!.defaultColor) ?: bg.colour())?.takeIf { Color.alpha(it) == 255 }
}

/** What this view draws (real pixels under native graphics), in a bitmap of its size. */
fun View.drawn(): android.graphics.Bitmap =
    android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888).also { draw(android.graphics.Canvas(it)) }

/** The colour drawn most within [box] of this drawn window: what words there stand on. */
fun android.graphics.Bitmap.mostDrawn(box: Rect): Int =
    (box.left until box.right).flatMap { x -> (box.top until box.bottom).map { y -> getPixel(x, y) } }.groupingBy { it }.eachCount().maxBy { it.value }.key

/**
 * The words shown under this view (texts, and hints of empty fields) that contrast under 3:1 with the colour drawn
 * behind them: the first opaque colour that the word or a parent paints (a screen may paint its window), else the
 * theme's window background. Each is given as "word: text colour on background colour".
 */
fun View.unreadableWords(): List<String> = when {
    !isShown -> emptyList()
    this is TextView -> {
        val hint = this is EditText && text.isEmpty()
        val word = if (hint) this.hint else text
        val ink = if (hint) currentHintTextColor else currentTextColor
        val behind = generateSequence(this as View) { it.parent as? View }.firstNotNullOfOrNull { it.paint() }
            ?: TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        if (word.isNullOrBlank() || ColorUtils.calculateContrast(ink, behind) >= 3) emptyList()
        else listOf("$word: #${Integer.toHexString(ink)} on #${Integer.toHexString(behind)}")
    }
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).unreadableWords() }
    else -> emptyList()
}
