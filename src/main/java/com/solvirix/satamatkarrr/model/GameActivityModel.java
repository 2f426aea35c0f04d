/*
 * Holds one server response for a game screen as plain strings: a status, two jodi values, two
 * pana values, an open value and a karodpati jodi. Gson fills each field from the JSON key named
 * in its @SerializedName, and @Expose only matters if the Gson instance is built to require it.
 * Every field is a String, so values that look numeric keep their exact text, such as leading
 * zeros. A key missing from the JSON leaves its field null.
 */
package com.solvirix.satamatkarrr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameActivityModel {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("jodi_1")
    @Expose
    private String jodi1;

    @SerializedName("jodi_2")
    @Expose
    private String jodi2;

    @SerializedName("pana_1")
    @Expose
    private String pana1;

    @SerializedName("pana_2")
    @Expose
    private String pana2;

    @SerializedName("open")
    @Expose
    private String open;


    @SerializedName("karodpati_jodi")
    @Expose
    private String karodpatiJodi;


    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getKarodpatiJodi() {
        return karodpatiJodi;
    }

    public void setKarodpatiJodi(String karodpatiJodi) {
        this.karodpatiJodi = karodpatiJodi;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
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


}
