/*
 * Fetches the API key configuration with one unary gRPC call that sends an empty message, using a
 * coroutine stub built on the client's unary channel the first time it is used.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.ApiKeyServiceGrpcKt.ApiKeyServiceCoroutineStub
import com.dalnoren.ApiKeyServiceProto
import com.dalnoren.empty
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient

open class ApiKeyService(private val grpcClient: OctopusGrpcClient) {

    private val serviceStub: ApiKeyServiceCoroutineStub by lazy {
        ApiKeyServiceCoroutineStub(grpcClient.unaryChannel)
    }

    suspend fun getConfig(): ApiKeyServiceProto.GetConfigResponse {
        return serviceStub.getConfig(
            empty { }
        )
    }
}
