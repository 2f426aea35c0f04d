/*
 * Builds the home screen and sends its requests. onCreate starts one shared animation on six arrow
 * images, gives six menu rows click handlers and enqueues two requests: the game list and the
 * scrolling notice text. Three rows open other activities. The other three each ask the shared
 * link endpoint for a link by key and, when it arrives, open it or share it. Each network method
 * builds its own Retrofit client and enqueues its call, so replies arrive later and write into
 * views that onCreate has already looked up.
 */
package com.solvirix.satamatkarrr.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirix.satamatkarrr.Api.ApiServices;
import com.solvirix.satamatkarrr.R;
import com.solvirix.satamatkarrr.adapter.GameListAdapter;
import com.solvirix.satamatkarrr.model.ApplicationLinkModel;
import com.solvirix.satamatkarrr.model.GameListModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/***********************************DashboardActivity**************************************************************
 *This activity is use display all menu for the Application.
 * @onCreate() method use to find view from xml and use for further functionalities.
 *  Here we write OnClickListeners() for  All RelativeLayouts(Menu).
 *  Find view for TextView of Day and Date,use to set Day and Date.
 *  getGameList() method use to display kalyan Game List.
 *  getScrollTextLink() method use to display Slower Slide Text(Notice).
 *  getAppLink() method use to open the application link.
 *  getYouTubeLink() method use to open the YouTube link.
 *  getShareLink() method use to call Social media app.
 *  Set on Animation on Right Arrow(>) using Animation file. And run through all UI Menu items.
 *************************************************************************************************************/

