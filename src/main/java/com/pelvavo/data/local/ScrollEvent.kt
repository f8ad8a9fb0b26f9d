/*
 * Declares an empty class that has no state and no members.
 */
package com.pelvavo.data.local

class ScrollEvent
