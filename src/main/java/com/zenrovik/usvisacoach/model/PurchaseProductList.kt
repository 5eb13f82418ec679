/*
 * Room entity for the purchaseproductlist table, with the product fields minus sku, text prices
 * and a caller-supplied id.
 */
package com.zenrovik.usvisacoach.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "purchaseproductlist")
class PurchaseProductList(
    @PrimaryKey var id : Int,
    val title : String,
    val photo : String,
    val description : String,
    val original_price : String,
    val sell_price : String,
    val pdf : String
)
