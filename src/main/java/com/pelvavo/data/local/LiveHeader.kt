/*
 * The header's LiveHeaderType is set at construction and stays fixed; the class is open so it can
 * be subclassed.
 */
package com.pelvavo.data.local

open class LiveHeader(val liveHeaderType: LiveHeaderType)
