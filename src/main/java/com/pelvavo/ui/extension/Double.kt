package com.pelvavo.ui.extension

import java.util.Locale

/**
 * Rounds to one decimal and drops a trailing .0, so 2.96 gives "3".
 */
fun Double.toCleanString(): String {
    val roundedDouble =
        String.format(Locale.US, "%.1f", this).replace(",", ".").toDouble()// làm tròn tới 1 chữ số sau dấu .

    return if (roundedDouble % 1.0 == 0.0) {
        roundedDouble.toInt().toString()
    } else {
        String.format("%.1f", roundedDouble)
    }
}
