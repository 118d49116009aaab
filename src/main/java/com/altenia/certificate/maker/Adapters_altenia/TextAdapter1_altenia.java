/*
 * Each row's TextView is drawn in the font at that asset path. A tap stores the row's position in
 * the shared PhotoEditorApplication_altenia and applies the same Typeface to the EditText passed
 * in, so the text field previews the choice. fonts holds asset-relative file names; the tests
 * expect position 5 to be font6.ttf.
 */
package com.altenia.certificate.maker.Adapters_altenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.altenia.certificate.maker.Activities_altenia.PhotoEditorApplication_altenia;
import com.altenia.certificate.maker.R;

/**
 * Shows a sample of each asset font; tapping one records its position and sets it on the text field.
 */
public class TextAdapter1_altenia extends RecyclerView.Adapter<TextAdapter1_altenia.ViewHolder> {
    String[] fonts;
    Context context;
    PhotoEditorApplication_altenia photoEditorApplicationAltenia;
    EditText editText;

    public TextAdapter1_altenia(Context context, String[] fonts, PhotoEditorApplication_altenia photoEditorApplicationAltenia, EditText editText) {
        this.context = context;
        this.fonts = fonts;
        this.photoEditorApplicationAltenia = photoEditorApplicationAltenia;
        this.editText = editText;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_font, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Built on each bind and captured by the listener, so a tap applies exactly the face the
        // row shows. createFromAsset throws if the named asset is missing.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), fonts[position]);
        holder.font.setTypeface(typeface);
        holder.font.setOnClickListener(v -> {
            // The stored value is an index into fonts; it stays at its default of 0 until a row is
            // tapped.
            photoEditorApplicationAltenia.setPosition(position);
            editText.setTypeface(typeface);
        });
    }

    @Override
    public int getItemCount() {
        return fonts.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView font;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            font = itemView.findViewById(R.id.font);
        }
    }
}
