/*
 * Gson fills one flat membership record from JSON by the serialized names; every value, dates and
 * rates included, stays a String, so callers get the text exactly as sent and must parse it
 * themselves before computing with it.
 */
package com.solvirix.satamatkarrr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for user_membership.php: the membership dates, the two rates and the contact number.
 */
public class UserMembershipModel {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;

    @SerializedName("kalyan_rate")
    @Expose
    private String kalyanRate;

    @SerializedName("all_market_rate")
    @Expose
    private String allMarketRate;

    /**
     * Kept as a String, so a leading zero or plus sign of the number survives, which a numeric
     * type would drop.
     */
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;

    public String getStatus() {
        return status;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getKalyanRate() {
        return kalyanRate;
    }

    public String getAllMarketRate() {
        return allMarketRate;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }
}
