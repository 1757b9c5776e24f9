/*
 * Drives the whole app under Robolectric through its views and dialogs: the licence and welcome
 * dialogs on launch, the mixer's bars and custom-colour dialog, saving and sharing, the palette
 * list and the saved list. Within one test, stored choices and colours outlive a relaunch, which
 * is how the tests check what the next start shows. The main looper is idled after each action, so
 * fragment transactions and click handlers finish before the asserts run.
 */
package app.colors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ninadkhire.quickcolormaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The running activity; launch destroys it before building the next one, so a relaunch goes
     * through the full lifecycle like a restart.
     */
    private ActivityController<MainActivity> controller;

    /**
     * Runs every task queued on the main looper; fragment commits and dialog button handlers take
     * effect only then.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity launch() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // setup drives create, start and resume, and makes the activity visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Launches and accepts the licence, then closes the welcome dialog, through their buttons. */
    private MainActivity launchAccepted() {
        MainActivity activity = launch();
        // The first positive click accepts the licence and the second closes the welcome dialog
        // that follows it, so the order matters.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        return activity;
    }

    private static void click(Dialog dialog, int button) {
        // A dialog may be the framework AlertDialog or the AndroidX one, which share no type, so
        // each needs its own cast to reach getButton.
        View view = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button)
                : ((androidx.appcompat.app.AlertDialog) dialog).getButton(button);
        view.performClick();
        idle();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    private static String sharedText(MainActivity activity) {
        // Sharing starts a chooser that wraps the ACTION_SEND intent, and the text sits on that
        // inner intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static RecyclerView open(MainActivity activity, int button, int list) {
        activity.findViewById(button).performClick();
        idle();
        RecyclerView recyclerView = activity.findViewById(list);
        // Measuring and laying out at a fixed 480 by 800 makes the list bind and place its visible
        // rows; without this, getChildAt has no rows to return. Child index equals adapter
        // position only while the list is unscrolled.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 480, 800);
        return recyclerView;
    }

    private static void tap(RecyclerView recyclerView, int position) {
        View row = recyclerView.getChildAt(position);
        // The centre of the row, in the list's own coordinates.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and up pair rather than performClick, so the tap goes through the list's touch
        // handling as a finger would; the up comes 50 ms after the down.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static String rowName(RecyclerView recyclerView, int position) {
        return ((TextView) recyclerView.getChildAt(position).findViewById(R.id.tv_rv_color_name)).getText().toString();
    }

    private void saveMixedColour(MainActivity activity, String name) {
        activity.findViewById(R.id.bSaveColor).performClick();
        idle();
        // getLatestDialog returns the newest dialog of any class, which finds the save dialog
        // whichever AlertDialog type it is.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_color_name)).setText(name);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void licenceCancelFinishesAndShowsAgainOnNextLaunch() {
        MainActivity activity = launch();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof ColorMixerFragment);
        AlertDialog licence = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.app_name) + " v1.3", title(licence));

        click(licence, DialogInterface.BUTTON_NEGATIVE);
        // Declining the licence finishes the activity and stores no choice, so the next launch
        // asks again with a new dialog of the same title.
        assertTrue(activity.isFinishing());

        launch();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(again != licence && again.isShowing());
        assertEquals(title(licence), title(again));
    }

    @Test
    public void licenceAcceptShowsWelcomeOnceThenNeither() {
        MainActivity activity = launch();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        AlertDialog welcome = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Welcome to " + activity.getString(R.string.app_name), title(welcome));

        click(welcome, DialogInterface.BUTTON_POSITIVE);
        assertFalse(welcome.isShowing());
        assertFalse(activity.isFinishing());

        launch();
        // After acceptance, a relaunch opens no new alert dialog, so the latest one is still the
        // welcome dialog from the first launch.
        assertSame(welcome, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void movingABarRepaintsTheColourAndKeepsItForTheNextStart() {
        MainActivity activity = launchAccepted();
        // The starting colour is alpha 255, red 255, green 127 (7F) and blue 0; the short form
        // drops the alpha pair.
        assertEquals("#FFFF7F00", text(activity, R.id.tv_dAHEX));
        assertEquals("#FF7F00", text(activity, R.id.tv_dHEX));

        ((SeekBar) activity.findViewById(R.id.sb_R)).setProgress(16);
        assertEquals("16", text(activity, R.id.tv_dR));
        assertEquals("16", text(activity, R.id.tv_R));
        // Red 16 is hex 10, so only the second pair of the ARGB text changes.
        assertEquals("#FF107F00", text(activity, R.id.tv_dAHEX));
        assertEquals("#107F00", text(activity, R.id.tv_dHEX));
        assertEquals(Color.argb(255, 16, 127, 0),
                ((ColorDrawable) activity.findViewById(R.id.tv_ColorMe).getBackground()).getColor());

        // A relaunch restores the bar position and the text derived from it, so the mixed colour
        // is kept across starts.
        activity = launch();
        assertEquals(16, ((SeekBar) activity.findViewById(R.id.sb_R)).getProgress());
        assertEquals("#FF107F00", text(activity, R.id.tv_dAHEX));
    }

    @Test
    public void customColourDialogSetsTheBarsFromHexOrPickers() {
        MainActivity activity = launchAccepted();
        activity.findViewById(R.id.bEnterCustomColor).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText red = dialog.findViewById(R.id.et_R);
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_Hex)).isChecked());
        // The dialog opens in hex mode, filled with the current channels as two uppercase digits.
        assertEquals("7F", ((EditText) dialog.findViewById(R.id.et_G)).getText().toString());
        red.setText("0a");
        ((EditText) dialog.findViewById(R.id.et_B)).setText("C");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // Lowercase and single digits are accepted and shown padded and uppercase: 0a becomes 0A,
        // C becomes 0C, while alpha and green keep FF and 7F.
        assertEquals("#FF0A7F0C", text(activity, R.id.tv_dAHEX));

        activity.findViewById(R.id.bEnterCustomColor).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_ARGB)).setChecked(true);
        assertFalse(((RadioButton) dialog.findViewById(R.id.rb_Hex)).isChecked());
        // In ARGB mode the hex fields are disabled and the pickers supply the values; 128 shows as
        // 80.
        assertFalse(dialog.findViewById(R.id.et_A).isEnabled());
        ((NumberPicker) dialog.findViewById(R.id.np_A)).setValue(128);
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("#800A7F0C", text(activity, R.id.tv_dAHEX));

        // An empty pair leaves every channel as it was.
        activity.findViewById(R.id.bEnterCustomColor).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_A)).setText("FF");
        ((EditText) dialog.findViewById(R.id.et_R)).setText("");
        ((EditText) dialog.findViewById(R.id.et_G)).setText("00");
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // Even the pairs that were filled in, FF and 00, are not applied, so the colour stays the
        // one from the picker step.
        assertEquals("#800A7F0C", text(activity, R.id.tv_dAHEX));
    }

    @Test
    public void savingTheMixedColourRejectsAnExistingNameInAnyCase() {
        MainActivity activity = launchAccepted();
        saveMixedColour(activity, "Sunset ");
        // The toast repeats the name as typed, trailing space included.
        assertEquals("Sunset  saved!", ShadowToast.getTextOfLatestToast());
        saveMixedColour(activity, "SUNSET");
        // Names are compared ignoring case, so SUNSET clashes with the saved Sunset.
        assertEquals("Shade with the given name already exists.", ShadowToast.getTextOfLatestToast());

        java.util.List saved = new ColorDatabase(activity).getAllColors();
        assertEquals(1, saved.size());
        ColorEntry entry = (ColorEntry) saved.get(0);
        // Only the first save reached the database, and its name was stored without the trailing
        // space.
        assertEquals("Sunset", entry.getName());
        assertEquals("#FFFF7F00", entry.getHexCode());
        assertEquals(127, entry.getGreen());
    }

    @Test
    public void sharingTheMixedColourOpensTheChooser() {
        MainActivity activity = launchAccepted();
        activity.findViewById(R.id.bShareColor).performClick();
        // The mixer's share text carries no name line, unlike the shares from the palette and the
        // saved list.
        assertEquals("Custom Color Created using Quick Color Maker\nHex Code : #FFFF7F00\nAlpha(Opacity) : 255"
                + "\nRed : 255\nGreen : 127\nBlue : 0", sharedText(activity));
    }

    @Test
    public void paletteShowsEveryEntryAndItsDialogSharesAndSaves() {
        MainActivity activity = launchAccepted();
        RecyclerView list = open(activity, R.id.bMaterial, R.id.rv_matrial_colors);
        // The palette always holds 256 entries, and the name at row 2 has two spaces between its
        // words.
        assertEquals(256, list.getAdapter().getItemCount());
        assertEquals("Red  50", rowName(list, 2));

        tap(list, 2);
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Red  50", title(details));
        // In the detail dialog, the positive button shares and the negative button saves.
        click(details, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Color Name : Red  50\nHex Code : #FFEBEE\nAlpha(Opacity) : 255\nRed : 255\nGreen : 235\nBlue : 238",
                sharedText(activity));

        tap(list, 2);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Red  50 saved!", ShadowToast.getTextOfLatestToast());
        tap(list, 2);
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        // A palette entry saved twice meets the same name check as the mixer.
        assertEquals("Shade with the given name already exists.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedColoursListNewestFirstSharesAndDeletes() {
        MainActivity activity = launchAccepted();
        RecyclerView list = open(activity, R.id.bSaved, R.id.rv_saved_colors);
        // With nothing saved, the empty-list message shows; once rows exist it is blanked.
        assertEquals("The List is Empty :-(", text(activity, R.id.tv_is_list_empty));

        ColorDatabase store = new ColorDatabase(activity);
        store.insertColor(new ColorEntry("Older", "#FF000000", 255, 0, 0, 0, ""));
        store.insertColor(new ColorEntry("Newer", "#80FFFFFF", 128, 255, 255, 255, ""));
        // Reopening builds a new fragment that reads the store again, so the two inserts show only
        // after this.
        list = open(activity, R.id.bSaved, R.id.rv_saved_colors);
        assertEquals("", text(activity, R.id.tv_is_list_empty));
        // The newest insert comes first.
        assertEquals("Newer", rowName(list, 0));
        assertEquals("Older", rowName(list, 1));

        tap(list, 0);
        AlertDialog details = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Newer", title(details));
        click(details, DialogInterface.BUTTON_POSITIVE);
        assertTrue(sharedText(activity).startsWith("Color Name : Newer\nHex Code : #80FFFFFF\nAlpha(Opacity) : 128"));

        tap(list, 0);
        // For a saved colour, the negative button deletes instead of saving, removing the row from
        // both the list and the database.
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Older", ((ColorEntry) store.getAllColors().get(0)).getName());
        assertEquals(1, store.getAllColors().size());
    }

    @Test
    public void screensOpenAgainWithOneListAndShowNewlySavedColours() {
        MainActivity activity = launchAccepted();
        open(activity, R.id.bMaterial, R.id.rv_matrial_colors);
        activity.findViewById(R.id.bMixer).performClick();
        idle();
        saveMixedColour(activity, "Mine");
        // Opening the palette again gives 256 rows rather than a doubled list.
        assertEquals(256, open(activity, R.id.bMaterial, R.id.rv_matrial_colors).getAdapter().getItemCount());
        // Back from another screen recreates the palette's view on the same fragment.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new SavedColorsFragment()).addToBackStack(null).commit();
        idle();
        // Popping the back stack recreates the palette's view on the same fragment; the count
        // staying at 256 shows the rows are not appended again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(256, ((RecyclerView) activity.findViewById(R.id.rv_matrial_colors)).getAdapter().getItemCount());

        RecyclerView saved = open(activity, R.id.bSaved, R.id.rv_saved_colors);
        assertEquals(1, saved.getAdapter().getItemCount());
        assertEquals("Mine", rowName(saved, 0));
        // Opening the saved screen replaced the palette, so the palette's list is no longer in the
        // view hierarchy.
        assertNull(activity.findViewById(R.id.rv_matrial_colors));
    }
}
