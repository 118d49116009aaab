/*
 * Creates a new text sticker from an empty text field. The user picks a font from a four-column
 * grid and a color from a wheel dialog. On Done, a centered TextSticker is added to the editor
 * that FileUtil.getType() names, and that editor is unlocked. The font index comes from a
 * PhotoEditorApplication_altenia instance shared with the font adapter.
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

public class TextActivity_altenia extends AppCompatActivity {

    Button colordialog, addText;
    /**
     * The color for the new sticker, changed by the color dialog and starting at a red.
     */
    int textcolor = Color.parseColor("#F55E53");
    RecyclerView textrecycle;
    TextAdapter1_altenia textAdapter1Altenia;
    PhotoEditorApplication_altenia photoEditorApplicationAltenia;
    EditText editText;
    Typeface face;
    /**
     * Asset font file names shown in the grid. The position read on Done must stay within 0 to 17.
     */
    public String[] style = {"font1.ttf", "font2.ttf", "font3.ttf", "font4.ttf", "font5.ttf",
            "font6.ttf", "font7.ttf", "font8.ttf", "font9.ttf", "font10.ttf",
            "font11.ttf", "font12.ttf", "font13.ttf", "font14.ttf", "font15.ttf",
            "font16.ttf", "font17.ttf", "font18.ttf"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Tapping outside the window discards the input and closes the screen.
        setFinishOnTouchOutside(true);

        editText = findViewById(R.id.edit);
        addText = findViewById(R.id.done);
        colordialog = findViewById(R.id.colordialog);
        textrecycle = findViewById(R.id.textrecycle);

        // A new holder for each opening, given to the adapter so that font picks in the grid can
        // be read back on Done.
        photoEditorApplicationAltenia = new PhotoEditorApplication_altenia();
        textAdapter1Altenia = new TextAdapter1_altenia(this, style, photoEditorApplicationAltenia, editText);

        textrecycle.setLayoutManager(new GridLayoutManager(this, 4));
        textrecycle.setHasFixedSize(true);
        textrecycle.setNestedScrollingEnabled(false);
        textrecycle.setAdapter(null);
        textrecycle.setAdapter(textAdapter1Altenia);

        addText.setOnClickListener(view -> {
            String textvalue = editText.getText().toString();
            // With no text, the screen simply closes and no sticker is created.
            if (!TextUtils.isEmpty(textvalue)) {
                // The font is loaded from assets at the position held when Done is tapped.
                face = Typeface.createFromAsset(getAssets(), style[photoEditorApplicationAltenia.getPosition()]);
                editText.setTypeface(face);
                AddText(textvalue,textcolor,face);
                finish();
            } else {
                finish();
            }
        });

        colordialog.setOnClickListener(v -> {
            ColorPickerDialogBuilder
                    .with(TextActivity_altenia.this)
                    .setTitle("Choose color")
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setOnColorSelectedListener(selectedColor -> {
                        // Colors the field as the wheel moves, so cancel keeps the last color
                        // touched.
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
     * Builds a centered TextSticker from the text, color and typeface. It adds the sticker to the
     * matching editor's static stickerView and unlocks it so it can be dragged.
     */
    public void AddText(String text, int color, Typeface fonts){
        final TextSticker sticker = new TextSticker(this);
        sticker.setText(text);
        sticker.setTextColor(color);
        sticker.setTypeface(fonts);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        // Resizes only after the text and typeface are set, so the fit uses the final glyphs.
        sticker.resizeText();

        // Any type other than "Horizontal" goes to the vertical editor.
        if (FileUtil.getType().equals("Horizontal")) {
            Horizontal_Cartificate_altenia.stickerView.addSticker(sticker);
            Horizontal_Cartificate_altenia.stickerView.setLocked(false);
        } else {
            Vertical_Cartificate_altenia.stickerView.addSticker(sticker);
            Vertical_Cartificate_altenia.stickerView.setLocked(false);
        }

    }
}
