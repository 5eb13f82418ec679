/*
 * Room entity for the productlist table, keyed by a caller-supplied id, with both prices stored as
 * text beside sku and pdf strings.
 */
package com.zenrovik.usvisacoach.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "productlist")
class ProductList(
    @PrimaryKey var id : Int,
    val title : String,
    val photo : String,
    val description : String,
    val original_price : String,
    val sell_price : String,
    val sku : String,
    val pdf : String
)
