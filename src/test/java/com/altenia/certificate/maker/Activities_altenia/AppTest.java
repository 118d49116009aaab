/*
 * Drives the app through its screens as a user would: each step clicks or touches a view, then
 * idles the main looper so posted work has run, and next follows the started-activity intent into
 * a newly built activity. The canvas, the _url fields, FileUtil's type and the interstitial slot
 * are static, so each test opens its own editor first, which rebinds stickerView, and reads
 * results through those statics. Native graphics mode makes drawing real, so saved pixels and
 * touches on laid-out views can be checked.
 */
package com.altenia.certificate.maker.Activities_altenia;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.altenia.certificate.maker.R;
import com.altenia.certificate.maker.ads.AdsIds;
import com.altenia.certificate.maker.util_altenia.FileUtil;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {

    /**
     * Takes the next recorded start, asserts it targets type, then builds that activity from the
     * same intent through the full lifecycle, so extras such as orientation reach its onCreate.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Idling afterwards lets work the click posted to the main thread run before anything is
     * asserted.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /**
     * getChildAt counts only laid-out children, so the list must be visible and the item on
     * screen; that is why tests open a panel before picking from it.
     */
    static void pick(Activity activity, int recycler, int position) {
        click(((RecyclerView) activity.findViewById(recycler)).getChildAt(position));
    }

    /**
     * xy holds x,y pairs: the first pair is DOWN, the last UP and any between MOVE, so three pairs
     * give DOWN, MOVE, UP. With a single pair only DOWN is sent, since i == 0 is tested first. All
     * events share one timestamp.
     */
    static void touch(View view, float... xy) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, xy[i], xy[i + 1], 0));
        }
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Starts from MainActivity so the type is set the way the app itself sets it.
     */
    static <T extends Activity> T editor(int button, Class<T> type) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        click(main, button);
        return next(main, type);
    }

    @Test
    public void splashStartOpensMainScreen() {
        // The splash screen must start MainActivity and finish itself.
        Splesh_altenia splash = Robolectric.setupActivity(Splesh_altenia.class);
        click(splash, R.id.startbtn);
        next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenOpensEachEditorWithItsType() {
        // Both editors are opened in turn, so each check shows the type changing rather than
        // keeping a default.
        editor(R.id.vertical, Vertical_Cartificate_altenia.class);
        assertEquals("Vertical", FileUtil.getType());
        editor(R.id.horizontal, Horizontal_Cartificate_altenia.class);
        assertEquals("Horizontal", FileUtil.getType());
    }

    @Test
    public void tappedStickerLandsOnCanvas() {
        Vertical_Cartificate_altenia editor = editor(R.id.vertical, Vertical_Cartificate_altenia.class);
        click(editor, R.id.stickers);
        // Any item adds exactly one DrawableSticker, which becomes the current sticker.
        pick(editor, R.id.logosrecycle, 2);
        assertEquals(1, Vertical_Cartificate_altenia.stickerView.getStickerCount());
        assertTrue(Vertical_Cartificate_altenia.stickerView.getCurrentSticker() instanceof DrawableSticker);
    }

    @Test
    public void tappedFrameBecomesBackground() {
        Vertical_Cartificate_altenia editor = editor(R.id.vertical, Vertical_Cartificate_altenia.class);
        click(editor, R.id.backgrounds);
        pick(editor, R.id.backrecycle, 3);
        // Constant states are compared because each getDrawable call returns a new Drawable
        // object; list position 3 is potrait_frame4.
        assertSame(editor.getDrawable(R.drawable.potrait_frame4).getConstantState(),
                Vertical_Cartificate_altenia.stickerView.getBackground().getConstantState());
    }

    @Test
    public void tappedSolidColourBecomesBackground() {
        Horizontal_Cartificate_altenia editor = editor(R.id.horizontal, Horizontal_Cartificate_altenia.class);
        click(editor, R.id.solids);
        pick(editor, R.id.solidsrecycle, 4);
        // Position 4 maps to solid5 in solidsModels; the cast expects the background to have been
        // set as a plain colour.
        assertEquals(editor.getColor(R.color.solid5), ((ColorDrawable) Horizontal_Cartificate_altenia.stickerView.getBackground()).getColor());
    }

    @Test
    public void textIsAddedInChosenFontAndColourAndEmptyTextAddsNothing() {
        Horizontal_Cartificate_altenia editor = editor(R.id.horizontal, Horizontal_Cartificate_altenia.class);
        click(editor, R.id.textart);
        TextActivity_altenia text = next(editor, TextActivity_altenia.class);
        // editText is reached directly, so TextActivity_altenia must keep it visible to this
        // package.
        text.editText.setText("Best Student");
        pick(text, R.id.textrecycle, 5);
        click(text, R.id.colordialog);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        View wheel = shadowOf(dialog).getView();
        // Touching the right edge at mid height gives angle 0 on the outermost ring. In the stub
        // picker that is saturation 1 and hue 0, so the colour is red whatever density is set.
        touch(wheel, wheel.getWidth() - 1, wheel.getHeight() / 2f, wheel.getWidth() - 1, wheel.getHeight() / 2f);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        click(text, R.id.done);

        // The new sticker is current on the horizontal canvas, showing that the text screen wrote
        // to the editor that started it.
        TextSticker sticker = (TextSticker) Horizontal_Cartificate_altenia.stickerView.getCurrentSticker();
        assertEquals("Best Student", sticker.getText());
        // Row 5 of the font list is font6.ttf.
        assertSame(Typeface.createFromAsset(text.getAssets(), "font6.ttf"), text.face);
        assertEquals(Color.RED, text.textcolor);
        assertTrue(text.isFinishing());

        // A second visit with no text must still finish but add nothing, so the count stays at 1.
        click(editor, R.id.textart);
        TextActivity_altenia empty = next(editor, TextActivity_altenia.class);
        click(empty, R.id.done);
        assertTrue(empty.isFinishing());
        assertEquals(1, Horizontal_Cartificate_altenia.stickerView.getStickerCount());
    }

    @Test
    public void tappedTextIsReplacedAndEmptyTextLeavesIt() {
        Vertical_Cartificate_altenia editor = editor(R.id.vertical, Vertical_Cartificate_altenia.class);
        // Added straight to the canvas, bypassing the text screen, so the test controls the
        // starting text.
        TextSticker old = new TextSticker(editor);
        old.setText("Old");
        Vertical_Cartificate_altenia.stickerView.addSticker(old);
        // Two rounds on one sticker: New replaces Old, then empty text leaves New, and the count
        // stays 1 both times.
        for (String typed : new String[]{"New", ""}) {
            StickerView canvas = Vertical_Cartificate_altenia.stickerView;
            // A tap at the centre hits the sticker, since addSticker places new stickers in the
            // middle by default.
            touch(canvas, canvas.getWidth() / 2f, canvas.getHeight() / 2f, canvas.getWidth() / 2f, canvas.getHeight() / 2f);
            TextActivity2_altenia edit = next(editor, TextActivity2_altenia.class);
            // The edit screen opens with the tapped sticker's text: Old in the first round, New in
            // the second.
            assertEquals(typed.isEmpty() ? "New" : "Old", edit.editText.getText().toString());
            edit.editText.setText(typed);
            click(edit, R.id.done);
            assertTrue(edit.isFinishing());
            assertEquals(1, Vertical_Cartificate_altenia.stickerView.getStickerCount());
            assertEquals("New", ((TextSticker) Vertical_Cartificate_altenia.stickerView.getCurrentSticker()).getText());
        }
    }

    @Test
    public void signatureIsAddedToEditorInUseUnlessEmpty() {
        Vertical_Cartificate_altenia vertical = editor(R.id.vertical, Vertical_Cartificate_altenia.class);
        click(vertical, R.id.signatre);
        Signature_altenia cleared = next(vertical, Signature_altenia.class);
        // Strokes are drawn and then cleared, so save sees an empty pad and must add nothing.
        touch(cleared.signatureView, 10, 10, 60, 60, 120, 90);
        click(cleared, R.id.clear);
        click(cleared, R.id.save);
        assertTrue(cleared.isFinishing());
        assertEquals(0, Vertical_Cartificate_altenia.stickerView.getStickerCount());

        Horizontal_Cartificate_altenia horizontal = editor(R.id.horizontal, Horizontal_Cartificate_altenia.class);
        click(horizontal, R.id.signatre);
        Signature_altenia drawn = next(horizontal, Signature_altenia.class);
        // Only the horizontal canvas is checked, so the orientation extra must route the signature
        // to the editor that opened the pad.
        touch(drawn.signatureView, 10, 10, 60, 60, 120, 90);
        click(drawn, R.id.save);
        assertTrue(Horizontal_Cartificate_altenia.stickerView.getCurrentSticker() instanceof DrawableSticker);
    }

    /**
     * Sets frame 0 as background so the saved image has known pixels. It expects the share screen
     * at once, which holds only while no interstitial is held.
     */
    static ShareActivity_altenia save() {
        Vertical_Cartificate_altenia editor = editor(R.id.vertical, Vertical_Cartificate_altenia.class);
        click(editor, R.id.backgrounds);
        pick(editor, R.id.backrecycle, 0);
        click(editor, R.id.save);
        return next(editor, ShareActivity_altenia.class);
    }

    @Test
    public void saveWritesCanvasImageAndOpensShareScreen() {
        ShareActivity_altenia share = save();
        // Compares a pixel near the saved image's corner with the frame's own corner pixel,
        // showing the background reached the file.
        int frame = BitmapFactory.decodeResource(share.getResources(), R.drawable.potrait_frame1).getPixel(0, 0);
        assertEquals(frame, BitmapFactory.decodeFile(Vertical_Cartificate_altenia._url).getPixel(5, 5));
        assertNotNull(((ImageView) share.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void saveWaitsForInterstitialAndFailsWithoutFolder() throws Exception {
        Vertical_Cartificate_altenia editor = editor(R.id.vertical, Vertical_Cartificate_altenia.class);
        FullScreenContentCallback[] shown = new FullScreenContentCallback[1];
        // This fake records the callback and shows nothing, so the test decides when the ad counts
        // as dismissed.
        AdsIds.mInterstitialAd = new InterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                shown[0] = callback;
            }

            public void show(Activity activity) {
            }
        };
        // A plain file under the name getNewFile uses for the folder makes it return null.
        assertTrue(new File(editor.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Certificate Maker").createNewFile());
        click(editor, R.id.save);
        // No toast yet: the save waits for the ad.
        assertNull(ShadowToast.getLatestToast());
        shown[0].onAdDismissedFullScreenContent();
        // Dismissal clears the slot and then runs the save, which fails for lack of a file and
        // starts nothing.
        assertNull(AdsIds.mInterstitialAd);
        assertEquals("Logo Not Saved", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void shareSendsSavedImage() {
        ShareActivity_altenia share = save();
        click(share, R.id.share);
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        // The content URI's path ends with the saved file's name, tying the share to that image.
        assertTrue(uri.getPath().endsWith(new File(Vertical_Cartificate_altenia._url).getName()));
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void backButtonsGoBack() {
        Vertical_Cartificate_altenia vertical = editor(R.id.vertical, Vertical_Cartificate_altenia.class);
        click(vertical, R.id.signatre);
        Signature_altenia signature = next(vertical, Signature_altenia.class);
        // Each back button must finish its own screen: signature first, then both editors.
        click(signature, R.id.back);
        click(vertical, R.id.back);
        Horizontal_Cartificate_altenia horizontal = editor(R.id.horizontal, Horizontal_Cartificate_altenia.class);
        click(horizontal, R.id.back);
        assertTrue(signature.isFinishing() && vertical.isFinishing() && horizontal.isFinishing());
    }
}
