/*
 * Registers the SDK's use cases with Koin as factory definitions, so each request for a use case
 * builds a new instance instead of sharing one. Most entries use factoryOf, which looks up every
 * constructor parameter from the container by its type. StartCollectingSessionsUseCase is the one
 * case wired by hand: it fetches its repository and five session use cases itself and passes them
 * by position.
 */
package com.dalnoren.sdk.di

import com.dalnoren.sdk.domain.repository.SessionRepository
import com.dalnoren.sdk.domain.usecase.ConnectUseCase
import com.dalnoren.sdk.domain.usecase.CreateAppSessionUseCase
import com.dalnoren.sdk.domain.usecase.CreateProfileUseCase
import com.dalnoren.sdk.domain.usecase.DeleteCommentUseCase
import com.dalnoren.sdk.domain.usecase.DeletePostUseCase
import com.dalnoren.sdk.domain.usecase.DeleteReplyUseCase
import com.dalnoren.sdk.domain.usecase.DisconnectUseCase
import com.dalnoren.sdk.domain.usecase.FollowGroupUseCase
import com.dalnoren.sdk.domain.usecase.OverrideDefaultLocaleUseCase
import com.dalnoren.sdk.domain.usecase.PollVoteUseCase
import com.dalnoren.sdk.domain.usecase.ReportContentUseCase
import com.dalnoren.sdk.domain.usecase.ReportProfileUseCase
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.domain.usecase.SendReplyUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.StartAppSessionUseCase
import com.dalnoren.sdk.domain.usecase.StartCollectingSessionsUseCase
import com.dalnoren.sdk.domain.usecase.StartOctopusSessionUseCase
import com.dalnoren.sdk.domain.usecase.StopAppSessionUseCase
import com.dalnoren.sdk.domain.usecase.StopOctopusSessionUseCase
import com.dalnoren.sdk.domain.usecase.ToggleTranslationUseCase
import com.dalnoren.sdk.domain.usecase.UpdateProfileUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Declaring the module builds no use case; instances are created only when something resolves them
 * from the container.
 */
val octopusUseCaseModule =
    module {
        // Every constructor parameter type used by these factories must be registered in some
        // loaded module, or resolution fails when the use case is requested.
        factoryOf(::ConnectUseCase)
        factoryOf(::CreateAppSessionUseCase)
        factoryOf(::CreateProfileUseCase)
        factoryOf(::DeleteCommentUseCase)
        factoryOf(::DeletePostUseCase)
        factoryOf(::DeleteReplyUseCase)
        factoryOf(::DisconnectUseCase)
        factoryOf(::PollVoteUseCase)
        factoryOf(::SendCommentUseCase)
        factoryOf(::SendPostUseCase)
        factoryOf(::SendReplyUseCase)
        factoryOf(::FollowGroupUseCase)
        factoryOf(::SetReactionUseCase)
        factoryOf(::StartAppSessionUseCase)
        factory {
            // Dependencies are resolved in this order before being passed to the constructor
            val sessionRepository: SessionRepository = get()
            // Each typed local lets get() infer which definition to look up from the declared
            // type.
            val createAppSessionUseCase: CreateAppSessionUseCase = get()
            val startAppSessionUseCase: StartAppSessionUseCase = get()
            val startOctopusSessionUseCase: StartOctopusSessionUseCase = get()
            val stopAppSessionUseCase: StopAppSessionUseCase = get()
            val stopOctopusSessionUseCase: StopOctopusSessionUseCase = get()
            // Positional arguments must follow the constructor's parameter list, which differs
            // from the get() sequence above: stopAppSessionUseCase goes before
            // startOctopusSessionUseCase.
            StartCollectingSessionsUseCase(
                sessionRepository,
                createAppSessionUseCase,
                startAppSessionUseCase,
                stopAppSessionUseCase,
                startOctopusSessionUseCase,
                stopOctopusSessionUseCase,
            )
        }
        // This is defined after the factory that needs it, which works because Koin finds
        // definitions when get() runs, not when the module is declared.
        factoryOf(::StopAppSessionUseCase)
        factoryOf(::StartOctopusSessionUseCase)
        factoryOf(::StopOctopusSessionUseCase)
        factoryOf(::ToggleTranslationUseCase)
        factoryOf(::UpdateProfileUseCase)
        factoryOf(::ReportContentUseCase)
        factoryOf(::ReportProfileUseCase)
        factoryOf(::OverrideDefaultLocaleUseCase)
    }
