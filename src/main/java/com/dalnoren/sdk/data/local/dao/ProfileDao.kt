/*
 * Stores the signed-in user's profile and public profiles of users in two tables. Flow reads
 * re-emit on table change while suspend reads return one snapshot; REPLACE inserts overwrite a row
 * with the same key.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.dalnoren.sdk.data.local.entity.CurrentUserProfileEntity
import com.dalnoren.sdk.data.local.entity.PublicProfileEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface ProfileDao {

    // Current user profile
    @Query("""
        SELECT * FROM current_user_profiles 
        LIMIT 1
    """)
    /**
     * With no ORDER BY, if the table holds several rows, which one is returned is not defined.
     */
    fun getCurrentUserProfileFlow(): Flow<CurrentUserProfileEntity?>

    @Query("""
        SELECT * FROM current_user_profiles 
        LIMIT 1
    """)
    suspend fun getCurrentUserProfile(): CurrentUserProfileEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCurrentUserProfile(profile: CurrentUserProfileEntity)

    @Query("DELETE FROM current_user_profiles")
    suspend fun deleteCurrentUserProfile()

    /**
     * Updates only the columns NotSeenNotificationsCountUpdate declares, on the row with its
     * primary key.
     */
    @Update(entity = CurrentUserProfileEntity::class)
    suspend fun updateCurrentUserProfileNotifications(
        notifications: CurrentUserProfileEntity.NotSeenNotificationsCountUpdate
    )

    // Public profile
    @Query("""
        SELECT * FROM public_profiles 
        LIMIT 1
    """)
    /**
     * Unfiltered: returns whichever row comes first, unlike the userId overload below.
     */
    fun getPublicProfile(): Flow<PublicProfileEntity?>

    @Query("""
        SELECT * FROM public_profiles 
        WHERE userId = :userId
        LIMIT 1
    """)
    fun getPublicProfile(userId: String): Flow<PublicProfileEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertPublicProfile(profile: PublicProfileEntity)

    @Query("DELETE FROM public_profiles WHERE userId = :userId")
    suspend fun deletePublicProfile(userId: String)
}
