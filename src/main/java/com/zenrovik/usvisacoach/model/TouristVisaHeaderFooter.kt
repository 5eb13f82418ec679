/*
 * Room entity holding info and footer text, whose id Room generates on insert when it is given as
 * zero.
 */
package com.zenrovik.usvisacoach.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "touristvisaheaderfooter")
class TouristVisaHeaderFooter(
    @PrimaryKey(autoGenerate = true) var id: Int,
    val info: String,
    val footer: String
)
