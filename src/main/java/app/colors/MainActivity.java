/*
 * Shows one screen at a time in the container: the mixer on a fresh start, then whichever of the
 * three buttons is pressed. Each press builds a new fragment that replaces the current one.
 */
package app.colors;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ninadkhire.quickcolormaker.R;

/**
 * Start of the app: opens on the mixer, and each button opens a new instance of its screen, so a
 * screen opened again builds its list once and reads the saved colours afresh.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.bMixer).setOnClickListener(v -> show(new ColorMixerFragment()));
        findViewById(R.id.bMaterial).setOnClickListener(v -> show(new MaterialColorsFragment()));
        findViewById(R.id.bSaved).setOnClickListener(v -> show(new SavedColorsFragment()));
        // Only on a fresh start, because after recreation the fragment manager restores the screen
        // that was shown, and replacing it here would drop that screen.
        if (savedInstanceState == null) {
            show(new ColorMixerFragment());
        }
    }

    void show(Fragment screen) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, screen).commit();
    }
}
