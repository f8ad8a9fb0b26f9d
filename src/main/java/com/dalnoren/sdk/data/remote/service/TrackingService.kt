/*
 * Sends a batch of tracking events to the server in one unary gRPC call, through a stub built on
 * first use from the client's unary channel.
 */
package com.dalnoren.sdk.data.remote.service

import com.dalnoren.TrackingServiceGrpcKt
import com.dalnoren.TrackingServiceProto
import com.dalnoren.sdk.data.remote.client.OctopusGrpcClient
import com.dalnoren.trackRequest

open class TrackingService(private val grpcClient: OctopusGrpcClient) {
    private val serviceStub: TrackingServiceGrpcKt.TrackingServiceCoroutineStub by lazy {
        TrackingServiceGrpcKt.TrackingServiceCoroutineStub(grpcClient.unaryChannel)
    }

    suspend fun track(events: List<TrackingServiceProto.TrackRequest.Event>): TrackingServiceProto.TrackResponse {
        val request =
            trackRequest {
                // An empty list still makes one call.
                this.events.addAll(events)
            }

        return serviceStub.track(request)
    }
}
