/*
 * Lets a user unlock the results screen with a password. On create it starts two independent
 * requests: one fills the mobile number view, and one sends the token stored in the "myKeyToken"
 * preferences. It then wires the submit button. Each tap sends the typed password. A server status
 * of "1" saves the returned image value as UserPhoto in the "myKey" preferences and opens
 * UpdatedDataActivity, while status "0" shows a wrong-password toast. All three calls build their
 * own Retrofit client and run asynchronously, so their responses may arrive in any order.
 */
package com.solvirix.satamatkarrr.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.solvirix.satamatkarrr.Api.ApiServices;
import com.solvirix.satamatkarrr.R;
import com.solvirix.satamatkarrr.model.SendTokenModel;
import com.solvirix.satamatkarrr.model.UserMembershipModel;
import com.solvirix.satamatkarrr.model.VipPasswordModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VipMemberActivity extends AppCompatActivity {

    private TextView textMobileNumber;
    private Button btnSubmit;
    private EditText editPassword;
    /**
     * Starts empty and is replaced in onCreate by the stored value, which is itself empty when no
     * token has been saved.
     */
    private String Token="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_member);

        textMobileNumber= findViewById(R.id.textMobileNumber);

        // Called right after textMobileNumber is bound, because its callback writes to that view.
        getMobileNumber();

        SharedPreferences prefs = getSharedPreferences("myKeyToken",Context.MODE_PRIVATE);
        Token = prefs.getString("token", "");
        Log.d("tokenvip","token user");

        // Sent each time this screen is created, before the user submits anything; an empty token
        // is sent as is.
        saveToken(Token);

        editPassword=findViewById(R.id.editPassword);
        btnSubmit=findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is sent unchanged, so an empty field still triggers a request.
                String password = editPassword.getText().toString();

                getPassword(password);
            }
        });
    }

    private void getMobileNumber() {

        // Each method creates a separate Retrofit client, and the Gson converter maps each
        // response body onto the model named in the Call type.
        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://results-host.example/app/").addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiServices service=retrofit.create(ApiServices.class);

        // Uses the same getAllData endpoint as MemberShipActivity, but only the mobile number is
        // shown here.
        Call<UserMembershipModel> call=service.getAllData();

        call.enqueue(new Callback<UserMembershipModel>() {
            @Override
            public void onResponse(Call<UserMembershipModel> call, Response<UserMembershipModel> response) {
                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {
                        UserMembershipModel model = response.body();
                        String status = model.getStatus();
                        String mobileNumber=model.getMobileNumber();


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

                call.cancel();
                Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void saveToken(String token) {

        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://results-host.example/app/").addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiServices service=retrofit.create(ApiServices.class);

        // The token goes to sendTokenData; a 200 reply only logs its status, and nothing on screen
        // changes.
        Call<SendTokenModel> call=service.sendTokenData(token);

        call.enqueue(new Callback<SendTokenModel>() {
            @Override
            public void onResponse(Call<SendTokenModel> call, Response<SendTokenModel> response) {

                if (response.code() == 200) {
                        SendTokenModel model = response.body();

                        String status=model.getStatus();


                           Log.d("response",status);


                        if (status.equals("1")){
                        }

                } else {

                    Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();


                }

            }

            @Override
            public void onFailure(Call<SendTokenModel> call, Throwable t) {
                call.cancel();
                Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }


        });

    }

    private void getPassword(String password) {

        Retrofit retrofit=new Retrofit.Builder().baseUrl("https://results-host.example/app/").addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiServices service=retrofit.create(ApiServices.class);

        // Each button tap enqueues a new call, so rapid taps send several requests and each reply
        // is handled on its own.
        Call<VipPasswordModel> call=service.getPassword(password);

        call.enqueue(new Callback<VipPasswordModel>() {
            @Override
            public void onResponse(Call<VipPasswordModel> call, Response<VipPasswordModel> response) {

                Log.d("MainActivity", "Status Code = " + response.code());
                if (response.code() == 200) {

                        VipPasswordModel model = response.body();
                        String status = model.getStatus();
                        // Only "1" and "0" are acted on; any other status value in a 200 reply
                        // leaves the screen unchanged with no message.
                        if (status.equals("1")){
                            String imageResult = model.getImg();

                            //store the user photo
                            SharedPreferences.Editor editor = getSharedPreferences("myKey", MODE_PRIVATE).edit();
                            editor.putString("UserPhoto", imageResult);
                            // apply writes to disk asynchronously, but SharedPreferences updates
                            // its in-memory copy at once, so a reader in this process sees
                            // UserPhoto right away.
                            editor.apply();
                            // This activity is not finished, so pressing back from the results
                            // screen returns to the password form.
                            Intent intent = new Intent(VipMemberActivity.this, UpdatedDataActivity.class);

                            startActivity(intent);

                        }
                        else if (status.equals("0")){

                            // Uses the activity as context, unlike the server-error toasts, which
                            // use the application context.
                            Toast.makeText(VipMemberActivity.this, "Wrong password..!", Toast.LENGTH_SHORT).show();

                        }


                } else {

                    Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();


                }

            }

            @Override
            public void onFailure(Call<VipPasswordModel> call, Throwable t) {
                // On a network or conversion failure the user gets the server-error toast and can
                // press submit again.
                call.cancel();
                Toast.makeText(getApplicationContext(), "Server error,Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
