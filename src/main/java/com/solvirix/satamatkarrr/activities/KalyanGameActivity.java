/*
 * Shows today's date and the six result values of one game. onCreate reads the game name and id
 * from the private preferences file "myKey" and shows the name twice. getAllData posts the id to
 * the game-activity endpoint and copies each returned field into its TextView. The name and id
 * default to empty strings when they are absent.
 */
package com.solvirix.satamatkarrr.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirix.satamatkarrr.Api.ApiServices;
import com.solvirix.satamatkarrr.R;
import com.solvirix.satamatkarrr.model.GameActivityModel;
import com.solvirix.satamatkarrr.model.KalyanGameListModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*******************************KalyanGameActivity*****************************************
 * This activity use for display all Kalyan Result of the selected game.
 *
 ******************************************************************************************/

public class KalyanGameActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private List<KalyanGameListModel> listItemList;

    private TextView textViewKarodpatiResult,textViewOpenResult,textViewJodi1Result,textViewJodi2Result,textViewPana1Result,textViewPana2Result;
    private String GameId,GameName;
    private TextView textGameName,subtextGameName,textDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kalyan_game);

        textDate=findViewById(R.id.textDate);
        Date currentTime = Calendar.getInstance().getTime();
        System.out.println("Current time => " + currentTime);
        // Uses slashes, unlike the dashboard's hyphens, in the device's default locale.
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(currentTime);
        textDate.setText(date);

        //find id for all TextView
        textViewKarodpatiResult=findViewById(R.id.textViewKarodpatiResult);
        textViewOpenResult=findViewById(R.id.textViewOpenResult);
        textViewJodi1Result=findViewById(R.id.textViewJodi1Result);
        textViewJodi2Result=findViewById(R.id.textViewJodi2Result);
        textViewPana1Result=findViewById(R.id.textViewPana1Result);
        textViewPana2Result=findViewById(R.id.textViewPana2Result);

        //Reading game name and GameId from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("myKey", MODE_PRIVATE);
        GameName = sharedPreferences.getString("gameName", "");
        GameId = sharedPreferences.getString("gameId", "");
        Log.d("GameId",GameId);

        textGameName = findViewById(R.id.textGameName);
        subtextGameName=findViewById(R.id.subtextGameName);

        // The same name goes into both the title and the subtitle views.
        textGameName.setText(GameName);
        subtextGameName.setText(GameName);

        // The request is sent even when GameId is empty; the empty string is posted as the game_id
        // field.
        getAllData(GameId);


    }

    //Method for getting result,here GameId is the id of the selected game.
    private void getAllData(String GameId) {

        // Builds its own Retrofit client with a Gson converter, as the dashboard does, so nothing
        // is shared with other screens.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(ApiServices.BASE_USERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        ApiServices apiInterface = retrofit.create(ApiServices.class);
        // Posts GameId as the game_id form field, and Gson fills GameActivityModel from the reply.
        Call<GameActivityModel> call = apiInterface.getAllKarodpatiData(GameId);
        call.enqueue(new Callback<GameActivityModel>() {
            @Override
            public void onResponse(Call<GameActivityModel> call, Response<GameActivityModel> response) {
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {
                    // Only status 200 updates the views. Any other code leaves the layout text in
                    // place and shows the server-error toast.
                        GameActivityModel data = response.body();
                        String mStatus=data.getStatus();
                        String mKarodpatiResult=data.getKarodpatiJodi();
                        String mOpenResult=data.getOpen();
                        String mJodi1Result=data.getJodi1();
                        String mJodi2Result=data.getJodi2();
                        String mPana1Result=data.getPana1();
                        String mPana2Result=data.getPana2();

                        // Each view gets the matching model field in order: crore jodi, open, two
                        // jodis and two panas.
                        textViewKarodpatiResult.setText(mKarodpatiResult);
                        textViewOpenResult.setText(mOpenResult);
                        textViewJodi1Result.setText(mJodi1Result);
                        textViewJodi2Result.setText(mJodi2Result);
                        textViewPana1Result.setText(mPana1Result);
                        textViewPana2Result.setText(mPana2Result);

                        if (mStatus.equals("1")) {

                        } else if (mStatus.equals("0")) {

                        }

                }else {

                    Toast.makeText(getApplicationContext(),"Server error,Please try again",Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<GameActivityModel> call, Throwable t) {
                // On a network failure the server-error toast is shown, and the result views keep
                // their layout text.
                call.cancel();
                Toast.makeText(getApplicationContext(),"Server error,Please try again",Toast.LENGTH_SHORT).show();
            }
        });
    }

}
