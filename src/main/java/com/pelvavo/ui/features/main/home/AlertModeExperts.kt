package com.pelvavo.ui.features.main.home

/**
 * Alert mode of the experts' predictions, as the server sends it in is_notified_type.
 */
enum class AlertModeExperts(val value: String) {
    ALL("all")
}
