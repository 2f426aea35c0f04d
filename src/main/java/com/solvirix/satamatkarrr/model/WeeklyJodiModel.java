package com.solvirix.satamatkarrr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WeeklyJodiModel {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The dates stay as raw strings and are not parsed here, so their format is whatever the
     * server sends.
     */
    @SerializedName("start_date")
    @Expose
    private String startDate;

    @SerializedName("end_date")
    @Expose
    private String endDate;


    /**
     * Four fixed jodi slots rather than a list; Gson ignores unknown keys, so a jodi_5 in the JSON
     * would be dropped silently.
     */
    @SerializedName("jodi_1")
    @Expose
    private String jodi1;

    @SerializedName("jodi_2")
    @Expose
    private String jodi2;

    @SerializedName("jodi_3")
    @Expose
    private String jodi3;

    @SerializedName("jodi_4")
    @Expose
    private String jodi4;

    /**
     * Ten fixed pana slots whose field suffix matches the key number. For example, pana_10 maps to
     * pana10, not to any index position.
     */
    @SerializedName("pana_1")
    @Expose
    private String pana1;

    @SerializedName("pana_2")
    @Expose
    private String pana2;

    @SerializedName("pana_3")
    @Expose
    private String pana3;

    @SerializedName("pana_4")
    @Expose
    private String pana4;

    @SerializedName("pana_5")
    @Expose
    private String pana5;

    @SerializedName("pana_6")
    @Expose
    private String pana6;

    @SerializedName("pana_7")
    @Expose
    private String pana7;

    @SerializedName("pana_8")
    @Expose
    private String pana8;

    @SerializedName("pana_9")
    @Expose
    private String pana9;

    @SerializedName("pana_10")
    @Expose
    private String pana10;

    /**
     * The accessors below are plain pass-throughs. Calling a setter with null clears that slot,
     * and nothing is checked against the JSON format.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getJodi1() {
        return jodi1;
    }

    public void setJodi1(String jodi1) {
        this.jodi1 = jodi1;
    }

    public String getJodi2() {
        return jodi2;
    }

    public void setJodi2(String jodi2) {
        this.jodi2 = jodi2;
    }

    public String getJodi3() {
        return jodi3;
    }

    public void setJodi3(String jodi3) {
        this.jodi3 = jodi3;
    }

    public String getJodi4() {
        return jodi4;
    }

    public void setJodi4(String jodi4) {
        this.jodi4 = jodi4;
    }

    public String getPana1() {
        return pana1;
    }

    public void setPana1(String pana1) {
        this.pana1 = pana1;
    }

    public String getPana2() {
        return pana2;
    }

    public void setPana2(String pana2) {
        this.pana2 = pana2;
    }

    public String getPana3() {
        return pana3;
    }

    public void setPana3(String pana3) {
        this.pana3 = pana3;
    }

    public String getPana4() {
        return pana4;
    }

    public void setPana4(String pana4) {
        this.pana4 = pana4;
    }

    public String getPana5() {
        return pana5;
    }

    public void setPana5(String pana5) {
        this.pana5 = pana5;
    }

    public String getPana6() {
        return pana6;
    }

    public void setPana6(String pana6) {
        this.pana6 = pana6;
    }

    public String getPana7() {
        return pana7;
    }

    public void setPana7(String pana7) {
        this.pana7 = pana7;
    }

    public String getPana8() {
        return pana8;
    }

    public void setPana8(String pana8) {
        this.pana8 = pana8;
    }

    public String getPana9() {
        return pana9;
    }

    public void setPana9(String pana9) {
        this.pana9 = pana9;
    }

    public String getPana10() {
        return pana10;
    }

    public void setPana10(String pana10) {
        this.pana10 = pana10;
    }
}
