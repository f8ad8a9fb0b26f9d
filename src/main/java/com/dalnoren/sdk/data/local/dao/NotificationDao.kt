/*
 * Room DAO for cached notifications: a newest-first observable list, upserts, a transactional full
 * replace and a bulk update of the read flag.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.dalnoren.sdk.data.local.entity.NotificationEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface NotificationDao {
    @Query("SELECT * FROM notifications ORDER BY updatedAt DESC")
    fun getAllNotifications(): Flow<List<NotificationEntity>>

    @Upsert
    suspend fun upsertNotifications(notifications: List<NotificationEntity>)

    /**
     * The delete and the upsert run in one transaction, so a failed upsert also rolls back the
     * delete.
     */
    @Transaction
    suspend fun replaceAllNotifications(notifications: List<NotificationEntity>) {
        deleteAllNotifications()
        upsertNotifications(notifications)
    }

    /**
     * Returns the number of rows changed; ids not in the table are skipped.
     */
    @Query("UPDATE notifications SET isRead = :isRead WHERE id IN (:ids)")
    suspend fun updateNotificationsReadStatus(ids: List<String>, isRead: Boolean): Int

    @Query("DELETE FROM notifications")
    suspend fun deleteAllNotifications()
}
