/*
 * Lists the ad levels HIGH, MEDIUM and ALL.
 */
package com.pelvavo.utils

enum class AdLevel {
    HIGH, MEDIUM, ALL
}
