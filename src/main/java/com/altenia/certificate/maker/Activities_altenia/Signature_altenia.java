/*
 * Lets the user draw a signature and adds the drawing as a sticker to a certificate editor. The
 * screen orientation is set first from the "orientation" extra. The slider changes the pen width,
 * and the color wheel dialog changes the pen color. On save, the canvas bitmap becomes a
 * DrawableSticker on the static stickerView of the Horizontal or Vertical certificate activity,
 * chosen by FileUtil.getType(). That stickerView therefore has to be set before save is tapped.
 */
package com.altenia.certificate.maker.Activities_altenia;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.altenia.certificate.maker.R;
import com.altenia.certificate.maker.util_altenia.FileUtil;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.kyanogen.signatureview.SignatureView;
import com.ramotion.fluidslider.FluidSlider;
import com.xiaopo.flying.sticker.DrawableSticker;

import kotlin.Unit;

public class Signature_altenia extends AppCompatActivity {

    SignatureView signatureView;
    /**
     * Holds the last pen color chosen in the dialog and starts at the same red as the text
     * screens.
     */
    int textcolor = Color.parseColor("#F55E53");
    LinearLayout colorpicker;
    FluidSlider slider;


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);

        String orientation = getIntent().getStringExtra("orientation");

        // Only the exact strings "Horizontal" and "Vertical" change orientation; any other value
        // keeps the activity's default.
        if (orientation.equals("Horizontal")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientation.equals("Vertical")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        signatureView = findViewById(R.id.signature_view);
        colorpicker = findViewById(R.id.text_color);

        slider = findViewById(R.id.fluidslider);
        slider.setPositionListener(pos -> {
            slider.setBubbleText(String.valueOf(pos));
            // Multiplies the slider position by 100, so a position of 0.25 gives a pen size of 25.
            signatureView.setPenSize(100 * pos);

            // The listener is a Kotlin function type, so the Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });


        colorpicker.setOnClickListener(v -> {
            ColorPickerDialogBuilder
                    .with(Signature_altenia.this)
                    .setTitle("Choose color")
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(selectedColor -> {
                        // Applies the color live while the user moves around the wheel. Cancel
                        // therefore keeps the last color touched rather than restoring the old
                        // one.
                        textcolor = selectedColor;
                        signatureView.setPenColor(selectedColor);
                    })
                    .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                        // Applies the final choice again on ok, in case no selection event fired
                        // for it.
                        textcolor = selectedColor;
                        signatureView.setPenColor(selectedColor);

                    })
                    .setNegativeButton("cancel", (dialog, which) -> {
                    })
                    .build()
                    .show();
        });
    }

    /**
     * Click handler for the back and save buttons, bound by android:onClick in the layout.
     */
    public void mainclick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.save:
                // An empty canvas closes the screen without adding anything to the editor.
                if (!signatureView.isBitmapEmpty()) {
                    Bitmap signatureBitmap = signatureView.getSignatureBitmap();

                    // Wrapping the bitmap with the app's resources lets the drawable follow the
                    // screen density.
                    BitmapDrawable drawable = new BitmapDrawable(getResources(), signatureBitmap);

                    // Any type other than "Horizontal" sends the signature to the vertical editor.
                    if (FileUtil.getType().equals("Horizontal")) {
                        Horizontal_Cartificate_altenia.stickerView.addSticker(new DrawableSticker(drawable));
                        // Unlocks the sticker view so the new signature can be moved and scaled.
                        Horizontal_Cartificate_altenia.stickerView.setLocked(false);
                    } else {
                        Vertical_Cartificate_altenia.stickerView.addSticker(new DrawableSticker(drawable));
                        Vertical_Cartificate_altenia.stickerView.setLocked(false);
                    }

                    finish();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * Handles the bottom bar. It shows or hides the pen-size slider, or wipes the drawing so the
     * user can start again.
     */
    public void bottombar(View view) {
        switch (view.getId()) {
            case R.id.text_size:
                if (slider.getVisibility() == View.VISIBLE) {
                    slider.setVisibility(View.GONE);
                } else {
                    slider.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.clear:
                signatureView.clearCanvas();
                break;
        }
    }
}
