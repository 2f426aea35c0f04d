/*
 * Gson fills the password check's answer from JSON: the status as text, and img, which is left
 * null whenever the answer has no img key.
 */
package com.solvirix.satamatkarrr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for user_get_password.php: status "1" with the user photo when the password is right.
 */
public class VipPasswordModel {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("img")
    @Expose
    private String img;

    public String getStatus() {
        return status;
    }

    public String getImg() {
        return img;
    }
}
