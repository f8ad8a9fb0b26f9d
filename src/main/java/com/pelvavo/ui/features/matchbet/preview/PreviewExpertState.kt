/*
 * Sealed outcome of an expert-preview load: a response list on success, or an error message.
 */
package com.pelvavo.ui.features.matchbet.preview

import com.pelvavo.data.net.response.match.PreviewExpertResponse

sealed class PreviewExpertState {
    class onSuccess(val response : List<PreviewExpertResponse>) : PreviewExpertState()
    class onError(val error : String) : PreviewExpertState() {


    }
}
