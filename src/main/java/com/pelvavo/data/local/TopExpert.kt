/*
 * An open, non-data class that holds one mutable ExpertType, and subclasses can extend it.
 */
package com.pelvavo.data.local

open class TopExpert(
    var expert: ExpertType
)
