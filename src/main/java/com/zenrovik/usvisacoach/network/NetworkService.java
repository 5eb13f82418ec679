/*
 * Builds the Retrofit proxy for the app's REST server and declares its endpoints. getAPI wires an
 * OkHttp client with 40-second timeouts and a Gson converter to BASE_URL, and returns an
 * implementation of UVNetworkAPI. Each interface method returns a Call that sends nothing until it
 * is executed or enqueued. Endpoint names are relative paths resolved against BASE_URL, and the
 * public path constants point at folders for product files and cover images on the same server.
 */
package com.zenrovik.usvisacoach.network;

import com.zenrovik.usvisacoach.model.MasterPackage;
import com.zenrovik.usvisacoach.model.ProductList;
import com.zenrovik.usvisacoach.model.PurchaseProductList;
import com.zenrovik.usvisacoach.model.ServerResponse;
import com.zenrovik.usvisacoach.model.ServerResponseUserRecord;
import com.zenrovik.usvisacoach.model.SuccessStories;
import com.zenrovik.usvisacoach.model.TouristVisaInfo;
import com.zenrovik.usvisacoach.model.UsVisaCoachHelp;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Network Service Class For REST API
 */
public class NetworkService {

    /**
     * These are relative paths appended to BASE_URL, so TABLE_LOGIN becomes SERVER +
     * "rest/index.php/userLogin".
     */
    private final static String TABLE_TOURIST_VISA = "getTouristVisaInfo";
    private final static String TABLE_VISA_HELP = "getHelpSections";
    private final static String TABLE_SUCCESS_STORY = "getSuccessStories";
    private final static String TABLE_MASTER_PACKAGE = "getMasterPackage";

    private final static String TABLE_GET_PRODUCT = "getProducts";
    private final static String TABLE_LOGIN = "userLogin";
    private final static String TABLE_SIGNUP = "userSignUp";
    /**
     * The server's root. The system property usvisacoach.server points the app at another server.
     */
    private static final String SERVER = System.getProperty("usvisacoach.server", "https://visa-app.example/admin/");
    /**
     * These are built once from SERVER when the class loads, so the system property must be set
     * before then to affect them. They are public and not final, so any code can reassign them.
     */
    public static String PRODUCT_PATH = SERVER + "product_content/";
    public static String COVER_PATH = SERVER + "assets/images/product/";
    public static String FILE_PATH = SERVER + "product_content/";
    private final static String GET_PAYMENT_TOKEN = "getPaymentToken";
    private final static String INSERT_ORDER = "insertOrderNew";
    private final static String GET_PURCHASE_PRODUCT = "getPurchasedProducts";


    /**
     * Retrofit requires a base URL that ends in a slash, and the relative endpoint paths are
     * appended after index.php/.
     */
    private static final String BASE_URL = SERVER + "rest/index.php/";


    public NetworkService() {

    }

    /**
     * Method to retrieve the Network API.
     */
    public UVNetworkAPI getAPI() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The three timeouts are separate: 40 seconds to connect, 40 for each read and 40 for each
        // write.
        builder.connectTimeout(40, TimeUnit.SECONDS)
                .readTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40,TimeUnit.SECONDS);

        // A new client and Retrofit instance are built on every getAPI call, and UVPresentator
        // calls getAPI once per request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        return retrofit.create(UVNetworkAPI.class);
    }

    /**
     * API connectivity.
     */
    public interface UVNetworkAPI {

        @GET(TABLE_TOURIST_VISA)
        Call<ServerResponse<TouristVisaInfo>> getTouristVisaInfo();

        @GET(TABLE_VISA_HELP)
        Call<ServerResponse<UsVisaCoachHelp>> getHelp();

        @GET(TABLE_SUCCESS_STORY)
        Call<ServerResponse<SuccessStories>> getSuccessStories();

        @GET(TABLE_MASTER_PACKAGE)
        Call<ServerResponse<MasterPackage>> getMasterPackage();

        @GET(TABLE_GET_PRODUCT)
        Call<ServerResponse<ProductList>> getProductList();

        /**
         * This is a form-encoded POST: each map entry becomes one field of the request body, with
         * keys and values URL-encoded.
         */
        @FormUrlEncoded
        @POST(TABLE_LOGIN)
        Call<ServerResponseUserRecord> getLoginResponse(@FieldMap HashMap<String,String> loginParams);

        @FormUrlEncoded
        @POST(TABLE_SIGNUP)
        Call<ServerResponseUserRecord> getSignupResponse(@FieldMap HashMap<String,String> signupParams);

        @FormUrlEncoded
        @POST(GET_PAYMENT_TOKEN)
        Call<ServerResponseUserRecord> getPaymentToken(@FieldMap HashMap<String, String> tokenParams);

        @FormUrlEncoded
        @POST(INSERT_ORDER)
        Call<ServerResponseUserRecord> insertOrder(@FieldMap HashMap<String, String> orderParams);

        /**
         * Unlike the other POSTs, this reply is parsed into the generic ServerResponse wrapper.
         */
        @FormUrlEncoded
        @POST(GET_PURCHASE_PRODUCT)
        Call<ServerResponse<PurchaseProductList>> getPurchasProductList(@FieldMap HashMap<String, String> purchaseParams);
    }


}
