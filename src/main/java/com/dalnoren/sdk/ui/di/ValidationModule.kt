/*
 * Registers the four validators as Koin singletons, so every injection in one Koin container gets
 * the same instance of each validator.
 */
package com.dalnoren.sdk.ui.di

import com.dalnoren.sdk.ui.common.validation.ValidateDate
import com.dalnoren.sdk.ui.common.validation.ValidateEmail
import com.dalnoren.sdk.ui.common.validation.ValidateImage
import com.dalnoren.sdk.ui.common.validation.ValidateText
import org.koin.dsl.module

val octopusValidationModule = module {

    single { ValidateDate() }
    single { ValidateEmail() }
    single { ValidateImage() }
    single { ValidateText() }

}
