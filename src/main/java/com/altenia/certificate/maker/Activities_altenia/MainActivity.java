/*
 * Start screen whose two buttons are told apart by id in mainclick. The type is set before the
 * editor starts, so FileUtil.getType already names the right editor when the editor and, later,
 * the share screen read it.
 */
package com.altenia.certificate.maker.Activities_altenia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.altenia.certificate.maker.R;
import com.altenia.certificate.maker.util_altenia.FileUtil;

/**
 * Offers the portrait and the landscape certificate; the choice is recorded in FileUtil before its
 * editor opens.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void mainclick(View view) {
        int id = view.getId();
        if (id == R.id.vertical) {
            FileUtil.setType("Vertical");
            startActivity(new Intent(this, Vertical_Cartificate_altenia.class));
        } else if (id == R.id.horizontal) {
            FileUtil.setType("Horizontal");
            startActivity(new Intent(this, Horizontal_Cartificate_altenia.class));
        }
    }
}
