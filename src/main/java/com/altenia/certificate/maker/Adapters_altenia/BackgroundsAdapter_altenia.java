/*
 * Reuses StickersAdapter_altenia's list and binding and overrides only onPicked, so a tap sets the
 * drawable as the canvas background instead of adding a sticker. A BackgroundsModel_altenia array
 * fits the parent constructor because that model extends StickersModel_altenia.
 */
package com.altenia.certificate.maker.Adapters_altenia;

import android.content.Context;

import com.altenia.certificate.maker.Models_altenia.BackgroundsModel_altenia;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Lists frame drawables; tapping one makes it the canvas background.
 */
public class BackgroundsAdapter_altenia extends StickersAdapter_altenia {

    public BackgroundsAdapter_altenia(Context context, BackgroundsModel_altenia[] backgroundsModels, StickerView stickerView) {
        super(context, backgroundsModels, stickerView);
    }

    @Override
    void onPicked(int drawable) {
        stickerView.setBackgroundResource(drawable);
    }
}
