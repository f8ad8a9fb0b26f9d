/*
 * Declares Room access to the tracker_events table: upsert one event or a batch, read every stored
 * event, and delete either all rows or a given list.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert

import com.dalnoren.sdk.data.local.entity.TrackerEventEntity

@Dao
interface TrackerEventDao {

    @Upsert
    suspend fun upsertEvent(event: TrackerEventEntity)

    @Upsert
    suspend fun upsertEvents(events: List<TrackerEventEntity>)

    @Query("SELECT * FROM tracker_events")
    suspend fun getAllEvents(): List<TrackerEventEntity>

    @Query("DELETE FROM tracker_events")
    suspend fun deleteAllEvents()

    /**
     * Rows are matched by each entity's primary key, so events stored after a getAllEvents call
     * are kept.
     */
    @Delete
    suspend fun deleteEvents(events: List<TrackerEventEntity>)
}
