/*
 * Gson fills only the status from the token answer; other keys in the JSON are ignored, and a
 * missing status stays null.
 */
package com.solvirix.satamatkarrr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the answer of user_token.php.
 */
public class SendTokenModel {
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