public class DashboardActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private GameListAdapter gameListAdapter;
    private ArrayList<GameListModel> mGameList;

    /**
     * These hold the status, name and id of the last item in the most recent game list. They start
     * as empty strings so the status check still has a non-null string when the list comes back
     * empty.
     */
    private String mStatus="";
    private String mGameName="";
    private String mGameId="";

    private RecyclerView gamelistRecyclerView;
    private TextView textDate,textDay;


    private ImageView imgArrowVip,imgArrowWeekly,imgArrowMembership,imgArrowOnlineMatka,imgArrowYoutube,imgArrowShare;
    /**
     * A single Animation instance is loaded once and started on all six arrows, so they run in
     * step.
     */
    Animation animation;

    private RelativeLayout linearVipGames,linearWeeklyJodi,linearMembership,linearOnlineMatka,linearYoutube,linearShare;

    private TextView marqeetext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);


        imgArrowVip=findViewById(R.id.imgArrowVip);
        imgArrowWeekly=findViewById(R.id.imgArrowWeekly);
        imgArrowMembership=findViewById(R.id.imgArrowMembership);
        imgArrowOnlineMatka=findViewById(R.id.imgArrowOnlineMatka);
        imgArrowYoutube=findViewById(R.id.imgArrowYoutube);
        imgArrowShare=findViewById(R.id.imgArrowShare);
        //animation on Arrows
        animation = AnimationUtils.loadAnimation(this, R.anim.textviewanimation);

        // reset rewinds the shared animation to its start. clearAnimation drops anything already
        // attached to each arrow before the new start.
        animation.reset();
        imgArrowVip.clearAnimation();
        imgArrowVip.startAnimation(animation);

        imgArrowWeekly.clearAnimation();
        imgArrowWeekly.startAnimation(animation);

        imgArrowMembership.clearAnimation();
        imgArrowMembership.startAnimation(animation);

        imgArrowOnlineMatka.clearAnimation();
        imgArrowOnlineMatka.startAnimation(animation);

        imgArrowYoutube.clearAnimation();
        imgArrowYoutube.startAnimation(animation);

        imgArrowShare.clearAnimation();
        imgArrowShare.startAnimation(animation);

        linearVipGames=findViewById(R.id.linearVipGames);
        linearWeeklyJodi=findViewById(R.id.linearWeeklyJodi);
        linearMembership=findViewById(R.id.linearMembership);
        linearOnlineMatka=findViewById(R.id.linearOnlineMatka);
        linearYoutube=findViewById(R.id.linearYoutube);
        linearShare=findViewById(R.id.linearShare);


        //linear Vip Games for update Panel Game
        linearVipGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(DashboardActivity.this,VipMemberActivity.class);
                startActivity(intent);
            }
        });

        //linear Weekly Jodi
        linearWeeklyJodi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(DashboardActivity.this,WeeklyActivity.class);
                startActivity(intent);
            }
        });

        //linear Membership
        linearMembership.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(DashboardActivity.this,MemberShipActivity.class);
                startActivity(intent);
            }
        });

        //linear Online matka (open application link)
        linearOnlineMatka.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key is sent as the para field, and the server uses it to pick which stored
                // link to return. The YouTube and share rows below work the same way with their
                // own keys.
                getAppLink("application_link");
            }
        });

        //linear Youtube (open YouTube link)
        linearYoutube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getYouTubeLink("youtube_link");
                }
        });

        //linear share
        linearShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getShareLink("share_link");
            }
        });

        // Both requests are enqueued before gamelistRecyclerView and marqeetext are looked up
        // below. This works because Retrofit delivers Android callbacks on the main thread, which
        // runs them only after onCreate returns. Any reordering must still assign those views
        // before a reply can arrive.
        getGameList();

        getScrollTextLink("scroll_link");

        textDate =findViewById(R.id.textDate);
        textDay =findViewById(R.id.textDay);
        // Formats the full weekday name (pattern EEEE) with a locale built from "mr", independent
        // of the device locale used for the date below.
        String mDay=new SimpleDateFormat("EEEE", new Locale("mr", "mr_IN")).format(new Date());

        textDay.setText(mDay);
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);

        // Gives a two-digit day, a two-digit month and a four-digit year joined by hyphens, in the
        // device's default locale.
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(currentTime);
        textDate.setText(date);

        gamelistRecyclerView = findViewById(R.id.kalyanGameRecyclerView);

        marqeetext=findViewById(R.id.marqeetext);
        // A TextView runs marquee scrolling only while it is selected or focused, so selecting it
        // lets the notice scroll without taking focus.
        marqeetext.setSelected(true);

    }

    //This method use for getting All game list
    private void getGameList() {
        // A new Retrofit client with a Gson converter is built on each call, and nothing is shared
        // between requests; the other request methods repeat this pattern.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.BASE_USERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices apiInterface = retrofit.create(ApiServices.class);
        Call<List<GameListModel>> call = apiInterface.gameList();
        // enqueue runs the request off the main thread and posts onResponse or onFailure back to
        // it, which is why the callbacks can touch views directly.
        call.enqueue(new Callback<List<GameListModel>>() {
            @Override
            public void onResponse(Call<List<GameListModel>> call, Response<List<GameListModel>> response) {
                // isSuccessful accepts any 2xx code, but only exactly 200 is handled, so another
                // 2xx code does nothing and shows no toast.
                if (response.isSuccessful()) {
                    if(response.code() == 200) {
                        // The cast relies on Gson building a List-typed result as an ArrayList.
                        mGameList = (ArrayList<GameListModel>) response.body();
                        // Each pass overwrites the three fields, so after the loop they hold only
                        // the last item's values. For statuses "1", "0", "1", mStatus ends as "1".
                        for (int i = 0; i < mGameList.size(); i++) {
                            mStatus = mGameList.get(i).getStatus();
                            mGameName = mGameList.get(i).getGameName();
                            mGameId = mGameList.get(i).getGameId();
                        }

                        // The list is shown only when the last item's status is "1", ignoring
                        // case. If the list is empty, mStatus keeps its earlier value and, on the
                        // first load, the empty string skips this branch.
                        if (mStatus.equalsIgnoreCase("1")) {
                            gameListAdapter = new GameListAdapter(DashboardActivity.this, mGameList);
                            // The layout manager is set just before the adapter, so the
                            // RecyclerView can lay out the items vertically as soon as it has
                            // data.
                            gamelistRecyclerView.setLayoutManager(new LinearLayoutManager(DashboardActivity.this));
                            gamelistRecyclerView.setAdapter(gameListAdapter);
                        }
                    }
                }else {
                    // Reached for any non-2xx code. Transport errors and conversion failures go to
                    // onFailure instead.
                    Toast.makeText(DashboardActivity.this,"Server error,Please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<GameListModel>> call, Throwable t) {
                Toast.makeText(DashboardActivity.this,"Server error,Please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Fetches the link stored under para and offers it through a share chooser with a fixed
     * recommendation message.
     */
    private void getShareLink(String para) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.BASE_USERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices apiInterface = retrofit.create(ApiServices.class);
        Call<ApplicationLinkModel> call = apiInterface.getShareLink(para);
        call.enqueue(new Callback<ApplicationLinkModel>() {
            @Override
            public void onResponse(Call<ApplicationLinkModel> call, Response<ApplicationLinkModel> response) {
                Log.d("MainActivity", "Status Code = " + response.code());
                // Only code 200 is handled. Any other code, including other 2xx codes, shows the
                // server-error toast.
                if (response.code() == 200) {
                        ApplicationLinkModel data = response.body();
                        String mShareLink=data.getLink();

                        // Any exception from starting the chooser is caught and ignored, so the
                        // user sees no message in that case.
                        try {
                            Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            // The shared text is a newline, the recommendation sentence, two
                            // newlines and then the returned link.
                            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + mShareLink);
                            // createChooser makes the system show the app picker every time, even
                            // if the user has a default app for plain text.
                            startActivity(Intent.createChooser(shareIntent, "Share via"));
                        } catch(Exception e) {

                        }

                        if (data.getStatus().equals("1")) {
                        } else if (data.getStatus().equals("0")) {
                        }
                }else {
                    Toast.makeText(DashboardActivity.this,"Server error,Please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicationLinkModel> call, Throwable t) {
                // The failed call is cancelled, and then the same server-error toast used for bad
                // status codes is shown.
                call.cancel();
                Toast.makeText(DashboardActivity.this,"Server error,Please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the link stored under para and opens it with ACTION_VIEW, so whichever installed app
     * handles that URI scheme shows it.
     */
    private void getYouTubeLink(String para) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.BASE_USERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices apiInterface = retrofit.create(ApiServices.class);
        Call<ApplicationLinkModel> call = apiInterface.getYoutubeLink(para);
        call.enqueue(new Callback<ApplicationLinkModel>() {
            @Override
            public void onResponse(Call<ApplicationLinkModel> call, Response<ApplicationLinkModel> response) {
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {
                        ApplicationLinkModel data = response.body();
                        String mYouTubeLink=data.getLink();

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mYouTubeLink));
                        // If no app can handle the URI, the ActivityNotFoundException is ignored
                        // and nothing is shown, unlike getAppLink, which reports it with a toast.
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                        }

                        if (data.getStatus().equals("1")) {
                        } else if (data.getStatus().equals("0")) {
                        }
                }else {
                    Toast.makeText(DashboardActivity.this,"Server error,Please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicationLinkModel> call, Throwable t) {
                call.cancel();
                Toast.makeText(DashboardActivity.this,"Server error,Please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the application link stored under para and opens it with ACTION_VIEW. The Toasts
     * here use the application context rather than the activity.
     */
    private void getAppLink(String para) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.BASE_USERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices apiInterface = retrofit.create(ApiServices.class);
        Call<ApplicationLinkModel> call = apiInterface.getAppLink(para);
        call.enqueue(new Callback<ApplicationLinkModel>() {
            @Override
            public void onResponse(Call<ApplicationLinkModel> call, Response<ApplicationLinkModel> response) {
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {
                        ApplicationLinkModel data = response.body();
                        String mAppLink=data.getLink();

                        // Logs the raw link under the tag "Applink" before it is parsed into a
                        // Uri.
                        Log.d("Applink",mAppLink);

                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mAppLink)));
                        } catch (ActivityNotFoundException anfe) {
                            // Tells the user that no installed app can open the link. The status
                            // check below still runs afterwards.
                            Toast.makeText(getApplicationContext(),"No app found to open the link",Toast.LENGTH_SHORT).show();
                        }

                        if (data.getStatus().equals("1")) {
                        } else if (data.getStatus().equals("0")) {
                        }
                }else {
                    Toast.makeText(getApplicationContext(),"Server error,Please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicationLinkModel> call, Throwable t) {
                call.cancel();
                Toast.makeText(getApplicationContext(),"Server error,Please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the notice text stored under para and shows it in the scrolling TextView that
     * onCreate selected.
     */
    private void getScrollTextLink(String para) {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.BASE_USERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices apiInterface = retrofit.create(ApiServices.class);
        Call<ApplicationLinkModel> call = apiInterface.getScrollLink(para);
        call.enqueue(new Callback<ApplicationLinkModel>() {
            @Override
            public void onResponse(Call<ApplicationLinkModel> call, Response<ApplicationLinkModel> response) {
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {
                        ApplicationLinkModel data = response.body();
                        // The model's link field is used here as the notice text itself, not as a
                        // URL.
                        String mScrollText=data.getLink();

                        // marqeetext was assigned in onCreate after this request was enqueued. It
                        // is non-null here because the callback runs only after onCreate returns.
                        marqeetext.setText(mScrollText);

                        if (data.getStatus().equals("1")) {
                        } else if (data.getStatus().equals("0")) {
                        }
                }else {
                    Toast.makeText(getApplicationContext(),"Server error,Please try again",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ApplicationLinkModel> call, Throwable t) {
                call.cancel();
                Toast.makeText(getApplicationContext(),"Server error,Please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

}
