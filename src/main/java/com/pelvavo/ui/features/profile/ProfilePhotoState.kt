package com.pelvavo.ui.features.profile

sealed class ProfilePhotoState {
    /**
     * The URL may be null even on success.
     */
    class onSuccess(val url: String?) : ProfilePhotoState()
    class onError(val error: String) : ProfilePhotoState()

}
