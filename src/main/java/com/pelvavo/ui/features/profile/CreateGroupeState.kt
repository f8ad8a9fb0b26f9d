/*
 * Result of creating a group: its string or error text.
 */
package com.pelvavo.ui.features.profile

sealed class CreateGroupeState {
    class onSuccess(val groupe: String) : CreateGroupeState()
    class onError(val error: String) : CreateGroupeState()

}
