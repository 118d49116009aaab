/*
 * Holds one drawable resource id, set in the constructor and returned by getDrawable.
 */
package com.altenia.certificate.maker.Models_altenia;

/**
 * One drawable offered in a picker.
 */
public class StickersModel_altenia {

    int drawable;

    public StickersModel_altenia(int drawable) {
        this.drawable = drawable;
    }

    public int getDrawable() {
        return drawable;
    }
}
