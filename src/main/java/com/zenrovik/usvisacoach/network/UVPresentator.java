/*
 * Runs each REST call as an asynchronous request and hands the outcome to a listener registered
 * for that call. Every endpoint has three parts: a setter that stores one listener, a request
 * method, and a listener interface with a success method and getError. The request method builds
 * the form parameters if there are any, gets a fresh API proxy from NetworkService and enqueues
 * the call. The setter must run before the request method, because the callbacks use the stored
 * listener field without a null check. A non-null body goes to the success method, while a missing
 * body or a transport failure goes to getError.
 */
package com.zenrovik.usvisacoach.network;

import android.content.Context;

import com.zenrovik.usvisacoach.model.MasterPackage;
import com.zenrovik.usvisacoach.model.ProductList;
import com.zenrovik.usvisacoach.model.PurchaseProductList;
import com.zenrovik.usvisacoach.model.ServerResponse;
import com.zenrovik.usvisacoach.model.ServerResponseUserRecord;
import com.zenrovik.usvisacoach.model.SuccessStories;
import com.zenrovik.usvisacoach.model.TouristVisaInfo;
import com.zenrovik.usvisacoach.model.UsVisaCoachHelp;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Communication b/w API and Interface class
 */
public class UVPresentator {

    /**
     * This object holds no state of its own, and getAPI is called on it anew for every request.
     */
    NetworkService networkService = new NetworkService();
    Context mContext;

    /**
     * Each endpoint has one listener, which its setter replaces. The callbacks read the field when
     * the reply arrives, not when the request starts, so a listener set in between receives that
     * reply. If no listener was set, the callback throws a NullPointerException.
     */
    private UVGetUsVisaCoachHelpListener uvGetUsVisaCoachHelpListener;
    private  UVGetTouristVisaInfoListener uvGetTouristVisaInfoListener;
    private  UVGetSuccessStoriesListener uvGetSuccessStoriesListener;
    private  UVgetProductListener uVgetProductListener;
    private  UVgetMasterPackageListener uVgetMasterPackageListener;
    private  UVgetPaymentTokenListener uVgetPaymentTokenListener;
    private  UVinsertOrderListener uVinsertOrderListener;
    private  UVgetLoginListener uVgetLogin;
    private  UVgetSignupListener uVgetSignup;
    private  UVgetPurchaseProductListener uVgetPurchaseProductListener;

    public UVPresentator(Context target) {
        this.mContext = target;
    }

    //Help sections

    public void setUsVisaCoachListener( UVGetUsVisaCoachHelpListener usVisaCoachListener) {
        uvGetUsVisaCoachHelpListener = usVisaCoachListener;
    }

