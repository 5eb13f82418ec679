/*
 * Room entity storing question and answer pairs in the touristvisainfo table, keyed by a
 * caller-supplied id.
 */
package com.zenrovik.usvisacoach.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "touristvisainfo")
class TouristVisaInfo(
    @PrimaryKey var id: Int,
    val question: String,
    val answer: String
)
