/*
 * Kinds of report entries, read through ReportPastMatches.reportType.
 */
package com.pelvavo.data.local

enum class ReportType {
    HEADER,
    CHILD,
    SHOW_MORE
}
