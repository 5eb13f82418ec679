/*
 * Room entity for usvisacoachhelp rows holding title and content, with created_at and updated_at
 * kept as plain strings rather than dates.
 */
package com.zenrovik.usvisacoach.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "usvisacoachhelp")
class UsVisaCoachHelp (
    @PrimaryKey var id : Int,
    val title : String,
    val content : String,
    val created_at : String,
    val updated_at : String
)
