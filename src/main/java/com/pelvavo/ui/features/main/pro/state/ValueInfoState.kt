/*
 * Reports a WhatAreValueResponse fetch as success with data, or as failure with an error message.
 */
package com.pelvavo.ui.features.main.pro.state

import com.pelvavo.data.net.response.pro.WhatAreValueResponse

sealed class ValueInfoState {
    class OnSuccess(val response: WhatAreValueResponse) : ValueInfoState()
    class OnError(val error: String) : ValueInfoState()
}
