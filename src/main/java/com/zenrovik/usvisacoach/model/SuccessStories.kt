/*
 * Room entity for the successstories table, one row per name and story, keyed by a caller-supplied
 * id.
 */
package com.zenrovik.usvisacoach.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "successstories")
class SuccessStories (
    @PrimaryKey var id : Int,
    val name : String,
    val story : String
)
