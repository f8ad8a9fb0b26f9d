/*
 * Lists the two navigation icon kinds a caller can pick: Back or Close.
 */
package com.dalnoren.sdk.ui.components

enum class NavigationIconType {
    Back,
    Close,
}
