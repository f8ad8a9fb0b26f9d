/*
 * Base activity that applies the saved language and country to each subclass, inflates the
 * subclass layout, and installs its toolbar as an action bar with a back arrow. getToolbar is
 * called only after setContentView, so a subclass may look it up from that layout.
 */
package com.pelvavo.ui.base

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.orhanobut.hawk.Hawk
import com.pelvavo.PelvaVoApplication
import com.pelvavo.ui.features.setting.LocaleHelper

abstract class BaseActivity : AppCompatActivity() {
    val app: PelvaVoApplication get() = application as PelvaVoApplication
    abstract fun getToolbar(): Toolbar
    abstract val layoutRes: Int
    override fun attachBaseContext(newBase: Context) {
        // The locale is read from Hawk before onCreate runs; if nothing is stored it falls back to
        // en and US.
        super.attachBaseContext(
            LocaleHelper.wrapContext(
                newBase,
                Hawk.get<String>("Locale.Helper.Selected.Language") ?: "en",
                Hawk.get<String>("Locale.Helper.Selected.Country") ?: "US",
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutRes)
        setToolbarWithBack(getToolbar())
    }

    fun setToolbarWithBack(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        // The arrow goes through the back dispatcher, so any registered back callbacks still run.
        toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }
}
