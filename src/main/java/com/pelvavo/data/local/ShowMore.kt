/*
 * A SHOW_MORE report entry that carries a month and a title.
 */
package com.pelvavo.data.local

data class ShowMore(var month: String,
                    var title: String) : ReportPastMatches(ReportType.SHOW_MORE)
