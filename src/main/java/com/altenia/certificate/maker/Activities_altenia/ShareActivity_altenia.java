/*
 * onCreate builds the file from the static _url of whichever editor FileUtil's type names, decodes
 * it into the preview, and wires the share button to send that file through a FileProvider content
 * URI.
 */
package com.altenia.certificate.maker.Activities_altenia;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.altenia.certificate.maker.R;
import com.altenia.certificate.maker.util_altenia.FileUtil;

import java.io.File;

/**
 * Shows the certificate that the editor in use saved last, and shares it.
 */
public class ShareActivity_altenia extends AppCompatActivity {

    File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        // Relies on the save step having set both the type and that editor's _url before this
        // screen starts.
        file = new File(FileUtil.getType().equals("Horizontal") ? Horizontal_Cartificate_altenia._url : Vertical_Cartificate_altenia._url);
        ImageView image = findViewById(R.id.image);
        image.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));

        findViewById(R.id.share).setOnClickListener(v -> {
            // The authority, package name plus .provider, must match a FileProvider declared in
            // the manifest, or getUriForFile throws. The read-grant flag lets the receiving app
            // open the content URI.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Intent it = new Intent(Intent.ACTION_SEND)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(it, "Share Certificate"));
        });
    }
}
