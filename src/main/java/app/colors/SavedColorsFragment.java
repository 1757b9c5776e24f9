/*
 * Lists every color saved in ColorDatabase in a RecyclerView and shows a message when there are
 * none. Tapping a row opens a dialog with the color's details, from which the user can share them
 * as text or delete the entry. reloadColors reads the store again and installs a new
 * ColorListAdapter over the fresh list. It runs on attach and on view creation, and on each start,
 * resume, pause and stop.
 */
package app.colors;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ninadkhire.quickcolormaker.R;

import java.util.ArrayList;
import java.util.List;

public class SavedColorsFragment extends Fragment {

    RecyclerView savedList;
    /**
     * Replaced on each reload. The tap handler indexes into this list, and the index matches the
     * rows because the adapter is built over this same list.
     */
    List savedColors = new ArrayList();
    ColorListAdapter adapter;
    TextView emptyText;
    ColorDatabase colorStore;

    @Override
    public void onPause() {
        super.onPause();
        reloadColors();
    }

    void reloadColors() {
        // Any exception is swallowed. If getAllColors fails, savedColors is left as the new empty
        // list.
        try {
            savedColors = new ArrayList();
            savedColors = colorStore.getAllColors();
            // A new adapter is built each time, because savedColors now points to a new list that
            // the old adapter does not hold.
            adapter = new ColorListAdapter(savedColors);
            savedList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            emptyText.setText("");
            // The message is cleared first, so a list that is no longer empty drops the old text.
            if (savedColors.isEmpty())
                emptyText.setText("The List is Empty :-(");
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadColors();
    }

    @Override
    public void onStart() {
        super.onStart();
        reloadColors();
    }

    @Override
    public void onStop() {
        super.onStop();
        reloadColors();
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        emptyText = root.findViewById(R.id.tv_is_list_empty);
        colorStore = new ColorDatabase(getActivity().getApplicationContext());
        savedColors = colorStore.getAllColors();
        savedList = root.findViewById(R.id.rv_saved_colors);
        adapter = new ColorListAdapter(savedColors);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        savedList.setLayoutManager(mLayoutManager);
        savedList.setItemAnimator(new DefaultItemAnimator());
        savedList.setAdapter(adapter);
        // Replaces the adapter set just above with a fresh one and sets the empty message.
        reloadColors();
        savedList.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), savedList, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The position comes from RecyclerTouchListener and indexes savedColors as it was
                // last loaded.
                final ColorEntry entry = (ColorEntry) savedColors.get(position);
                final String details = "Color Name : " + entry.getName()
                        + "\nHex Code : " + entry.getHexCode()
                        + "\nAlpha(Opacity) : " + entry.getAlpha()
                        + "\nRed : " + entry.getRed()
                        + "\nGreen : " + entry.getGreen()
                        + "\nBlue : " + entry.getBlue();
                View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_basic_text, null);
                final TextView tv = dialogView.findViewById(R.id.tv_dialog);
                tv.setText(details);
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder
                        .setView(dialogView)
                        .setTitle(entry.getName())
                        .setPositiveButton("Share", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("text/plain");
                                sendIntent.putExtra(Intent.EXTRA_TEXT, details);
                                startActivity(Intent.createChooser(sendIntent, "Share using..."));
                            }
                        }).setNegativeButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reloading after deletion removes the row and can bring up the empty
                        // message.
                        colorStore.deleteColor(entry);
                        reloadColors();
                    }
                }).setNeutralButton("Ok", null)
                        .show();
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This runs before onViewCreated, so colorStore and the views are still null here. The
        // catch in reloadColors turns the call into a no-op.
        reloadColors();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_saved_colors, null);
    }
}
