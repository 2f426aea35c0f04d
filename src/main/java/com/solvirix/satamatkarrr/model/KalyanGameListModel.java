/*
 * Both values are set once by the constructor and only read back through getters; there is no Gson
 * mapping, so callers build each row themselves.
 */
package com.solvirix.satamatkarrr.model;

/**
 * One row of a fixed game list: the game's name and its result, shown as given.
 */
public class KalyanGameListModel {
    private String gamename;
    private String gameresult;

    public KalyanGameListModel(String gamename, String gameresult) {
        this.gamename = gamename;
        this.gameresult = gameresult;
    }

    public String getGamename() {
        return gamename;
    }

    public String getGameresult() {
        return gameresult;
    }
}
