package com.altenia.certificate.maker.util_altenia;

import android.app.Application;

/**
 * The app's Application, named in the manifest.
 */
public class BaseApp extends Application {
}
