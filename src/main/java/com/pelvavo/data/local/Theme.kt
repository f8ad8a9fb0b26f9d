/*
 * Three theme choices, whose values() and ordinal follow the declared order SYSTEM, LIGHT, DARK.
 */
package com.pelvavo.data.local

enum class Theme {
    SYSTEM, LIGHT, DARK
}
