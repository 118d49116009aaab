/*
 * Edits the text of an existing sticker. The field is prefilled from the "text" extra, and the
 * user picks a font from a four-column grid and a color from a wheel dialog. On Done, a centered
 * TextSticker replaces the selected sticker in the editor that FileUtil.getType() names, and that
 * editor's sticker view is unlocked. The font index comes from a PhotoEditorApplication_altenia
 * instance that this screen shares with the font adapter.
 */
package com.altenia.certificate.maker.Activities_altenia;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altenia.certificate.maker.Adapters_altenia.TextAdapter1_altenia;
import com.altenia.certificate.maker.R;
import com.altenia.certificate.maker.util_altenia.FileUtil;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.xiaopo.flying.sticker.TextSticker;

public class TextActivity2_altenia extends AppCompatActivity {

    Button colordialog, addText;
    /**
     * The color given to the new sticker, updated by the color dialog and starting at a red.
     */
    int textcolor = Color.parseColor("#F55E53");
    RecyclerView textrecycle;
    TextAdapter1_altenia textAdapter1Altenia;
    PhotoEditorApplication_altenia photoEditorApplicationAltenia;
    EditText editText;
    Typeface face;
    /**
     * Asset file names of the fonts offered in the grid. The position read at Done indexes this
     * array, so it must be between 0 and 17.
     */
    public String[] style = {"font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf",
            "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.ttf",
            "font11.ttf", "font12.ttf", "font13.ttf", "font14.ttf", "font15.ttf",
            "font16.ttf", "font17.ttf", "font18.ttf"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text2);
        // Tapping outside the window closes it without changing the sticker.
        setFinishOnTouchOutside(true);

        editText = findViewById(R.id.edit);
        String values = getIntent().getStringExtra("text");
        editText.setText(values);
        addText = findViewById(R.id.done);
        colordialog = findViewById(R.id.colordialog);
        textrecycle = findViewById(R.id.textrecycle);

        // A new instance for each opening of this screen. It is passed to the adapter, so both
        // read and write the same font position.
        photoEditorApplicationAltenia = new PhotoEditorApplication_altenia();
        textAdapter1Altenia = new TextAdapter1_altenia(this, style, photoEditorApplicationAltenia, editText);

        textrecycle.setLayoutManager(new GridLayoutManager(this, 4));
        textrecycle.setHasFixedSize(true);
        textrecycle.setNestedScrollingEnabled(false);
        textrecycle.setAdapter(null);
        textrecycle.setAdapter(textAdapter1Altenia);

        addText.setOnClickListener(view -> {
            String textvalue = editText.getText().toString();
            // Empty text closes the screen and leaves the existing sticker untouched.
            if (!TextUtils.isEmpty(textvalue)) {
                // The typeface is loaded from assets only on Done, using the position held at that
                // moment.
                face = Typeface.createFromAsset(getAssets(), style[photoEditorApplicationAltenia.getPosition()]);
                editText.setTypeface(face);
                AddText(textvalue, textcolor, face);
                // Unlocks the editor's sticker view after the replacement, so the edited sticker
                // can be moved.
                if (FileUtil.getType().equals("Horizontal")) {
                    Horizontal_Cartificate_altenia.stickerView.setLocked(false);
                } else {
                    Vertical_Cartificate_altenia.stickerView.setLocked(false);
                }
                finish();
            } else {
                finish();
            }
        });

        colordialog.setOnClickListener(v -> {
            ColorPickerDialogBuilder
                    .with(TextActivity2_altenia.this)
                    .setTitle("Choose color")
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(selectedColor -> {
                        // Recolors the field live while the wheel is dragged, so cancel keeps the
                        // last color touched.
                        textcolor = selectedColor;
                        editText.setTextColor(selectedColor);
                    })
                    .setPositiveButton("ok", (dialog, selectedColor, allColors) -> {
                        // Applies the confirmed color again on ok.
                        textcolor = selectedColor;
                        editText.setTextColor(selectedColor);
                    })
                    .setNegativeButton("cancel", (dialog, which) -> {
                    })
                    .build()
                    .show();
        });
    }

    /**
     * Builds a centered TextSticker with the given text, color and font. It uses replace() rather
     * than addSticker(), so the result takes the place of the currently selected sticker instead
     * of adding a new one.
     */
    public void AddText(String text, int color, Typeface fonts) {
        final TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(color);
        sticker.setTypeface(fonts);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        // Called after the text and typeface are set, so the fitted size reflects both.
        sticker.resizeText();

        // Any type other than "Horizontal" is routed to the vertical editor.
        if (FileUtil.getType().equals("Horizontal")) {
            Horizontal_Cartificate_altenia.stickerView.replace(sticker);
        } else {
            Vertical_Cartificate_altenia.stickerView.replace(sticker);
        }
    }

}
