/*
 * Room DAO for sections: a Flow of the whole table, plus upserts and a full swap.
 */
package com.dalnoren.sdk.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import com.dalnoren.sdk.data.local.entity.SectionEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for section operations
 */
@Dao
interface SectionDao {
    @Query("SELECT * FROM sections")
    fun getAllSections(): Flow<List<SectionEntity>>

    @Upsert
    suspend fun upsertSections(sections: List<SectionEntity>)

    /**
     * Delete and upsert share one transaction, so observers never see the empty table between
     * them; an empty list just clears it.
     */
    @Transaction
    suspend fun replaceAllSections(sections: List<SectionEntity>) {
        deleteAllSections()
        upsertSections(sections)
    }

    @Query("DELETE FROM sections")
    suspend fun deleteAllSections()
}
