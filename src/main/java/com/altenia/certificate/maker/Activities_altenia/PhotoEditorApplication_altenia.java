/*
 * A plain mutable int shared by reference, so an adapter can record a tap for whatever else holds
 * the same instance.
 */
package com.altenia.certificate.maker.Activities_altenia;

/**
 * Holds the position chosen in a picker, 0 at first.
 */
public class PhotoEditorApplication_altenia {

    int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
