/*
 * Loads one week's data from the server when the screen opens and shows a start date, an end date,
 * four jodi values and ten pana values in sixteen text views. onCreate binds every view before
 * calling getAllData, since the callback writes straight into the fields. getAllData builds a
 * Retrofit client, enqueues the request and returns. On HTTP 200 each getter of WeeklyJodiModel is
 * copied to the view with the matching number, and any other code or a failure shows a toast
 * instead.
 */
package com.solvirix.satamatkarrr.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirix.satamatkarrr.Api.ApiServices;
import com.solvirix.satamatkarrr.R;
import com.solvirix.satamatkarrr.model.WeeklyJodiModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeeklyActivity extends AppCompatActivity {

    /**
     * Field order matches the model getters: textJodiN shows getJodiN for N from 1 to 4, and
     * textPanaN shows getPanaN for N from 1 to 10.
     */
    private TextView textJodi1,textJodi2,textJodi3,textJodi4,textPana1, textPana2, textPana3,
            textPana4, textPana5, textPana6, textPana7, textPana8, textPana9, textPana10,textStartDate,textEndDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekly);

        // All sixteen lookups must finish before getAllData, or the callback would call setText on
        // a null field.
        textStartDate=findViewById(R.id.textStartDate);
        textEndDate=findViewById(R.id.textEndDate);
        textJodi1=findViewById(R.id.textJodi1);
        textJodi2=findViewById(R.id.textJodi2);
        textJodi3=findViewById(R.id.textJodi3);
        textJodi4=findViewById(R.id.textJodi4);
        textPana1=findViewById(R.id.textPana1);
        textPana2=findViewById(R.id.textPana2);
        textPana3=findViewById(R.id.textPana3);
        textPana4=findViewById(R.id.textPana4);
        textPana5=findViewById(R.id.textPana5);
        textPana6=findViewById(R.id.textPana6);
        textPana7=findViewById(R.id.textPana7);
        textPana8=findViewById(R.id.textPana8);
        textPana9=findViewById(R.id.textPana9);
        textPana10=findViewById(R.id.textPana10);

        getAllData();
    }

    private void getAllData() {

        // A fresh Retrofit client is built for each load; the Gson converter maps the JSON body
        // onto WeeklyJodiModel, and the base URL ends with the slash Retrofit requires.
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://results-host.example/app/").addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiServices service=retrofit.create(ApiServices.class);

        // getAllWeeklyData takes no arguments, so the request carries no parameter from this
        // screen.
        Call<WeeklyJodiModel> call=service.getAllWeeklyData();

        // Retrofit runs this callback on the Android main thread after the request completes, so
        // the setText calls below are allowed.
        call.enqueue(new Callback<WeeklyJodiModel>() {
            @Override
            public void onResponse(Call<WeeklyJodiModel> call, Response<WeeklyJodiModel> response) {

                // Every response code is logged first; a 404, for instance, is logged and then
                // falls to the toast branch.
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {
                    // Only HTTP 200 fills the views. Any other code leaves the layout text and
                    // shows the server-error toast.
                        WeeklyJodiModel model = response.body();
                        String status = model.getStatus();
                        String startDate = model.getStartDate();
                        String endDate = model.getEndDate();
                        String jodi1 = model.getJodi1();
                        String jodi2 = model.getJodi2();
                        String jodi3 = model.getJodi3();
                        String jodi4 = model.getJodi4();

                        String pana1 = model.getPana1();
                        String pana2 = model.getPana2();
                        String pana3 = model.getPana3();
                        String pana4 = model.getPana4();
                        String pana5 = model.getPana5();

                        String pana6 = model.getPana6();
                        String pana7 = model.getPana7();
                        String pana8 = model.getPana8();
                        String pana9 = model.getPana9();
                        String pana10 = model.getPana10();

                        // The two dates are shown exactly as the strings the server sent; no
                        // parsing or reformatting happens here.
                        textStartDate.setText(startDate);
                        textEndDate.setText(endDate);

                        // Values are assigned one to one with no checks, so a field absent from
                        // the JSON arrives as null from Gson, and setText shows it as empty text.
                        textJodi1.setText(jodi1);
                        textJodi2.setText(jodi2);
                        textJodi3.setText(jodi3);
                        textJodi4.setText(jodi4);

                        textPana1.setText(pana1);
                        textPana2.setText(pana2);
                        textPana3.setText(pana3);
                        textPana4.setText(pana4);
                        textPana5.setText(pana5);
                        textPana6.setText(pana6);
                        textPana7.setText(pana7);
                        textPana8.setText(pana8);
                        textPana9.setText(pana9);
                        textPana10.setText(pana10);

                        if (status.equals("1")){
                        }
                        else if (status.equals("0")){
                        }
                } else {

                    Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFailure(Call<WeeklyJodiModel> call, Throwable t) {

                // Called on no network and on bodies Gson cannot convert. The screen keeps its
                // layout text and the server-error toast is shown.
                call.cancel();
                Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
