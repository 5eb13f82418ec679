/*
 * Declares the Room database for the app's entity classes and one abstract accessor per DAO, which
 * Room's implementation supplies. Callers reach it through
 * AppController.getInstance().getDB(context) and then call, for example, productListDao(). Room
 * compares this version number with the schema stored on the device when it opens the database.
 * Changing any listed entity therefore has to come with a higher version number.
 */
package com.zenrovik.usvisacoach.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.zenrovik.usvisacoach.model.MasterPackage;
import com.zenrovik.usvisacoach.model.ProductList;
import com.zenrovik.usvisacoach.model.PurchaseProductList;
import com.zenrovik.usvisacoach.model.SuccessStories;
import com.zenrovik.usvisacoach.model.TouristVisaHeaderFooter;
import com.zenrovik.usvisacoach.model.TouristVisaInfo;
import com.zenrovik.usvisacoach.model.UsVisaCoachHelp;

/**
 * The app's Room database of the seven cached tables; Room builds RoomDatabaseMiegration_Impl.
 */
@Database(entities = {UsVisaCoachHelp.class, TouristVisaInfo.class, SuccessStories.class, MasterPackage.class,
        TouristVisaHeaderFooter.class, ProductList.class, PurchaseProductList.class}, version = 4, exportSchema = false)
public abstract class RoomDatabaseMiegration extends RoomDatabase {
    public abstract UsVisaCoachHelpDao usVisaCoachHelpDao();

    public abstract TouristVisaInfoDao touristVisaInfoDao();

    public abstract SuccessStoriesDao successStoriesDao();

    public abstract MasterPackageDao masterPackageDao();

    public abstract TouristVisaHeaderDao touristVisaHeaderDao();

    public abstract ProductListDao productListDao();

    public abstract PurchaseProductListDao purchaseProductListDao();
}
