/*
 * Fetches the user's membership record from the server once when the screen opens, and writes its
 * start date, end date, two rate values and mobile number into five text views. onCreate looks up
 * the views first and only then calls getAllData, because the response callback writes into those
 * fields. getAllData builds a Retrofit client with a Gson converter, asks ApiServices for the
 * record and enqueues the call. It returns at once, and the result arrives later in one of two
 * callbacks.
 */
package com.solvirix.satamatkarrr.activities;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirix.satamatkarrr.Api.ApiServices;
import com.solvirix.satamatkarrr.R;
import com.solvirix.satamatkarrr.model.UserMembershipModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MemberShipActivity extends AppCompatActivity {

    private TextView textStartDate,textEndDate,textKalyanValue,textAllMarketValue,textMobileNumber;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_ship);

        textStartDate=findViewById(R.id.textStartDate);
        textEndDate=findViewById(R.id.textEndDate);
        textKalyanValue=findViewById(R.id.textKalyanValue);
        textAllMarketValue=findViewById(R.id.textAllMarketValue);
        textMobileNumber=findViewById(R.id.textMobileNumber);

        getAllData();


    }

    private void getAllData() {

        // A new Retrofit instance is built on every call; Retrofit requires the base URL to end
        // with a slash, and the Gson converter turns the JSON body into UserMembershipModel.
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://results-host.example/app/").addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiServices service=retrofit.create(ApiServices.class);

        Call<UserMembershipModel> call=service.getAllData();

        // enqueue runs the request off the main thread, and Retrofit delivers onResponse and
        // onFailure on the Android main thread, which is why they can set text and show toasts
        // directly.
        call.enqueue(new Callback<UserMembershipModel>() {
            @Override
            public void onResponse(Call<UserMembershipModel> call, Response<UserMembershipModel> response) {
                // Logs the code for every response, including non-200 ones such as 404 or 500,
                // which then end in the toast below.
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {
                    // Only a 200 response fills the views. Other codes leave the layout text in
                    // place and show the server-error toast.
                        UserMembershipModel model = response.body();
                        String status = model.getStatus();
                        String startDate = model.getStartDate();
                        String endDate = model.getEndDate();
                        String kalyanValue = model.getKalyanRate();
                        String allMarketValue = model.getAllMarketRate();
                        String mobileNumber=model.getMobileNumber();


                       textStartDate.setText(startDate);
                       textEndDate.setText(endDate);
                       textKalyanValue.setText(kalyanValue);
                       textAllMarketValue.setText(allMarketValue);
                       textMobileNumber.setText(mobileNumber);

                        if (status.equals("1")){
                        }
                        else if (status.equals("0")){
                        }
                } else {

                    Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();


                }
            }

            @Override
            public void onFailure(Call<UserMembershipModel> call, Throwable t) {

                // Called on network errors and on bodies Gson cannot convert. The views keep their
                // layout text and the server-error toast is shown.
                call.cancel();
                Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
