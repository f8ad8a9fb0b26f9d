/*
 * Two kinds that Expert and FindExpert pass to the TopExpert constructor.
 */
package com.pelvavo.data.local

enum class ExpertType {
    EXPERT,
    FIND_EXPERT
}
