/*
 * Shows a splash screen that animates the logo and the text logo. A start button then opens
 * MainActivity and closes this screen.
 */
package com.altenia.certificate.maker.Activities_altenia;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.altenia.certificate.maker.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class Splesh_altenia extends AppCompatActivity {

    ImageView textlogo, logo, startbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);


        textlogo = findViewById(R.id.text);
        logo = findViewById(R.id.logo);
        startbtn = findViewById(R.id.startbtn);


        // Each bounce cycle lasts five seconds and is repeated five more times.
        YoYo.with(Techniques.Bounce)
                .duration(5000)
                .repeat(5)
                .playOn(logo);

        YoYo.with(Techniques.FadeIn)
                .duration(5000)
                .repeat(1)
                .playOn(textlogo);

        startbtn.setOnClickListener(v -> {
            startActivity(new Intent(Splesh_altenia.this, MainActivity.class));
            // Finishing here means Back from MainActivity does not return to the splash.
            finish();
        });

    }
}
