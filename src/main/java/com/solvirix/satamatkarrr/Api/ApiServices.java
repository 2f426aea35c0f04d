/*
 * Declares the HTTP endpoints that the activities turn into Retrofit proxies against one base URL.
 * POST methods send one form field, GET methods send none, and Gson turns each reply into the
 * named model. A returned Call sends nothing until the caller enqueues or executes it.
 */
package com.solvirix.satamatkarrr.Api;

import com.solvirix.satamatkarrr.model.ApplicationLinkModel;
import com.solvirix.satamatkarrr.model.GameActivityModel;
import com.solvirix.satamatkarrr.model.GameListModel;
import com.solvirix.satamatkarrr.model.SendTokenModel;
import com.solvirix.satamatkarrr.model.UserMembershipModel;
import com.solvirix.satamatkarrr.model.VipPasswordModel;
import com.solvirix.satamatkarrr.model.WeeklyJodiModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiServices {

    /**
     * Each relative path in the annotations below resolves against this value, so it must keep its
     * trailing slash, since Retrofit's builder rejects a base URL without one.
     */
    String BASE_USERURL ="https://games-backend.example/RRR/";

    @FormUrlEncoded
    @POST("user_token.php")
    Call<SendTokenModel> sendTokenData(@Field("token") String token);

    @GET("select_game.php")
    Call<List<GameListModel>> gameList();

    @FormUrlEncoded
    @POST("user_get_password.php")
    Call<VipPasswordModel> getPassword(
            @Field("password") String password);

    @GET("user_weekly_jodi.php")
    Call<WeeklyJodiModel> getAllWeeklyData();

    @GET("user_membership.php")
    Call<UserMembershipModel> getAllData();

    @FormUrlEncoded
    @POST("user_game_activity.php")
    Call<GameActivityModel> getAllKarodpatiData(@Field("game_id") String id);

    @FormUrlEncoded
    @POST("uservipgameupdate.php")
    Call<GameActivityModel> getAllVipGameKarodpatiData(@Field("game_id") String id);

    /**
     * These four methods post the same field to the same script, so which link comes back depends
     * only on the para key the caller passes.
     */
    @FormUrlEncoded
    @POST("select_link_update.php")
    Call<ApplicationLinkModel> getAppLink(@Field("para") String para);

    @FormUrlEncoded
    @POST("select_link_update.php")
    Call<ApplicationLinkModel> getScrollLink(@Field("para") String para);

    @FormUrlEncoded
    @POST("select_link_update.php")
    Call<ApplicationLinkModel> getShareLink(@Field("para") String para);

    @FormUrlEncoded
    @POST("select_link_update.php")
    Call<ApplicationLinkModel> getYoutubeLink(@Field("para") String para);


}
