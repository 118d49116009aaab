/*
 * Runs the editor for a vertical certificate. A StickerView is the canvas, and two horizontal
 * lists feed it: one holds sticker images and one holds portrait background frames. The bottom bar
 * shows or hides those lists, or opens the text and signature screens. Save waits on the
 * interstitial-ad helper and then writes the canvas to a new file. The saved path goes into the
 * static _url and the type is set to "Vertical" before the share screen starts. The canvas, the
 * sticker panel and _url are static, so any code can reach them, and each new instance of this
 * activity replaces them.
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

import com.altenia.certificate.maker.Adapters_altenia.BackgroundsAdapter_altenia;
import com.altenia.certificate.maker.Adapters_altenia.StickersAdapter_altenia;
import com.altenia.certificate.maker.Models_altenia.BackgroundsModel_altenia;
import com.altenia.certificate.maker.Models_altenia.StickersModel_altenia;
import com.altenia.certificate.maker.R;
import com.altenia.certificate.maker.ads.AdmobHelper;
import com.altenia.certificate.maker.ads.AdsIds;
import com.altenia.certificate.maker.util_altenia.BaseApp;
import com.altenia.certificate.maker.util_altenia.FileUtil;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import java.io.File;

public class Vertical_Cartificate_altenia extends AppCompatActivity {
    /**
     * Holds the string form of the last file saved by mainclick. It stays null until a save
     * succeeds, and because it is static it outlives the activity that set it.
     */
    public static String _url;
    public static RelativeLayout logosreyclerview;

    /**
     * This is assigned in initviews, so it stays null until the first onCreate, and each later
     * instance overwrites it with its own view.
     */
    public static StickerView stickerView;
    RecyclerView logorecycle;
    RecyclerView backrecycle;
    BackgroundsAdapter_altenia backgroundsAdapterAltenia;
    public RelativeLayout backgroundsrecyclerview;


    BackgroundsModel_altenia[] backgroundsModelAbappsstudios;
    StickersAdapter_altenia stickersAdapterAltenia;
    StickersModel_altenia[] stickersModelAbappsstudios;
    PhotoEditorApplication_altenia photoEditorApplicationAltenia;
    BaseApp app;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vertical__cartificate);

        // Starts a load only when AdsIds holds no interstitial already, so reopening this screen
        // does not request a second ad.
        if (AdsIds.mInterstitialAd == null) {
            AdmobHelper.loadadInterstitialAd(this);
        }

        // The cast works only if the manifest declares BaseApp as the application class. Otherwise
        // it throws ClassCastException.
        app = (BaseApp) getApplication();
        photoEditorApplicationAltenia = new PhotoEditorApplication_altenia();
        // The order matters. initviews assigns stickerView before both list builders hand it to
        // their adapters, and if they ran first the adapters would get null or the previous
        // instance's view.
        initviews();
        LogosRecycle();
        BackgroundsRecycle();


    }

    /**
     * Chooses the action by the clicked view's id. Any id other than back or save does nothing.
     */
    public void mainclick(View view) {
        int id = view.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.save) {
            // The save steps run only when AdmobHelper invokes this callback in connection with
            // showInterstitialAd, not at the moment of the click.
            new AdmobHelper(() -> {
                File newFile = FileUtil.getNewFile(this, getString(R.string.app_name));
                // A null from getNewFile takes the "Not Saved" branch, and nothing is written.
                if (newFile != null) {
                    stickerView.save(newFile);
                    // The path and the "Vertical" type are both stored before startActivity, so
                    // both are set by the time the share screen is launched.
                    _url = String.valueOf(newFile);
                    Intent it = new Intent(this, ShareActivity_altenia.class);
                    FileUtil.setType("Vertical");
                    startActivity(it);
                    Toast.makeText(Vertical_Cartificate_altenia.this, "Logo Saved In Gallery Successfully.. ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Vertical_Cartificate_altenia.this, "Logo Not Saved", Toast.LENGTH_SHORT).show();
                }
            }).showInterstitialAd(this);
        }
    }

    /**
     * The sticker and background panels never stay open together: opening or toggling one hides
     * the other. The text and signature actions hide both panels before they leave the screen.
     */
    public void bottombar(View view) {
        int id = view.getId();
        if (id == R.id.textart) {
            logosreyclerview.setVisibility(View.GONE);
            backgroundsrecyclerview.setVisibility(View.GONE);
            startActivity(new Intent(this, TextActivity_altenia.class));
        } else if (id == R.id.stickers) {
            // Each tap toggles the panel, so a second tap on the same button closes it.
            if (logosreyclerview.getVisibility() == View.GONE) {
                logosreyclerview.setVisibility(View.VISIBLE);
            } else {
                logosreyclerview.setVisibility(View.GONE);
            }
            backgroundsrecyclerview.setVisibility(View.GONE);
        } else if (id == R.id.backgrounds) {
            if (backgroundsrecyclerview.getVisibility() == View.GONE) {
                backgroundsrecyclerview.setVisibility(View.VISIBLE);
            } else {
                backgroundsrecyclerview.setVisibility(View.GONE);
            }
            logosreyclerview.setVisibility(View.GONE);

        } else if (id == R.id.signatre) {
            logosreyclerview.setVisibility(View.GONE);
            backgroundsrecyclerview.setVisibility(View.GONE);
            Intent in = new Intent(this, Signature_altenia.class);
            // Tells the signature screen which orientation it is working in, using the same
            // "Vertical" label the save path uses.
            in.putExtra("orientation", "Vertical");
            startActivity(in);
        }
    }

    public void initviews() {

        stickerView = findViewById(R.id.sticker_view_vertical);
        logosreyclerview = findViewById(R.id.logosrecyclerview);
        backgroundsrecyclerview = findViewById(R.id.backgroundsrecyclerview);
        logorecycle = findViewById(R.id.logosrecycle);
        backrecycle = findViewById(R.id.backrecycle);

        stickerView.setFitsSystemWindows(true);
        // Only clicks on text stickers do anything. They open the text screen with the sticker's
        // current text in the "text" extra. Delete, drag, zoom and flip events are ignored.
        stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                if (sticker instanceof TextSticker) {
                    String text = ((TextSticker) sticker).getText();
                    Intent in = new Intent(getApplicationContext(), TextActivity2_altenia.class);
                    in.putExtra("text", text);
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
     * Builds the fixed list of 34 sticker drawables: "certificate" plus the numbered certi images.
     * The list scrolls horizontally, and the adapter gets stickerView so that a chosen item can be
     * placed on the canvas.
     */
    public void LogosRecycle() {
        stickersModelAbappsstudios = new StickersModel_altenia[]{

                new StickersModel_altenia(R.drawable.certificate),
                new StickersModel_altenia(R.drawable.certi_1),
                new StickersModel_altenia(R.drawable.certi_2),
                new StickersModel_altenia(R.drawable.certi_3),
                new StickersModel_altenia(R.drawable.certi_4),
                new StickersModel_altenia(R.drawable.certi_5),
                new StickersModel_altenia(R.drawable.certi_6),
                new StickersModel_altenia(R.drawable.certi_7),
                new StickersModel_altenia(R.drawable.certi_8),
                new StickersModel_altenia(R.drawable.certi_9),
                new StickersModel_altenia(R.drawable.certi_10),
                new StickersModel_altenia(R.drawable.certi_11),
                new StickersModel_altenia(R.drawable.certi_12),
                new StickersModel_altenia(R.drawable.certi_13),
                new StickersModel_altenia(R.drawable.certi_14),
                new StickersModel_altenia(R.drawable.certi_15),
                new StickersModel_altenia(R.drawable.certi_16),
                new StickersModel_altenia(R.drawable.certi_17),
                new StickersModel_altenia(R.drawable.certi_18),
                new StickersModel_altenia(R.drawable.certi_20),
                new StickersModel_altenia(R.drawable.certi_21),
                new StickersModel_altenia(R.drawable.certi_22),
                new StickersModel_altenia(R.drawable.certi_23),
                new StickersModel_altenia(R.drawable.certi_24),
                new StickersModel_altenia(R.drawable.certi_25),
                new StickersModel_altenia(R.drawable.certi_26),
                new StickersModel_altenia(R.drawable.certi_27),
                new StickersModel_altenia(R.drawable.certi_28),
                new StickersModel_altenia(R.drawable.certi_29),
                new StickersModel_altenia(R.drawable.certi_30),
                new StickersModel_altenia(R.drawable.certi_31),
                new StickersModel_altenia(R.drawable.certi_32),
                new StickersModel_altenia(R.drawable.certi_33),
                new StickersModel_altenia(R.drawable.certi_34),

        };
        stickersAdapterAltenia = new StickersAdapter_altenia(this, stickersModelAbappsstudios, stickerView);
        logorecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Tells RecyclerView that item changes never resize the list itself, so it can skip a
        // relayout on adapter updates.
        logorecycle.setHasFixedSize(true);
        logorecycle.setAdapter(null);
        logorecycle.setNestedScrollingEnabled(false);
        logorecycle.setAdapter(stickersAdapterAltenia);
        stickersAdapterAltenia.notifyDataSetChanged();
    }

    /**
     * Builds the fixed list of 17 portrait frames on the same pattern as LogosRecycle. The adapter
     * gets stickerView so that it can change the canvas background.
     */
    public void BackgroundsRecycle() {
        backgroundsModelAbappsstudios = new BackgroundsModel_altenia[]{

                new BackgroundsModel_altenia(R.drawable.potrait_frame1),
                new BackgroundsModel_altenia(R.drawable.potrait_frame2),
                new BackgroundsModel_altenia(R.drawable.potrait_frame3),
                new BackgroundsModel_altenia(R.drawable.potrait_frame4),
                new BackgroundsModel_altenia(R.drawable.potrait_frame5),
                new BackgroundsModel_altenia(R.drawable.potrait_frame6),
                new BackgroundsModel_altenia(R.drawable.potrait_frame7),
                new BackgroundsModel_altenia(R.drawable.potrait_frame8),
                new BackgroundsModel_altenia(R.drawable.potrait_frame9),
                new BackgroundsModel_altenia(R.drawable.potrait_frame10),
                new BackgroundsModel_altenia(R.drawable.potrait_frame11),
                new BackgroundsModel_altenia(R.drawable.potrait_frame12),
                new BackgroundsModel_altenia(R.drawable.potrait_frame13),
                new BackgroundsModel_altenia(R.drawable.potrait_frame14),
                new BackgroundsModel_altenia(R.drawable.potrait_frame15),
                new BackgroundsModel_altenia(R.drawable.potrait_frame16),
                new BackgroundsModel_altenia(R.drawable.potrait_frame17),


        };
        backgroundsAdapterAltenia = new BackgroundsAdapter_altenia(this, backgroundsModelAbappsstudios, stickerView);
        backrecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        backrecycle.setNestedScrollingEnabled(false);
        backrecycle.setHasFixedSize(true);
        backrecycle.setAdapter(null);
        backrecycle.setAdapter(backgroundsAdapterAltenia);
        backgroundsAdapterAltenia.notifyDataSetChanged();
    }

    /**
     * onRestart, onResume and setFinishOnTouchOutside only call super, so they behave as if they
     * were not overridden.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void setFinishOnTouchOutside(boolean finish) {
        super.setFinishOnTouchOutside(finish);
    }
}
