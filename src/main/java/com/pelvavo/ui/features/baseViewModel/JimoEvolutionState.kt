/*
 * Outcome of a JimoEvolution request: OnSuccess holds the JimoEvolution, and OnError holds an
 * error message.
 */
package com.pelvavo.ui.features.baseViewModel

import com.pelvavo.data.net.response.home.JimoEvolution

sealed class JimoEvolutionState {

    class OnSuccess(val msg: JimoEvolution) : JimoEvolutionState()
    class OnError(val error: String) : JimoEvolutionState()
}
