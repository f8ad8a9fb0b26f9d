/*
 * Initializes Hawk storage at startup with no prerequisites, so dependent initializers can read
 * stored data.
 */
package com.pelvavo.Initialization

import android.content.Context
import androidx.startup.Initializer
import com.orhanobut.hawk.Hawk

class HawkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        Hawk.init(context).build()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
