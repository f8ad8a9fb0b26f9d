/*
 * Holds one community configuration row under id 1. It can be read as a Flow that follows changes
 * or fetched once with a suspend call. Both reads return null until a row with id 1 is stored.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dalnoren.sdk.data.local.entity.CommunityConfigEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CommunityConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertCommunityConfig(config: CommunityConfigEntity)

    @Query("SELECT * FROM community_configs WHERE id = 1")
    fun getCommunityConfigFlow(): Flow<CommunityConfigEntity?>

    @Query("SELECT * FROM community_configs WHERE id = 1")
    suspend fun getCommunityConfig(): CommunityConfigEntity?
}
