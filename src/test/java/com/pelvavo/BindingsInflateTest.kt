/*
 * Finds every generated view binding by listing the compiled classes in the databinding package's
 * classpath directory. It then calls each one's static inflate(LayoutInflater, ViewGroup, Boolean)
 * by reflection under the app theme. Failures are collected rather than thrown, so one run reports
 * every broken layout.
 */
package com.pelvavo

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class in the build inflates its layout and finds each view that it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() = StandIns.start()
    }

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        // Works only while those classes sit in a directory on disk, not inside a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/pelvavo/databinding")!!.toURI())
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        val failures = names.mapNotNull { name ->
            val inflate = Class.forName("com.pelvavo.databinding.$name").getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            // Reflection wraps the layout's error in an InvocationTargetException, so its cause is
            // what gets reported.
            runCatching { inflate.invoke(null, inflater, FrameLayout(context), false) as ViewBinding }
                .exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        // Keeps an empty listing from passing without checking anything.
        assertTrue(names.isNotEmpty())
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
