/*
 * Lets the user mix a color with four seek bars for alpha, red, green and blue, shown in text
 * labels and a preview, and then type in a color, save it by name to ColorDatabase, or share it as
 * text. One listener on all four bars repaints the preview. That listener then calls
 * updateDisplays, which rebuilds the decimal labels and the #AARRGGBB and #RRGGBB strings with
 * toHexByte, and savePreferences, which writes the bars and those strings. loadPreferences
 * restores the bars, and each change it makes fires the same listener. onViewCreated must run
 * before the rest, because it assigns every view, the preferences, the editor and the store.
 */
package app.colors;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ninadkhire.quickcolormaker.R;

public class ColorMixerFragment extends Fragment {

    /**
     * Both codes are first read from preferences in loadPreferences and then rebuilt from the bars
     * by updateDisplays; the text views, not these fields, are what get saved and shared.
     */
    String hexRgbCode;
    String hexArgbCode;
    Vibrator vibrator;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Created in onViewCreated on the application context; only the save button's dialog inserts
     * into it.
     */
    ColorDatabase colorStore;
    // Declaring TextViews
    TextView colorPreview;
    TextView alphaText;
    TextView redText;
    TextView greenText;
    TextView blueText;
    /**
     * The custom-color dialog parses these labels back with Integer.parseInt, so they must hold
     * plain integers.
     */
    TextView alphaDecimalText;
    TextView redDecimalText;
    TextView greenDecimalText;
    TextView blueDecimalText;
    /**
     * Holds "#AARRGGBB", nine characters; the custom dialog reads its characters 1 to 8 by index,
     * and the save and share actions copy it.
     */
    TextView argbHexText;
    TextView rgbHexText;
    // Declaring SeekBars
    SeekBar alphaSeekBar;
    SeekBar redSeekBar;
    SeekBar greenSeekBar;
    SeekBar blueSeekBar;
    // Declaring Buttons
    Button enterCustomButton;
    Button saveColorButton;
    Button shareColorButton;
    // Declare Layouts
    LinearLayout previewLayout;
    // Variables for data to be saved
    int savedAlpha;
    int savedRed;
    int savedGreen;
    int savedBlue;

    // The main work in this app is done here...//
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // All four bars are read here rather than using progress, because this one callback
            // serves every bar and the color needs every channel.
            int alpha = alphaSeekBar.getProgress();
            int red = redSeekBar.getProgress();
            int green = greenSeekBar.getProgress();
            int blue = blueSeekBar.getProgress();
            colorPreview.setBackgroundColor(Color.argb(alpha, red, green, blue));
            previewLayout.setBackgroundColor(Color.argb(alpha, red, green, blue));

