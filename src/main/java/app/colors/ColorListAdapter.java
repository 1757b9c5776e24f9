/*
 * Binds ColorEntry objects from a list to RecyclerView rows. Each row shows the entry's name, its
 * hex code text, and a swatch painted with the entry's four channel values. The adapter keeps the
 * caller's list reference, so rows show whatever that list holds when they bind. Each holder looks
 * up its three views once, when the row is created.
 */
package app.colors;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ninadkhire.quickcolormaker.R;

import java.util.List;

public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {
    /**
     * Raw List: each element is cast to ColorEntry in onBindViewHolder, so an element of any other
     * type fails with ClassCastException when its row binds.
     */
    private final List colors;

    public ColorListAdapter(List colors) {
        this.colors = colors;
    }


    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {

        ColorEntry colorEntry = (ColorEntry) colors.get(position);
        holder.nameTextView.setText(colorEntry.getName());
        holder.hexCodeTextView.setText(colorEntry.getHexCode());
        // Color.argb packs the four 0..255 channels into one int; for example alpha 255, red 255,
        // green 127 and blue 0 give 0xFFFF7F00.
        holder.colorThis.setBackgroundColor(Color.argb(colorEntry.getAlpha(), colorEntry.getRed(), colorEntry.getGreen(), colorEntry.getBlue()));
    }

    @Override
    public int getItemCount() {

        return colors.size();
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        boolean shouldAttachToParentImmediately = false;

        // The row is inflated without attaching because RecyclerView attaches it itself; attaching
        // here as well would add it to the parent twice.
        View view = inflater.inflate(R.layout.row_rv_material_colors, parent, shouldAttachToParentImmediately);
        return new ColorViewHolder(view);
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        public TextView nameTextView;
        public TextView hexCodeTextView;
        public TextView colorThis;

        public ColorViewHolder(View itemView) {
            super(itemView);

            nameTextView = itemView.findViewById(R.id.tv_rv_color_name);
            hexCodeTextView = itemView.findViewById(R.id.tv_rv_color_hex_code);
            colorThis = itemView.findViewById(R.id.tv_rv_color_me);
        }
    }
}
