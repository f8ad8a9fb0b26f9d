/*
 * Base class that tags a report entry with a ReportType that cannot be changed after construction.
 */
package com.pelvavo.data.local

open class ReportPastMatches (
    val reportType : ReportType
)
