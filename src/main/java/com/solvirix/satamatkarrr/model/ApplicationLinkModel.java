/*
 * Gson fills it from one JSON answer by the serialized names; with no setters, only
 * deserialization sets the fields, and a key the answer lacks leaves its field null.
 */
package com.solvirix.satamatkarrr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for select_link_update.php: the link stored under the requested "para".
 */
public class ApplicationLinkModel {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("link")
    @Expose
    private String link;

    public String getStatus() {
        return status;
    }

    public String getLink() {
        return link;
    }
}