            // Runs on every change, including setProgress calls from loadPreferences or the
            // dialog, so the labels and saved preferences follow each step of a drag.
            updateDisplays();
            savePreferences();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Writes the current bars so that a later onResume restores them.
        savePreferences();
    }

    /**
     * Maps a hex character of either case to 0..15 and anything else to -1; a space maps to 0 so
     * that parseHexByte can pad a single digit with a leading space.
     */
    int hexDigitValue(char character) {

        switch (character) {
            case '0':
                return 0;
            case '1':
                return 1;
            case '2':
                return 2;
            case '3':
                return 3;
            case '4':
                return 4;
            case '5':
                return 5;
            case '6':
                return 6;
            case '7':
                return 7;
            case '8':
                return 8;
            case '9':
                return 9;
            case 'A':
                return 10;
            case 'a':
                return 10;
            case 'B':
                return 11;
            case 'b':
                return 11;
            case 'C':
                return 12;
            case 'c':
                return 12;
            case 'D':
                return 13;
            case 'd':
                return 13;
            case 'E':
                return 14;
            case 'e':
                return 14;
            case 'F':
                return 15;
            case 'f':
                return 15;
            case ' ':
                return 0;
            default:
                return -1;
        }
    }

    /**
     * Converts a channel value to two uppercase hex digits. The loop emits the lowest digit first:
     * 127 gives remainder 15 ("F") and then 7, making "F7", which the code below reverses to "7F".
     */
    String toHexByte(int decimalNumber) {
        int quotient = 0, remainder = 0;
        String hexNumber = "";
        do {
            quotient = decimalNumber / 16;
            remainder = decimalNumber % 16;
            // Concatenating an int appends its decimal digit, and 65..70 cast to char are 'A'..'F'
            // in ASCII.
            if (remainder <= 9)
                hexNumber += remainder;
            else if (remainder == 10)
                hexNumber += (char) 65;
            else if (remainder == 11)
                hexNumber += (char) 66;
            else if (remainder == 12)
                hexNumber += (char) 67;
            else if (remainder == 13)
                hexNumber += (char) 68;
            else if (remainder == 14)
                hexNumber += (char) 69;
            else if (remainder == 15)
                hexNumber += (char) 70;
            decimalNumber = quotient;
        }
        while (decimalNumber != 0);

        // The loop exits only when decimalNumber, which has just been set to quotient, is 0, so
        // this branch is always taken.
        if (quotient == 0) {
            // Pads the result to two characters: 0 gives "00" and 5 gives "05". A single digit
            // needs no reversal.
            if (hexNumber.equals("0"))
                hexNumber = "00";
            else if (hexNumber.length() == 1)
                hexNumber = "0" + hexNumber;
            else if (hexNumber.length() == 2) {
                // Only two-digit results come out of the loop reversed, so only they are flipped
                // here.
                StringBuffer buffer = new StringBuffer(hexNumber);
                hexNumber = new String(buffer.reverse());
            }
        }
        return hexNumber;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores the saved bars each time the fragment resumes.
        loadPreferences();
    }

    /**
     * Reads up to two hex digits as one byte: "7F" -> 7*16+15 = 127, and "F" is padded to " F" ->
     * 15. Characters after the second are ignored. An empty string throws
     * StringIndexOutOfBoundsException, and a non-hex character throws NumberFormatException.
     */
    int parseHexByte(String hexBuffer) {
        if(hexBuffer.length()==1) hexBuffer=" "+hexBuffer;
        int unit=hexDigitValue(hexBuffer.charAt(1));
        int ten=hexDigitValue(hexBuffer.charAt(0));
        // hexDigitValue returns -1 for a bad character; this exception carries that failure to the
        // dialog's catch, which shows a toast.
        if(unit<0||ten<0) throw new NumberFormatException(hexBuffer);
        return ten*16+unit;
    }

    void loadPreferences() {
        // These defaults apply when nothing has been saved yet, giving bars of 255, 255, 127 and
        // 0. The keys must match the ones savePreferences writes.
        savedAlpha = prefs.getInt("value_A", 255);
        savedRed = prefs.getInt("value_R", 255);
        savedGreen = prefs.getInt("value_G", 127);
        savedBlue = prefs.getInt("value_B", 0);
        hexArgbCode = prefs.getString("value_AHEX", "#00000000");
        hexRgbCode = prefs.getString("value_HEX", "#000000");

        // Each setProgress call that changes a bar fires seekBarListener, which refreshes the
        // labels and saves again. A value the bar already holds fires nothing.
        alphaSeekBar.setProgress(savedAlpha);
        redSeekBar.setProgress(savedRed);
        greenSeekBar.setProgress(savedGreen);
        blueSeekBar.setProgress(savedBlue);
    }

    void savePreferences() {
        prefsEditor.putInt("value_A", alphaSeekBar.getProgress());
        prefsEditor.putInt("value_R", redSeekBar.getProgress());
        prefsEditor.putInt("value_G", greenSeekBar.getProgress());
        prefsEditor.putInt("value_B", blueSeekBar.getProgress());
        // The text views are saved rather than recomputed, so updateDisplays must have run for
        // these strings to match the bars.
        prefsEditor.putString("value_AHEX", argbHexText.getText().toString());
        prefsEditor.putString("value_HEX", rgbHexText.getText().toString());
        // commit writes synchronously, and it runs on every bar change because the listener calls
        // this method.
        prefsEditor.commit();
    }

    @Override
    public void onStop() {
        super.onStop();
        savePreferences();
    }

    void updateDisplays() {
        // Both label sets show the same decimal value of each bar.
        alphaText.setText("" + alphaSeekBar.getProgress());
        redText.setText("" + redSeekBar.getProgress());
        greenText.setText("" + greenSeekBar.getProgress());
        blueText.setText("" + blueSeekBar.getProgress());

        alphaDecimalText.setText("" + alphaSeekBar.getProgress());
        redDecimalText.setText("" + redSeekBar.getProgress());
        greenDecimalText.setText("" + greenSeekBar.getProgress());
        blueDecimalText.setText("" + blueSeekBar.getProgress());

        // For example, bars of 255, 255, 127 and 0 give "#FFFF7F00" here and "#FF7F00" below.
        hexArgbCode = "#"
                + toHexByte(alphaSeekBar.getProgress())
                + toHexByte(redSeekBar.getProgress())
                + toHexByte(greenSeekBar.getProgress())
                + toHexByte(blueSeekBar.getProgress());
        argbHexText.setText("" + hexArgbCode);

        hexRgbCode = "#"
                + toHexByte(redSeekBar.getProgress())
                + toHexByte(greenSeekBar.getProgress())
                + toHexByte(blueSeekBar.getProgress());
        rgbHexText.setText("" + hexRgbCode);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        new EulaDialog(getActivity(), getString(R.string.whatsnew)).showEula();
        previewLayout = root.findViewById(R.id.ll_ColorMe);
        colorPreview = root.findViewById(R.id.tv_ColorMe);
        alphaText = root.findViewById(R.id.tv_A);
        redText = root.findViewById(R.id.tv_R);
        greenText = root.findViewById(R.id.tv_G);
        blueText = root.findViewById(R.id.tv_B);
        alphaDecimalText = root.findViewById(R.id.tv_dA);
        redDecimalText = root.findViewById(R.id.tv_dR);
        greenDecimalText = root.findViewById(R.id.tv_dG);
        blueDecimalText = root.findViewById(R.id.tv_dB);
        argbHexText = root.findViewById(R.id.tv_dAHEX);
        rgbHexText = root.findViewById(R.id.tv_dHEX);
        enterCustomButton = root.findViewById(R.id.bEnterCustomColor);
        saveColorButton = root.findViewById(R.id.bSaveColor);
        shareColorButton = root.findViewById(R.id.bShareColor);
        alphaSeekBar = root.findViewById(R.id.sb_A);
        redSeekBar = root.findViewById(R.id.sb_R);
        greenSeekBar = root.findViewById(R.id.sb_G);
        blueSeekBar = root.findViewById(R.id.sb_B);
        vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Preferences file "quickcolormaker", private to the app. One editor is kept and reused by
        // every save.
        prefs = getActivity().getApplicationContext().getSharedPreferences("quickcolormaker", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        colorStore = new ColorDatabase(getActivity().getApplicationContext());
        //seekbar listeners to get the job done
        alphaSeekBar.setOnSeekBarChangeListener(seekBarListener);
        redSeekBar.setOnSeekBarChangeListener(seekBarListener);
        greenSeekBar.setOnSeekBarChangeListener(seekBarListener);
        blueSeekBar.setOnSeekBarChangeListener(seekBarListener);


        enterCustomButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A new dialog view is inflated on each click, so the inputs start from the
                // current color each time.
                View view = getLayoutInflater().inflate(R.layout.dialog_custom_color, null);
                final EditText aHex, rHex, gHex, bHex;
                final NumberPicker aPick, rPick, gPick, bPick;
                final RadioButton hexButton, argbButton;

                aHex = view.findViewById(R.id.et_A);
                rHex = view.findViewById(R.id.et_R);
                gHex = view.findViewById(R.id.et_G);
                bHex = view.findViewById(R.id.et_B);
                aPick = view.findViewById(R.id.np_A);
                rPick = view.findViewById(R.id.np_R);
                gPick = view.findViewById(R.id.np_G);
                bPick = view.findViewById(R.id.np_B);
                hexButton = view.findViewById(R.id.rb_Hex);
                argbButton = view.findViewById(R.id.rb_ARGB);

                // The pickers are limited to 0..255 and do not wrap, so any picker value is a
                // valid channel value.
                aPick.setMinValue(0);
                rPick.setMinValue(0);
                gPick.setMinValue(0);
                bPick.setMinValue(0);
                aPick.setMaxValue(255);
                rPick.setMaxValue(255);
                gPick.setMaxValue(255);
                bPick.setMaxValue(255);

                aPick.setWrapSelectorWheel(false);
                rPick.setWrapSelectorWheel(false);
                gPick.setWrapSelectorWheel(false);
                bPick.setWrapSelectorWheel(false);

                // Splits "#AARRGGBB" into pairs by position. This relies on updateDisplays having
                // set nine characters.
                String codeToShow = argbHexText.getText().toString();
                aHex.setText("" + codeToShow.charAt(1) + codeToShow.charAt(2));
                rHex.setText("" + codeToShow.charAt(3) + codeToShow.charAt(4));
                gHex.setText("" + codeToShow.charAt(5) + codeToShow.charAt(6));
                bHex.setText("" + codeToShow.charAt(7) + codeToShow.charAt(8));
                // The pickers start from the decimal labels, which updateDisplays keeps equal to
                // the bars.
                aPick.setValue(Integer.parseInt(alphaDecimalText.getText().toString()));
                rPick.setValue(Integer.parseInt(redDecimalText.getText().toString()));
                gPick.setValue(Integer.parseInt(greenDecimalText.getText().toString()));
                bPick.setValue(Integer.parseInt(blueDecimalText.getText().toString()));

                CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The two radio buttons work as a pair: checking one unchecks the other
                        // and enables only its own inputs, either the hex fields or the pickers.
                        if(buttonView==hexButton && hexButton.isChecked()) {
                            argbButton.setChecked(false);
                            aPick.setEnabled(false);
                            rPick.setEnabled(false);
                            gPick.setEnabled(false);
                            bPick.setEnabled(false);
                            aHex.setEnabled(true);
                            rHex.setEnabled(true);
                            gHex.setEnabled(true);
                            bHex.setEnabled(true);
                        }
                        if(buttonView==argbButton && argbButton.isChecked()) {
                            hexButton.setChecked(false);
                            aHex.setEnabled(false);
                            rHex.setEnabled(false);
                            gHex.setEnabled(false);
                            bHex.setEnabled(false);
                            aPick.setEnabled(true);
                            rPick.setEnabled(true);
                            gPick.setEnabled(true);
                            bPick.setEnabled(true);
                        }
                    }
                };
                hexButton.setOnCheckedChangeListener(listener);
                argbButton.setOnCheckedChangeListener(listener);
                // Checked after the listener is attached so the callback runs, and the dialog
                // opens in hex mode with the pickers disabled.
                hexButton.setChecked(true);

                new AlertDialog.Builder(getActivity())
                        .setTitle("Enter HEX Color Code")
                        .setView(view)
                        .setPositiveButton("Okay", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Every hex pair is parsed before any bar is set, so bad input
                                // leaves the color unchanged and shows a message. Preferences are
                                // saved only if every channel succeeds.
                                try {
                                    if(hexButton.isChecked()) {
                                        int a=parseHexByte(aHex.getText().toString()), r=parseHexByte(rHex.getText().toString()),
                                                g=parseHexByte(gHex.getText().toString()), b=parseHexByte(bHex.getText().toString());
                                        // Each setProgress call fires seekBarListener, so the
                                        // labels and preferences update one channel at a time.
                                        alphaSeekBar.setProgress(a);
                                        redSeekBar.setProgress(r);
                                        greenSeekBar.setProgress(g);
                                        blueSeekBar.setProgress(b);
                                    }
                                    // The radio listener keeps only one button checked, so at most
                                    // one of these blocks runs. Picker values need no check
                                    // because they are bounded.
                                    if(argbButton.isChecked()) {
                                        alphaSeekBar.setProgress(aPick.getValue());
                                        redSeekBar.setProgress(rPick.getValue());
                                        greenSeekBar.setProgress(gPick.getValue());
                                        blueSeekBar.setProgress(bPick.getValue());
                                    }
                                    savePreferences();
                                } catch (Exception e) {
                                    // This also catches the StringIndexOutOfBoundsException from
                                    // an empty hex field.
                                    Toast.makeText(getActivity(), "Invalid HEX Color Code", Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton("Cancel", null)
                        .show();

            }
        });

        saveColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_enter_color_name, null);
                final EditText nameEditText = view.findViewById(R.id.et_dialog_color_name);

                new AlertDialog.Builder(getActivity())
                        .setTitle("Enter Color Name")
                        .setView(view)
                        .setPositiveButton("SAVE", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The entry takes the trimmed name, the ARGB text, the four
                                    // bar values and an empty string as its last argument. An
                                    // IllegalArgumentException from building or inserting it is
                                    // shown with its message instead of the saved toast.
                                    ColorEntry newColor = new ColorEntry(
                                            nameEditText.getText().toString().trim(),
                                            argbHexText.getText().toString(),
                                            alphaSeekBar.getProgress(),
                                            redSeekBar.getProgress(),
                                            greenSeekBar.getProgress(),
                                            blueSeekBar.getProgress(), ""
                                    );

                                    colorStore.insertColor(newColor);
                                    // This toast shows the untrimmed text, while the entry stores
                                    // the trimmed name.
                                    Toast.makeText(getActivity(), nameEditText.getText().toString() + " saved!", Toast.LENGTH_SHORT).show();
                                } catch (IllegalArgumentException e) {
                                    Toast.makeText(getActivity().getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        })
                        .setNegativeButton("CANCEL", null)
                        .show();
            }
        });

        shareColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share text includes the ARGB code and the four decimal channel values.
                String message = "Custom Color Created using Quick Color Maker\n" + "Hex Code : " + argbHexText.getText() +
                        "\nAlpha(Opacity) : " + alphaSeekBar.getProgress() + "\nRed : " + redSeekBar.getProgress() +
                        "\nGreen : " + greenSeekBar.getProgress() + "\nBlue : " + blueSeekBar.getProgress();

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                // createChooser lets the user pick any app that accepts a plain-text ACTION_SEND.
                startActivity(Intent.createChooser(sendIntent, "Share using..."));
            }
        });

        // Restores the bars, then fills the labels and hex text directly, because setProgress with
        // a value the bar already holds fires no callback and would leave them unset.
        loadPreferences();
        updateDisplays();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the fragment framework adds the returned view to container.
        return inflater.inflate(R.layout.content_main, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Saves the bars once more on destroy, as onPause and onStop also do.
        savePreferences();
    }


}
