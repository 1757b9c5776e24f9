/*
 * Shows a license dialog until it is accepted, then a new-features dialog. showEula checks the
 * preference qcm_app_eula7; if it is unset, it locks portrait orientation and shows a
 * non-cancelable dialog with linkified text. Accepting stores the flag and calls showWhatsNew with
 * the key U; declining finishes the activity. showWhatsNew picks a welcome or an update message by
 * whether the key is already set, and its Next button sets the key.
 */
package app.colors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import com.ninadkhire.quickcolormaker.R;

public class EulaDialog {

    private final Activity activity;
    /**
     * Feature text appended to both messages that showWhatsNew can show.
     */
    private String newFeatures;

    public EulaDialog(Activity context, String features) {
        activity = context;
        newFeatures = features;
    }

    /**
     * Displays Eula.
     */
    public void showEula() {
        final SharedPreferences preferences = PreferenceManager
                .getDefaultSharedPreferences(activity);
        // Once this key is true the method does nothing, so the dialog keeps appearing on each
        // call until it is accepted.
        if (!preferences.getBoolean("qcm_app_eula7", false)) {
            final String title = activity.getString(R.string.app_name)
                    + " v1.3";
            final String eulaText = activity.getString(R.string.eula_string);

            final SpannableString spannableEula = new SpannableString(eulaText);

            // Linkify.ALL turns web addresses, emails, phone numbers and map addresses into link
            // spans; the movement method set after show makes them clickable.
            Linkify.addLinks(spannableEula, Linkify.ALL);

            // Portrait is requested before the dialog shows, and both buttons request it again, so
            // orientation stays portrait after either choice.
            activity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            // Bundle the Eula text and title together and display in dialog
            // box.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title).setMessage(spannableEula)
                    .setCancelable(false)
                    .setPositiveButton(R.string.accept,
                            new DialogInterface.OnClickListener() {
                                // Records acceptance and shows the new
                                // features.
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // This editor is passed on to showWhatsNew, so its later
                                    // putBoolean and commit act on the same set of edits.
                                    final SharedPreferences.Editor editor = preferences
                                            .edit();
                                    editor.putBoolean("qcm_app_eula7", true);
                                    editor.apply();
                                    dialog.dismiss();
                                    // showWhatsNew reads U from the stored preferences before the
                                    // putBoolean below, so the stored value, not that put, picks
                                    // the message.
                                    showWhatsNew(preferences, editor, "U");
                                    // This put is written only when a later apply or commit on the
                                    // same editor runs, such as the commit in the Next button.
                                    editor.putBoolean("U", true);
                                    activity.setRequestedOrientation(
                                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                }
                            })
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                // OnClickListener to close the activity if eula
                                // declined.
                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    // Declining only finishes the activity; the flag stays false,
                                    // so the dialog shows again on the next call.
                                    activity.finish();
                                    activity.setRequestedOrientation(
                                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                }
                            })
                    .show();

            // Make links clickable in dialog text.
            final TextView messageView = dialog
                    .findViewById(android.R.id.message);
            // This runs after show() because the dialog's message view exists only once the dialog
            // has been created.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Displays new features of recent version.
     *
     * @param prefs       SharedPreferences object.
     * @param edit        SharedPreferences.Editor object.
     * @param editorValue Key to check and set.
     */
    void showWhatsNew(SharedPreferences prefs,
                      final SharedPreferences.Editor edit, final String editorValue) {

        // Welcome message if the key is not set yet, update notice otherwise.
        AlertDialog.Builder builder;
        OnClickListener positiveButton;

        // An unset key gives the welcome text with the app name; a set key gives the shorter
        // update notice.
        if (!prefs.getBoolean(editorValue, false)) {
            builder = new AlertDialog.Builder(activity)
                    .setIcon(R.mipmap.ic_launcher)
                    .setTitle(
                            "Welcome to " + activity.getString(R.string.app_name))
                    .setCancelable(false)
                    .setMessage("Thank you for installing The "
                            + activity.getString(R.string.app_name)
                            + " v1.3 (7)\n" + "New features in v1.3 (7) :\n"
                            + newFeatures);
            positiveButton = new OnClickListener() {
                // Mark the key as set and close the dialog.

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    edit.putBoolean(editorValue, true);
                    // commit writes synchronously and also saves any pending puts on this editor,
                    // such as the U flag put after this dialog opened.
                    edit.commit();
                    dialog.dismiss();
                }
            };
        }

        else {
            builder = new AlertDialog.Builder(activity).setIcon(R.mipmap.ic_launcher)
                    .setTitle("Updated" + " to" + " v1.3 (7)").setCancelable(false)
                    .setMessage(
                            "New features in v1.3 (7):\n" + newFeatures);
            positiveButton = new OnClickListener() {
                // Mark the key as set and close the dialog.

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    edit.putBoolean(editorValue, true);
                    edit.commit();
                    dialog.dismiss();
                }
            };
        }
        // Both branches assign builder and positiveButton, so the dialog always gets a Next button
        // that sets the key.
        builder.setPositiveButton("Next", positiveButton).show();
    }
}
