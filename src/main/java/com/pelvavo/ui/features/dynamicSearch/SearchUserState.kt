/*
 * Result of a user search: OnSuccess carries the server response and OnError an error message.
 */
package com.pelvavo.ui.features.dynamicSearch

import com.pelvavo.data.net.response.search.SearchedUserResponse

sealed class SearchUserState {

    class OnError(val error:String) : SearchUserState()

    class OnSuccess(val response : SearchedUserResponse) : SearchUserState()



}
