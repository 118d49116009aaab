/*
 * Every save runs behind an interstitial. onCreate starts loading one only when none is held, then
 * binds the canvas and the solid colour strip. The canvas lives in the static stickerView, so
 * screens started from here (text, signature) and the solids adapter add straight onto it, as the
 * tests check. On save, the canvas is written to a fresh file from FileUtil, its path is kept in
 * the static _url, and the type is set to Horizontal before ShareActivity_altenia opens, because
 * that screen picks which editor's _url to read by FileUtil's type.
 */
package com.altenia.certificate.maker.Activities_altenia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altenia.certificate.maker.Adapters_altenia.SolidsAdapter_altenia;
import com.altenia.certificate.maker.R;
import com.altenia.certificate.maker.ads.AdmobHelper;
import com.altenia.certificate.maker.ads.AdsIds;
import com.altenia.certificate.maker.util_altenia.FileUtil;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;

/**
 * Landscape certificate editor: solid colour backgrounds, text and a signature are composed on
 * one StickerView and saved as a single image file.
 */
public class Horizontal_Cartificate_altenia extends AppCompatActivity {
    /**
     * Path of the last image this editor saved, read by ShareActivity_altenia when the type is
     * Horizontal; null until a save here succeeds.
     */
    public static String _url;
    /**
     * Static so other screens and the adapters reach the live canvas; each onCreate rebinds it to
     * the newest instance's view.
     */
    public static StickerView stickerView;
    /**
     * The panel around the colour strip; bottombar shows, hides or toggles it.
     */
    RelativeLayout solidsrecyclerview;
    RecyclerView solidsrecycle;
    SolidsAdapter_altenia solidsAdapterAltenia;
    /**
     * A fresh holder per opening of this screen, so any position stored in it starts at 0.
     */
    PhotoEditorApplication_altenia photoEditorApplicationAltenia;
    /**
     * Colour resource ids in strip order, so strip position n is solid n+1; position 4, for
     * example, is R.color.solid5.
     */
    int[] solidsModels = {R.color.solid1, R.color.solid2, R.color.solid3, R.color.solid4,
            R.color.solid5, R.color.solid6, R.color.solid7, R.color.solid8};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horizontal__cartificate);

        // Loading happens only when no ad is held, so reopening the editor keeps an ad already
        // loaded. The load finishes later, so a save right after opening may find no ad and run at
        // once.
        if (AdsIds.mInterstitialAd == null) {
            AdmobHelper.loadadInterstitialAd(this);
        }

        // initviews must run before SolidsRecycle, because the adapter is handed stickerView and
        // the strip's RecyclerView found there.
        photoEditorApplicationAltenia = new PhotoEditorApplication_altenia();
        initviews();
        SolidsRecycle();
    }

    /**
     * Click handler for the back and save buttons, dispatched on view id.
     */
    public void mainclick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.save) {
            // The save step is the ad callback: it runs at once when no ad is held, or only after
            // the shown ad is dismissed.
            new AdmobHelper(() -> {
                File newFile = FileUtil.getNewFile(this, getString(R.string.app_name));
                // getNewFile gives null when external pictures storage can't be had or the folder
                // can't be made; then nothing is written and no share screen opens.
                if (newFile != null) {
                    stickerView.save(newFile);
                    _url = String.valueOf(newFile);
                    Intent it = new Intent(this, ShareActivity_altenia.class);
                    // Set again here because ShareActivity_altenia chooses between the two
                    // editors' _url by this type.
                    FileUtil.setType("Horizontal");
                    startActivity(it);
                    Toast.makeText(Horizontal_Cartificate_altenia.this, "Logo Saved In Gallery Successfully.. ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Horizontal_Cartificate_altenia.this, "Logo Not Saved", Toast.LENGTH_SHORT).show();
                }
            }).showInterstitialAd(this);
        }
    }

    /**
     * Handler for the bottom bar. Text and signature hide the colour strip before opening their
     * screen; solids toggles the strip between GONE and VISIBLE.
     */
    public void bottombar(View view) {
        int id = view.getId();
        if (id == R.id.textart) {
            solidsrecyclerview.setVisibility(View.GONE);
            startActivity(new Intent(this, TextActivity_altenia.class));
        } else if (id == R.id.solids) {
            if (solidsrecyclerview.getVisibility() == View.GONE) {
                solidsrecyclerview.setVisibility(View.VISIBLE);
            } else {
                solidsrecyclerview.setVisibility(View.GONE);
            }
        } else if (id == R.id.signatre) {
            solidsrecyclerview.setVisibility(View.GONE);
            Intent in = new Intent(this, Signature_altenia.class);
            // The extra names this editor as the one the signature is for.
            in.putExtra("orientation", "Horizontal");
            startActivity(in);
        }
    }

    public void initviews() {
        stickerView = findViewById(R.id.sticker_view_horizontal);
        solidsrecyclerview = findViewById(R.id.solidsrecyclerview);
        solidsrecycle = findViewById(R.id.solidsrecycle);

        // Only taps on text stickers react: they open TextActivity2_altenia filled with that
        // sticker's current text. Delete, drag, zoom and flip do nothing here.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                if (sticker instanceof TextSticker) {
                    Intent in = new Intent(getApplicationContext(), TextActivity2_altenia.class);
                    in.putExtra("text", ((TextSticker) sticker).getText());
                    startActivity(in);
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
            }
        });
    }

    /**
     * A horizontal LinearLayoutManager makes one scrolling row. setHasFixedSize fits here because
     * the eight colours never change.
     */
    public void SolidsRecycle() {
        solidsAdapterAltenia = new SolidsAdapter_altenia(this, solidsModels, stickerView, photoEditorApplicationAltenia);
        solidsrecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        solidsrecycle.setHasFixedSize(true);
        solidsrecycle.setAdapter(solidsAdapterAltenia);
    }
}
