package com.dalnoren.sdk.data.mapper

import com.dalnoren.GrpcModelProto.OctoObject
import com.dalnoren.sdk.data.local.entity.SectionEntity
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sectionOrNull

class SectionMapper : OctopusMapper {

    /**
     * Objects without section content still produce an entity, with an empty label, under the
     * object's id.
     */
    fun OctoObject.toEntity(): SectionEntity {
        return SectionEntity(
            id = id,
            label = content.sectionOrNull?.label ?: ""
        )
    }

    fun SectionEntity.toDomain(): Topic.Section {
        return Topic.Section(
            id = id,
            label = label
        )
    }


    // Plain forms of the extension mappers above, for callers that pass the value as an argument.
    @JvmName("toEntityValue") fun toEntity(value: OctoObject): SectionEntity = value.toEntity()
    @JvmName("toDomainValue") fun toDomain(value: SectionEntity): Topic.Section = value.toDomain()
}
