/*
 * Binds a list of games to cards in a RecyclerView. Each row shows the game's name beside an arrow
 * that plays the R.anim.textviewanimation animation, and even and odd rows get different
 * backgrounds. Tapping a card writes that game's name and id into the "myKey" SharedPreferences
 * and then starts KalyanGameActivity. The intent carries no extras, so the chosen game is passed
 * on only through those stored values. Three private helpers each build a Retrofit client and ask
 * the server for a link. They then open a share chooser, a view intent, or a view intent on the
 * link with this app's package name appended.
 */
package com.solvirix.satamatkarrr.adapter;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirix.satamatkarrr.Api.ApiServices;
import com.solvirix.satamatkarrr.R;
import com.solvirix.satamatkarrr.activities.KalyanGameActivity;
import com.solvirix.satamatkarrr.model.ApplicationLinkModel;
import com.solvirix.satamatkarrr.model.GameListModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GameListAdapter extends RecyclerView.Adapter<GameListAdapter.ViewHolder> {
    /**
     * Card backgrounds, looked up again from resources on every onBindViewHolder call, so these
     * fields only hold the drawables of the row bound most recently.
     */
    Drawable recyclergrad1background;
    Drawable mainratangradbackground;
    Drawable kalyangradbackground;
    Drawable weeklygradbackground;
    final String youtube_link="youtube_link";
    //List to store all the games
    private ArrayList<GameListModel> mOpenGameList;
    /**
     * Shared across rows and replaced on each bind, so each arrow starts with a freshly loaded
     * animation.
     */
    Animation animation;
    /**
     * Used for resources, preferences, toasts and startActivity. startActivity is called without
     * extra flags, so this must be a context that can start activities, such as an Activity.
     */
    private Context context;
    //Constructor of this class
    public GameListAdapter(Context context, ArrayList<GameListModel> openGameList){
        super();
        this.mOpenGameList = openGameList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_list_item, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"ResourceAsColor", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final GameListModel listItem= mOpenGameList.get(position);
        holder.textViewHead.setText(listItem.getGameName());
        holder.imgArrow.setImageResource(R.drawable.whitearrows);
        // A holder may be recycled from another row, so reset and clearAnimation stop anything
        // left on the arrow before the new animation starts.
        animation = AnimationUtils.loadAnimation(context,
                R.anim.textviewanimation);

        animation.reset();
        holder.imgArrow.clearAnimation();

        // start the animation
        holder.imgArrow.startAnimation(animation);


        recyclergrad1background = context.getDrawable(R.drawable.recyclergrad1);
        kalyangradbackground = context.getDrawable(R.drawable.kalyangrad);
        mainratangradbackground = context.getDrawable(R.drawable.mainratangrad);
        weeklygradbackground = context.getDrawable(R.drawable.weeklygrad);

        // even and odd rows get different card backgrounds
        // Even positions (0, 2, 4…) get the mainratangrad background and odd ones get
        // recyclergrad1. Both branches attach the same click behaviour.
        if (position % 2 == 0) {
            holder.cardviewGame.setBackground(mainratangradbackground);
            holder.cardviewGame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name and id are read from the list again at tap time, using the position
                    // captured when the row was bound, not from listItem.
                    String gameName = mOpenGameList.get(position).getGameName();
                    String gameId = mOpenGameList.get(position).getGameId();

                    // apply writes to disk in the background but updates the in-memory values at
                    // once. Any read after this call, including one from the activity started
                    // below, sees the new game.
                    SharedPreferences sp = context.getSharedPreferences("myKey", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("gameName", gameName);
                    editor.putString("gameId", gameId);
                    editor.apply();

                    // The preferences are written before the activity starts, so the values are
                    // already in place when it runs.
                    Intent intent = new Intent(context, KalyanGameActivity.class);
                    context.startActivity(intent);


                }
            });
        } else {
            // This listener is identical to the one on even rows; only the background differs, so
            // any change to tap behavior must be made in both branches.
            holder.cardviewGame.setBackground(recyclergrad1background);
            holder.cardviewGame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String gameName = mOpenGameList.get(position).getGameName();
                    String gameId = mOpenGameList.get(position).getGameId();

                    SharedPreferences sp = context.getSharedPreferences("myKey", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("gameName", gameName);
                    editor.putString("gameId", gameId);
                    editor.apply();

                    Intent intent = new Intent(context, KalyanGameActivity.class);
                    context.startActivity(intent);


                }
            });
        }
    }

    /**
     * Asks the server for the share link chosen by para and opens a "Share via" chooser
     * with a short recommendation and that link. Each call builds its own Retrofit instance.
     */
    private void getShareLink(String para) {
        // Retrofit's builder requires a base URL that has a path to end with a slash.
        String base_url = "https://games-api.example/app/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices apiClient = retrofit.create(ApiServices.class);
        // para is passed straight to the ApiServices endpoint, which defines what it selects.
        Call<ApplicationLinkModel> requestCall = apiClient.getShareLink(para);
        // enqueue runs the request off the main thread, and on Android Retrofit delivers the
        // callbacks on the main thread, so toasts and startActivity can be called inside them.
        requestCall.enqueue(new Callback<ApplicationLinkModel>() {
            @Override
            public void onResponse(Call<ApplicationLinkModel> call, Response<ApplicationLinkModel> response) {
                Log.d("MainActivity", "Status Code = " + response.code());
                // Only HTTP 200 counts as success; any other code, including other 2xx codes,
                // shows the error toast.
                if (response.code() == 200) {

                        // The status and link come from the body that Gson parsed. The share
                        // starts before status is looked at, so it happens whatever the status
                        // value is.
                        ApplicationLinkModel bodyRes = response.body();
                        String status = bodyRes.getStatus();
                        String link = bodyRes.getLink();

                        try{
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            // The shared text is a newline, the recommendation line, a blank line
                            // and then the link.
                            String body = "\nLet me recommend you this application\n\n" +link;
                            shareIntent.putExtra(Intent.EXTRA_TEXT,body);
                            // The chooser lets the user pick the target app. Any exception from
                            // starting it is caught and ignored, so nothing is shown if it fails.
                            context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                        }catch (Exception e){}

                        if (status.equals("1")) {

                        } else if (status.equals("0")) {
                        }
                }else
                    Toast.makeText(context, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailure(Call<ApplicationLinkModel> call, Throwable t) {

                // On a network or conversion failure the call is cancelled and the user is shown
                // the server-error toast.
                call.cancel();
                Toast.makeText(context, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same request pattern as getShareLink, but it calls getYoutubeLink and opens the returned
     * link with ACTION_VIEW in whichever app handles that URI.
     */
    private void getYouTubeLink(String para) {
        String base_url = "https://games-api.example/app/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices apiClient = retrofit.create(ApiServices.class);
        Call<ApplicationLinkModel> requestCall = apiClient.getYoutubeLink(para);
        requestCall.enqueue(new Callback<ApplicationLinkModel>() {
            @Override
            public void onResponse(Call<ApplicationLinkModel> call, Response<ApplicationLinkModel> response) {
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {

                        ApplicationLinkModel bodyRes = response.body();
                        String status = bodyRes.getStatus();
                        String link = bodyRes.getLink();
                        // Uri.parse does not check the link. If no app handles the intent,
                        // ActivityNotFoundException is caught and nothing is shown.
                        Intent intent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse(link));
                        try{context.startActivity(intent);}catch (ActivityNotFoundException e){}

                        if (status.equals("1")) {

                        } else if (status.equals("0")) {
                        }
                }else
                    Toast.makeText(context, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailure(Call<ApplicationLinkModel> call, Throwable t) {

                // Network and conversion failures arrive here instead of in onResponse, so they
                // get the same toast as a non-200 response.
                call.cancel();
                Toast.makeText(context, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Same pattern again, but the returned link is used as a prefix and this app's package name is
     * appended before it is opened.
     */
    private void getAppLink(String para) {
        String base_url = "https://games-api.example/app/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base_url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices apiClient = retrofit.create(ApiServices.class);
        Call<ApplicationLinkModel> requestCall = apiClient.getAppLink(para);
        requestCall.enqueue(new Callback<ApplicationLinkModel>() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onResponse(Call<ApplicationLinkModel> call, Response<ApplicationLinkModel> response) {
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {

                        ApplicationLinkModel bodyRes = response.body();
                        String status = bodyRes.getStatus();
                        String link = bodyRes.getLink();
                        String packageName = context.getPackageName();



                        try {
                            // Nothing is inserted between the two strings, so the link must
                            // already end with its separator. For example, a link ending in "id="
                            // becomes "…id=com.solvirix.satamatkarrr".
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(link +packageName)));

                        } catch (android.content.ActivityNotFoundException anfe) {
                            // Unlike the YouTube case, a missing handler here is reported to the
                            // user.
                            Toast.makeText(context, "No app found to open the link", Toast.LENGTH_SHORT).show();

                        }

                        if (status.equals("1")) {

                        } else if (status.equals("0")) {
                        }
                }else
                    Toast.makeText(context, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onFailure(Call<ApplicationLinkModel> call, Throwable t) {

                call.cancel();
                Toast.makeText(context, "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so the list must not be null and must
        // only change together with a matching notify call.
        return mOpenGameList.size();
    }

    /**
     * Caches the row's views once, when the holder is created, so binding does not repeat
     * findViewById. Only textViewHead, imgArrow and cardviewGame are looked up; subtextGameName
     * and linearList stay null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView textViewHead,subtextGameName;
        public ImageView imgArrow;
        public LinearLayout linearList;
        public CardView cardviewGame;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewHead = itemView.findViewById(R.id.textViewHeadWeeklyJodi);
            imgArrow = itemView.findViewById(R.id.imgArrowWeekly);
            cardviewGame = itemView.findViewById(R.id.cardviewGame);

        }
    }











}
