/*
 * Outcome type: failure carrying an error message, or plain success.
 */
package com.pelvavo.ui.features.intro

sealed class FavoriteState {
    public class onError(val error :String):FavoriteState()
    public class onSuccess() :FavoriteState()
}
