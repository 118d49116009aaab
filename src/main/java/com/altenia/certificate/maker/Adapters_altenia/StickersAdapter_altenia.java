/*
 * Each bound row shows one model's drawable and passes taps to onPicked with that drawable id. The
 * base onPicked wraps the drawable in a DrawableSticker on the shared StickerView; subclasses such
 * as BackgroundsAdapter_altenia override onPicked to use the same id another way. The fields are
 * package-private so those subclasses can reach stickerView.
 */
package com.altenia.certificate.maker.Adapters_altenia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.altenia.certificate.maker.Models_altenia.StickersModel_altenia;
import com.altenia.certificate.maker.R;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Lists sticker drawables; tapping one adds it to the canvas.
 */
public class StickersAdapter_altenia extends RecyclerView.Adapter<StickersAdapter_altenia.ViewHolder> {
    StickersModel_altenia[] stickersModels;
    Context context;
    StickerView stickerView;

    public StickersAdapter_altenia(Context context, StickersModel_altenia[] stickersModels, StickerView stickerView) {
        this.context = context;
        this.stickersModels = stickersModels;
        this.stickerView = stickerView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.image.setImageResource(stickersModels[position].getDrawable());
        holder.image.setOnClickListener(v -> onPicked(stickersModels[position].getDrawable()));
    }

    void onPicked(int drawable) {
        // Each tap adds another sticker, so tapping the same item twice gives two stickers on the
        // canvas.
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(context, drawable)));
    }

    @Override
    public int getItemCount() {
        return stickersModels.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
