/*
 * Holds the reply of the login, signup, payment-token and order calls declared in NetworkService.
 * Gson fills the public fields by name, so each field name must equal its JSON key. The nested
 * classes are inner classes for the user, transaction and product-id parts of that reply.
 */
package com.zenrovik.usvisacoach.model;

import java.util.ArrayList;

public class ServerResponseUserRecord {
    public int status;
    public String message;
    public String token;
    public UserRecord r;
    public TransactionDetails transaction_details;
    public ArrayList<ProductList> products;

    public class UserRecord{
        public int id;
        public String name;
        public String email;
        public String photo;
        public String mobile;
        public String email_token;
        public String api_key;
        public String token;

    }
    public class TransactionDetails{
        public String transaction_id;
        public String description;
        public String id;
        public String user_id;
        public String amount;
    }
    public class ProductList{
        public String product_id;
    }
}
