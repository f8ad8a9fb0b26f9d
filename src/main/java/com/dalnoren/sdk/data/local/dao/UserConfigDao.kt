/*
 * Declares Room access to user_configs as a single-row store: read it once, observe it as a Flow,
 * or upsert it.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

import com.dalnoren.sdk.data.local.entity.UserConfigEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface UserConfigDao {

    /**
     * Both queries give null on an empty table; with several rows, LIMIT 1 without ORDER BY picks
     * no defined row.
     */
    @Query("SELECT * FROM user_configs LIMIT 1")
    suspend fun getUserConfig(): UserConfigEntity?

    @Query("SELECT * FROM user_configs LIMIT 1")
    fun getUserConfigFlow(): Flow<UserConfigEntity?>

    @Upsert
    suspend fun upsertUserConfig(config: UserConfigEntity)

}
