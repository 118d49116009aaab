/*
 * Adds nothing to StickersModel_altenia; the subtype only lets BackgroundsAdapter_altenia require
 * frame entries.
 */
package com.altenia.certificate.maker.Models_altenia;

/**
 * One frame drawable offered as a canvas background.
 */
public class BackgroundsModel_altenia extends StickersModel_altenia {

    public BackgroundsModel_altenia(int drawable) {
        super(drawable);
    }
}
