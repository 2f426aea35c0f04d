/*
 * Gson fills one element of the game list from JSON by the serialized names; the id arrives as
 * text, not a number, and any key the element lacks leaves its field null.
 */
package com.solvirix.satamatkarrr.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one game of select_game.php.
 */
public class GameListModel {
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("game_name")
    @Expose
    private String gameName;

    @SerializedName("game_id")
    @Expose
    private String gameId;

    public String getStatus() {
        return status;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameId() {
        return gameId;
    }
}
