/*
 * Sends magic-link requests over gRPC. generateLink asks for a link for an email, and getJWT
 * queries with the link's id and the same email. Both calls go through one stub that is created
 * lazily on the client's unary channel.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.MagicLinkServiceGrpcKt.MagicLinkServiceCoroutineStub
import com.dalnoren.MagicLinkServiceProto
import com.dalnoren.generateLinkRequest
import com.dalnoren.isAuthenticatedRequest
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient

open class MagicLinkService(private val grpcClient: OctopusGrpcClient) {

    private val serviceStub: MagicLinkServiceCoroutineStub by lazy {
        MagicLinkServiceCoroutineStub(grpcClient.unaryChannel)
    }

    suspend fun generateLink(
        email: String,
        deepLink: String? = null,
    ): MagicLinkServiceProto.GenerateLinkResponse {
        return serviceStub.generateLink(
            generateLinkRequest {
                this.email = email
                // The deeplink field is set only when a value is given; otherwise the request
                // leaves it out.
                deepLink?.let { this.deeplink = it }
            }
        )
    }

    suspend fun getJWT(
        magicLinkId: String,
        email: String,
    ): MagicLinkServiceProto.IsAuthenticatedResponse {
        return serviceStub.getJWT(
            isAuthenticatedRequest {
                this.magicLinkId = magicLinkId
                this.email = email
            }
        )
    }
}