    /**
     * Starts the help request asynchronously and returns at once. The result reaches the help
     * listener later, on the main thread, where Retrofit on Android delivers callbacks by default.
     */
    public void getUsVisaCoachHelp() {
        // getAPI builds a fresh client each time, so concurrent requests share no client.
        Call<ServerResponse<UsVisaCoachHelp>> call = networkService.getAPI().getHelp();
        call.enqueue(
                new Callback<ServerResponse<UsVisaCoachHelp>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<UsVisaCoachHelp>> call, Response<ServerResponse<UsVisaCoachHelp>> response) {
                        // body() is null when the HTTP status is outside 200-299, such as a 404 or
                        // 500 reply, so those replies go to getError instead of the success
                        // method.
                        if (response.body() != null) {
                            uvGetUsVisaCoachHelpListener.getUsVisaCoachHelp(response.body());
                        } else {
                            // The string passed on is ResponseBody's toString, not the response
                            // text; the error body itself is not read here.
                            uvGetUsVisaCoachHelpListener.getError(response.errorBody().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<ServerResponse<UsVisaCoachHelp>> call, Throwable t) {
                        // Network failures, timeouts and conversion errors land here.
                        // String.valueOf turns a null message into the text "null", so getError
                        // never receives null.
                        uvGetUsVisaCoachHelpListener.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * These are the callbacks for the help request: one for a parsed reply and one for any error
     * text.
     */
    public interface UVGetUsVisaCoachHelpListener {
        void getUsVisaCoachHelp(ServerResponse<UsVisaCoachHelp> usVisaCoachHelpServerResponse);
        void getError(String message);
    }

    //TouristVisaInfo method

    public void setTouristVisaInfoListener(UVGetTouristVisaInfoListener touristVisaInfoListener) {
        uvGetTouristVisaInfoListener = touristVisaInfoListener;
    }

    /**
     * Follows the same flow as the help request, with its result sent to the tourist-visa
     * listener.
     */
    public void getTouristVisaInfo() {
        // Each invocation creates a new Call, because a Retrofit Call can be enqueued only once,
        // so every repeated fetch needs its own.
        Call<ServerResponse<TouristVisaInfo>> call = networkService.getAPI().getTouristVisaInfo();
        call.enqueue(
                new Callback<ServerResponse<TouristVisaInfo>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<TouristVisaInfo>> call, Response<ServerResponse<TouristVisaInfo>> response) {
                        if (response.body() != null) {
                            uvGetTouristVisaInfoListener.getTouristVisaInfo(response.body());
                        } else {
                            uvGetTouristVisaInfoListener.getError(response.errorBody().toString());
                        }


                    }

                    @Override
                    public void onFailure(Call<ServerResponse<TouristVisaInfo>> call, Throwable t) {
                        uvGetTouristVisaInfoListener.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    public interface UVGetTouristVisaInfoListener {
         void getTouristVisaInfo(ServerResponse<TouristVisaInfo> tvResponse);
         void getError(String message);
    }

    //Success story

    public void setSuccessStoriesListener(UVGetSuccessStoriesListener successStoriesListener) {
        uvGetSuccessStoriesListener = successStoriesListener;
    }

    /**
     * Uses the same pattern for success stories; the listener must be set with
     * setSuccessStoriesListener first.
     */
    public void getSuccessStories() {
        Call<ServerResponse<SuccessStories>> call = networkService.getAPI().getSuccessStories();
        call.enqueue(
                new Callback<ServerResponse<SuccessStories>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<SuccessStories>> call, Response<ServerResponse<SuccessStories>> response) {
                        if (response.body() != null) {
                            uvGetSuccessStoriesListener.getSuccessStories(response.body());
                        } else {
                            uvGetSuccessStoriesListener.getError(response.errorBody().toString());
                        }


                    }

                    @Override
                    public void onFailure(Call<ServerResponse<SuccessStories>> call, Throwable t) {
                        uvGetSuccessStoriesListener.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    public interface UVGetSuccessStoriesListener {
         void getSuccessStories(ServerResponse<SuccessStories> sResponse);
         void getError(String message);
    }

    //Master Package

    public void setSMasterPackageListener(UVgetMasterPackageListener masterPackageListener) {
        uVgetMasterPackageListener = masterPackageListener;
    }

    /**
     * Fetches the master package the same way, and its listener comes from
     * setSMasterPackageListener.
     */
    public void getMasterPackage() {
        Call<ServerResponse<MasterPackage>> call = networkService.getAPI().getMasterPackage();
        call.enqueue(
                new Callback<ServerResponse<MasterPackage>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<MasterPackage>> call, Response<ServerResponse<MasterPackage>> response) {
                        if (response.body() != null) {
                            uVgetMasterPackageListener.getMasterPackageResponse(response.body());
                        } else {
                            uVgetMasterPackageListener.getError(response.errorBody().toString());
                        }


                    }

                    @Override
                    public void onFailure(Call<ServerResponse<MasterPackage>> call, Throwable t) {
                        uVgetMasterPackageListener.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    public interface UVgetMasterPackageListener {
         void getMasterPackageResponse(ServerResponse<MasterPackage> sResponse);
         void getError(String message);
    }

    // Product List

    public void setProductListListener(UVgetProductListener productListener) {
        uVgetProductListener = productListener;
    }

    /**
     * Fetches the product list, and replies go to the listener set by setProductListListener.
     */
    public void getProductList() {
        Call<ServerResponse<ProductList>> call = networkService.getAPI().getProductList();
        call.enqueue(
                new Callback<ServerResponse<ProductList>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<ProductList>> call, Response<ServerResponse<ProductList>> response) {
                        if (response.body() != null) {
                            uVgetProductListener.getProductListResponse(response.body());
                        } else {
                            uVgetProductListener.getError(response.errorBody().toString());
                        }


                    }

                    @Override
                    public void onFailure(Call<ServerResponse<ProductList>> call, Throwable t) {
                        uVgetProductListener.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    public interface UVgetProductListener {
         void getProductListResponse(ServerResponse<ProductList> sResponse);
         void getError(String message);
    }

    //Login

    public void setLoginListener(UVgetLoginListener login) {
        uVgetLogin = login;
    }

    /**
     * Posts email and password as form fields. The reply is parsed into ServerResponseUserRecord
     * rather than the generic wrapper, and both success and failure go to the login listener.
     */
    public void Login(String email,String password) {
        // A new map is built on each call, so parameters never carry over between requests.
        HashMap<String, String> params = new HashMap<>();
        params.put("email",email);
        params.put("password",password);
        Call<ServerResponseUserRecord> call = networkService.getAPI().getLoginResponse(params);
        call.enqueue(
                new Callback<ServerResponseUserRecord>() {
                    @Override
                    public void onResponse(Call<ServerResponseUserRecord> call, Response<ServerResponseUserRecord> response) {
                        if (response.body() != null) {
                            uVgetLogin.getUserResponse(response.body());
                        } else {
                            uVgetLogin.getError(response.errorBody().toString());
                        }


                    }

                    @Override
                    public void onFailure(Call<ServerResponseUserRecord> call, Throwable t) {
                        // A login the server rejects with a non-2xx status reaches getError
                        // through onResponse, while an unreachable server reaches it here.
                        uVgetLogin.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * The login and signup listeners have the same method signatures, so one class that implements
     * both uses a single getUserResponse for user records from either request.
     */
    public interface UVgetLoginListener {
         void getUserResponse(ServerResponseUserRecord sResponse);
         void getError(String message);
    }

    //Signup

    public void setSignupListener(UVgetSignupListener signupListener) {
        uVgetSignup = signupListener;
    }

    /**
     * Sends four form fields. The order they are put in the map (email, name, password, mobile)
     * differs from the parameter order, and the order on the wire follows HashMap iteration, which
     * is unspecified.
     */
    public void Signup(String email,String name,String mobile,String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email",email);
        params.put("name",name);
        params.put("password",password);
        params.put("mobile",mobile);
        // Signup uses its own endpoint but the same reply type as login.
        Call<ServerResponseUserRecord> call = networkService.getAPI().getSignupResponse(params);
        call.enqueue(
                new Callback<ServerResponseUserRecord>() {
                    @Override
                    public void onResponse(Call<ServerResponseUserRecord> call, Response<ServerResponseUserRecord> response) {
                        if (response.body() != null) {
                            uVgetSignup.getUserResponse(response.body());
                        } else {
                            uVgetSignup.getError(response.errorBody().toString());
                        }


                    }

                    @Override
                    public void onFailure(Call<ServerResponseUserRecord> call, Throwable t) {
                        uVgetSignup.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    public interface UVgetSignupListener {
         void getUserResponse(ServerResponseUserRecord sResponse);
         void getError(String message);
    }

    //get Token

    public void setTokenListener(UVgetPaymentTokenListener tokenListener) {
        uVgetPaymentTokenListener = tokenListener;
    }

    /**
     * product_id is turned into text by concatenation, so 42 becomes "42"; user_id is sent as
     * given.
     */
    public void getToken(String user_id,int product_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        params.put("product_id",""+product_id);
        Call<ServerResponseUserRecord> call = networkService.getAPI().getPaymentToken(params);
        call.enqueue(
                new Callback<ServerResponseUserRecord>() {
                    @Override
                    public void onResponse(Call<ServerResponseUserRecord> call, Response<ServerResponseUserRecord> response) {
                        if (response.body() != null) {
                            uVgetPaymentTokenListener.getTokenResponse(response.body());
                        } else {
                            uVgetPaymentTokenListener.getError(response.errorBody().toString());
                        }


                    }

                    @Override
                    public void onFailure(Call<ServerResponseUserRecord> call, Throwable t) {
                        uVgetPaymentTokenListener.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * These are the callbacks for the payment-token request, whose reply has the same record type
     * as login.
     */
    public interface UVgetPaymentTokenListener {
         void getTokenResponse(ServerResponseUserRecord sResponse);
         void getError(String message);
    }

    //Insert payment order

    public void setInsertOrderInfoListener(UVinsertOrderListener orderListener) {
        uVinsertOrderListener = orderListener;
    }

    /**
     * Records a purchase by sending the user id, one product id and the payment nonce, which goes
     * under the key transaction_id.
     */
    public void insertOrderInfo(String user_id,int product_id,String payment_nonce) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", user_id);
        // The key includes the brackets, so the form field is product_id[], encoded as
        // product_id%5B%5D, and only one product id is sent per call.
        params.put("product_id[]",""+product_id);
        // Concatenation turns a null nonce into the text "null" rather than leaving the field out.
        params.put("transaction_id", ""+payment_nonce);
        Call<ServerResponseUserRecord> call = networkService.getAPI().insertOrder(params);
        call.enqueue(
                new Callback<ServerResponseUserRecord>() {
                    @Override
                    public void onResponse(Call<ServerResponseUserRecord> call, Response<ServerResponseUserRecord> response) {
                        if (response.body() != null) {
                            uVinsertOrderListener.getOrderResponse(response.body());
                        } else {
                            uVinsertOrderListener.getError(response.errorBody().toString());
                        }


                    }

                    @Override
                    public void onFailure(Call<ServerResponseUserRecord> call, Throwable t) {
                        uVinsertOrderListener.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * These are the callbacks for the order request, which is also typed to
     * ServerResponseUserRecord.
     */
    public interface UVinsertOrderListener {
         void getOrderResponse(ServerResponseUserRecord sResponse);
         void getError(String message);
    }


    //Get Purchase product list

    public void setPurchaseProductListListener(UVgetPurchaseProductListener productListener) {
        uVgetPurchaseProductListener = productListener;
    }

    /**
     * Asks for the products bought by one user, sending only user_id. The reply uses the generic
     * ServerResponse wrapper.
     */
    public void getPurchaseProductList(String user_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_id",user_id);
        Call<ServerResponse<PurchaseProductList>> call = networkService.getAPI().getPurchasProductList(params);
        call.enqueue(
                new Callback<ServerResponse<PurchaseProductList>>() {
                    @Override
                    public void onResponse(Call<ServerResponse<PurchaseProductList>> call, Response<ServerResponse<PurchaseProductList>> response) {
                        if (response.body() != null) {
                            uVgetPurchaseProductListener.getPurchaseProductListResponse(response.body());
                        } else {
                            uVgetPurchaseProductListener.getError(response.errorBody().toString());
                        }


                    }

                    @Override
                    public void onFailure(Call<ServerResponse<PurchaseProductList>> call, Throwable t) {
                        uVgetPurchaseProductListener.getError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * These are the callbacks for the purchased-products request. As with every listener here,
     * getError receives either the error body's string form or a failure message.
     */
    public interface UVgetPurchaseProductListener {
        void getPurchaseProductListResponse(ServerResponse<PurchaseProductList> sResponse);
        void getError(String message);
    }
}
