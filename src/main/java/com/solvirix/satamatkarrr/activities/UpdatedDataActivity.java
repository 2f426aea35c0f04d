/*
 * Shows today's date and one game's six result values fetched from the server. onCreate formats
 * the current device time and reads gameName and gameId from the "myKey" preferences file, which
 * VipMemberActivity also writes to. It then requests data with the id "1". getAllData enqueues the
 * call asynchronously, and its callback fills the six result views only on HTTP 200; otherwise it
 * shows a toast.
 */
package com.solvirix.satamatkarrr.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirix.satamatkarrr.Api.ApiServices;
import com.solvirix.satamatkarrr.R;
import com.solvirix.satamatkarrr.model.GameActivityModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpdatedDataActivity extends AppCompatActivity {

    private TextView textViewKarodpatiResult, textViewOpenResult, textViewJodi1Result, textViewJodi2Result, textViewPana1Result, textViewPana2Result,
    textDate,textGameName;
    private ImageView imgUpdated;
    private TextView subtextGameName;
    private String GameId, GameName;

    Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updated_data);

        textDate=findViewById(R.id.textDate);
        // Calendar.getInstance() uses the device's default time zone, so the date shown is the
        // local calendar day.
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);

        // The pattern dd/MM/yyyy gives a two-digit day, a two-digit month and a four-digit year
        // joined by slashes, using the default locale.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        String formattedDate = df.format(currentTime);
        textDate.setText(formattedDate);

        // These lookups come before getAllData is called, because its callback writes to these
        // fields.
        textViewKarodpatiResult = findViewById(R.id.textViewKarodpatiResult);
        textViewOpenResult = findViewById(R.id.textViewOpenResult);
        textViewJodi1Result = findViewById(R.id.textViewJodi1Result);
        textViewJodi2Result = findViewById(R.id.textViewJodi2Result);
        textViewPana1Result = findViewById(R.id.textViewPana1Result);
        textViewPana2Result = findViewById(R.id.textViewPana2Result);

        // A private preferences file shared by name with VipMemberActivity, which stores UserPhoto
        // here; a missing key returns the empty-string default.
        SharedPreferences prefs = getSharedPreferences("myKey",Context.MODE_PRIVATE);


        GameName = prefs.getString("gameName", "");
        GameId = prefs.getString("gameId", "");

        Log.d("GameId", GameId);
        textGameName = findViewById(R.id.textGameName);

        String gameId="1";

        getAllData(gameId);
    }

    private void getAllData(String gameId) {

        // Each call builds its own Retrofit client, and the Gson converter maps the JSON body onto
        // GameActivityModel.
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://results-host.example/app/").addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiServices service=retrofit.create(ApiServices.class);

        // The game id is passed to getAllVipGameKarodpatiData, whose request mapping is declared
        // in ApiServices.
        Call<GameActivityModel> call=service.getAllVipGameKarodpatiData(gameId);

        // enqueue returns at once, and Retrofit runs these callbacks on the Android main thread,
        // so the views can be updated directly.
        call.enqueue(new Callback<GameActivityModel>() {
            @Override
            public void onResponse(Call<GameActivityModel> call, Response<GameActivityModel> response) {

                // The code is logged before branching, so a 500, for example, appears in the log
                // and then ends in the toast.
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {
                    // Only a 200 response updates the six result views. Other codes leave them
                    // unchanged and show the server-error toast.

                        GameActivityModel model = response.body();
                        String status = model.getStatus();
                        String karodpatiResult = model.getKarodpatiJodi();
                        String openResult = model.getOpen();
                        String jodi1Result = model.getJodi1();
                        String jodi2Result = model.getJodi2();
                        String pana1Result = model.getPana1();
                        String pana2Result = model.getPana2();

                        textViewKarodpatiResult.setText(karodpatiResult);
                        textViewOpenResult.setText(openResult);
                        textViewJodi1Result.setText(jodi1Result);
                        textViewJodi2Result.setText(jodi2Result);
                        textViewPana1Result.setText(pana1Result);
                        textViewPana2Result.setText(pana2Result);

                        if (status.equals("1")){
                        }
                        else if (status.equals("0")){
                        }
                }else {

                    Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();


                }

            }

            @Override
            public void onFailure(Call<GameActivityModel> call, Throwable t) {

                // Covers no network and bodies Gson cannot convert. The views keep their layout
                // text and the server-error toast is shown.
                call.cancel();
                Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
