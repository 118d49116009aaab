/*
 * Shows a horizontal-style list of solid colour swatches from an array of colour resource ids.
 * Each card is tinted with its colour. A tap records the index in the shared
 * PhotoEditorApplication_altenia object and sets that colour as the StickerView's background.
 */
package com.altenia.certificate.maker.Adapters_altenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.altenia.certificate.maker.Activities_altenia.PhotoEditorApplication_altenia;
import com.altenia.certificate.maker.R;
import com.xiaopo.flying.sticker.StickerView;

public class SolidsAdapter_altenia  extends  RecyclerView.Adapter<SolidsAdapter_altenia.ViewHolder>{
    /**
     * Colour resource ids, not colour values. Each one is resolved with getColor for the swatch
     * and passed unchanged to setBackgroundResource on click.
     */
    int[] solidsModels;
    Context context;
    StickerView stickerView;

    PhotoEditorApplication_altenia photoEditorApplicationAltenia;

    public SolidsAdapter_altenia(Context context, int[] solidsModels, StickerView stickerView, PhotoEditorApplication_altenia photoEditorApplicationAltenia) {
        this.context = context;
        this.solidsModels = solidsModels;
        this.stickerView = stickerView;
        this.photoEditorApplicationAltenia = photoEditorApplicationAltenia;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_solids, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // getColor turns the resource id into an ARGB value for the card. A non-colour id here
        // would throw a resource exception.
        holder.solids.setCardBackgroundColor(context.getResources().getColor(solidsModels[position]));
        holder.solids.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View V) {
                // The bind-time position is captured in the listener, which is why the
                // RecyclerView lint warning is suppressed. The index is stored before the
                // background changes.
                photoEditorApplicationAltenia.setPosition(position);
                stickerView.setBackgroundResource(solidsModels[position]);
            }
        });
    }


    @Override
    public int getItemCount() {
        // One card per array entry. An empty array shows nothing, and a null array throws here.
        return solidsModels.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView solids;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            solids = itemView.findViewById(R.id.solids);

        }
    }
}
