/*
 * Shows a fixed palette of named colours in a scrolling list and lets the user inspect, share or
 * save any one of them. onCreateView inflates the screen's layout; onViewCreated then creates the
 * database helper, builds the adapter over the shared colors list, sets up the list view, fills
 * the list and attaches a tap listener. A tap reads the entry at the tapped index, formats its
 * name, hex code and four integer components into one block of text, and shows that text in a
 * dialog with Share, Save and Ok buttons. Share sends the same text through the system app
 * chooser. Save hands the entry to the database helper and reports either success or an
 * IllegalArgumentException's message in a toast.
 */
package app.colors;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ninadkhire.quickcolormaker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The Android lifecycle calls onCreate, then onCreateView, then onViewCreated; every field except
 * colors stays null until onViewCreated runs, so no code here may read recyclerView, adapter or
 * colorStore before that point.
 */
public class MaterialColorsFragment extends Fragment {

 /**
  * Looked up from the inflated layout in onViewCreated; the touch listener is registered on this
  * same view, so both the rows shown and the taps handled go through it.
  */
 RecyclerView recyclerView;
 /**
  * Assigned once per view creation in onViewCreated; populateColors calls notifyDataSetChanged on
  * it after refilling the list.
  */
 ColorListAdapter adapter;
 /**
  * Raw List that holds only ColorEntry objects. The cast in the row's onClick depends on that, so adding
  * any other type fails there with ClassCastException. The tap position is used as an index into
  * this list, so its order must match the row order.
  */
 List colors = new ArrayList();
 /**
  * Read only by the Save button handler; it is assigned in onViewCreated before the touch listener
  * is attached, so no tap can reach that handler while it is still null.
  */
 ColorDatabase colorStore;
  /**
   * Fills the shared list with the palette, then calls adapter.notifyDataSetChanged(). The adapter is read here, so this
   * must run only after onViewCreated has assigned it, or the last line throws
   * NullPointerException. Each call clears the list first, so a recreated view shows the palette once.
   */
  void populateColors()
  {
      colors.clear();
      // Black and White take indexes 0 and 1, so the first Red entry sits at index 2 and each
      // later group starts right after the previous one; inserting, removing or reordering a line
      // here changes which colour a given row position opens.
      colors.add(new ColorEntry("Black","#000000",255,0,0,0));
      colors.add(new ColorEntry("White","#FFFFFF",255,255,255,255));

      //RED colours
      colors.add(new ColorEntry("Red  50","#FFEBEE",255,255, 235, 238));
      colors.add(new ColorEntry("Red 100","#FFCDD2",255,255,205,210));
      colors.add(new ColorEntry("Red 200","#EF9A9A",255,239,154,154));
      colors.add(new ColorEntry("Red 300","#E57373",255,229,115,115));
      colors.add(new ColorEntry("Red 400","#EF5350",255,239,83,80));
      // The hex string and the last three integers describe the same colour and must be kept in
      // step by hand: for #F44336 the pairs F4, 43 and 36 are 244, 67 and 54 in decimal. Every
      // entry in this method passes 255 as the first integer.
      colors.add(new ColorEntry("Red 500","#F44336",255,244,67,54));
      colors.add(new ColorEntry("Red 600","#E53935",255,229,57,53));
      colors.add(new ColorEntry("Red 700","#D32F2F",255,211,47,47));
      colors.add(new ColorEntry("Red 800","#C62828",255,198,40,40));
      colors.add(new ColorEntry("Red 900","#B71C1C",255,183,28,28));
      colors.add(new ColorEntry("Red A100","#FF8A80",255,255,138,128));
      colors.add(new ColorEntry("Red A200","#FF5252",255,255,82,82));
      colors.add(new ColorEntry("Red A400","#FF1744",255,255,23,68));
      colors.add(new ColorEntry("Red A700","#D50000",255,213,0,0));

      //PINK colours
      colors.add(new ColorEntry("Pink  50","#FCE4EC",255,252,228,236));
      colors.add(new ColorEntry("Pink 100","#F8BBD0",255,248,187,208));
      colors.add(new ColorEntry("Pink 200","#F48FB1",255,244,143,177));
      colors.add(new ColorEntry("Pink 300","#F06292",255,240,98,146));
      colors.add(new ColorEntry("Pink 400","#EC407A",255,236,64,122));
      colors.add(new ColorEntry("Pink 500","#E91E63",255,233,30,99));
      colors.add(new ColorEntry("Pink 600","#D81B60",255,216,27,96));
      colors.add(new ColorEntry("Pink 700","#C2185B",255,194,24,91));
      colors.add(new ColorEntry("Pink 800","#AD1457",255,173,20,87));
      colors.add(new ColorEntry("Pink 900","#880E4F",255,136,14,79));
      colors.add(new ColorEntry("Pink A100","#FF80AB",255,255,128,171));
      colors.add(new ColorEntry("Pink A200","#FF4081",255,255,64,129));
      colors.add(new ColorEntry("Pink A400","#F50057",255,245,0,87));
      colors.add(new ColorEntry("Pink A700","#C51162",255,197,17,98));

      //PURPLE colours
      colors.add(new ColorEntry("Purple  50","#F3E5F5",255,243,229,245));
      colors.add(new ColorEntry("Purple 100","#E1BEE7",255,225,190,231));
      colors.add(new ColorEntry("Purple 200","#CE93D8",255,206,147,216));
      colors.add(new ColorEntry("Purple 300","#BA68C8",255,186,104,200));
      colors.add(new ColorEntry("Purple 400","#AB47BC",255,171,71,188));
      colors.add(new ColorEntry("Purple 500","#9C27B0",255,156,39,176));
      colors.add(new ColorEntry("Purple 600","#8E24AA",255,142,36,170));
      colors.add(new ColorEntry("Purple 700","#7B1FA2",255,123,31,162));
      colors.add(new ColorEntry("Purple 800","#6A1B9A",255,106,27,154));
      colors.add(new ColorEntry("Purple 900","#4A148C",255,74,20,140));
      colors.add(new ColorEntry("Purple A100","#EA80FC",255,234,128,252));
      colors.add(new ColorEntry("Purple A200","#E040FB",255,224,64,251));
      colors.add(new ColorEntry("Purple A400","#D500F9",255,213,0,249));
      colors.add(new ColorEntry("Purple A700","#AA00FF",255,170,0,255));

      //DEEP PURPLE colours
      colors.add(new ColorEntry("Deep Purple  50","#EDE7F6",255,237,231,246));
      colors.add(new ColorEntry("Deep Purple 100","#D1C4E9",255,209,196,233));
      colors.add(new ColorEntry("Deep Purple 200","#B39DDB",255,179,157,219));
      colors.add(new ColorEntry("Deep Purple 300","#9575CD",255,149,117,205));
      colors.add(new ColorEntry("Deep Purple 400","#7E57C2",255,126,87,194));
      colors.add(new ColorEntry("Deep Purple 500","#673AB7",255,103,58,183));
      colors.add(new ColorEntry("Deep Purple 600","#5E35B1",255,94,53,177));
      colors.add(new ColorEntry("Deep Purple 700","#512DA8",255,81,45,168));
      colors.add(new ColorEntry("Deep Purple 800","#4527A0",255,69,39,160));
      colors.add(new ColorEntry("Deep Purple 900","#311B92",255,49,27,146));
      colors.add(new ColorEntry("Deep Purple A100","#B388FF",255,179,136,255));
      colors.add(new ColorEntry("Deep Purple A200","#7C4DFF",255,124,77,255));
      colors.add(new ColorEntry("Deep Purple A400","#651FFF",255,101,31,255));
      colors.add(new ColorEntry("Deep Purple A700","#6200EA",255,98,0,234));

      //INDIGO colours
      colors.add(new ColorEntry("Indigo  50","#E8EAF6",255,232,234,246));
      colors.add(new ColorEntry("Indigo 100","#C5CAE9",255,197,202,233));
      colors.add(new ColorEntry("Indigo 200","#9FA8DA",255,159,168,218));
      colors.add(new ColorEntry("Indigo 300","#7986CB",255,121,134,203));
      colors.add(new ColorEntry("Indigo 400","#5C6BC0",255,92,107,192));
      colors.add(new ColorEntry("Indigo 500","#3F51B5",255,63,81,181));
      colors.add(new ColorEntry("Indigo 600","#3949AB",255,57,73,171));
      colors.add(new ColorEntry("Indigo 700","#303F9F",255,48,63,159));
      colors.add(new ColorEntry("Indigo 800","#283593",255,40,53,147));
      colors.add(new ColorEntry("Indigo 900","#1A237E",255,26,35,126));
      colors.add(new ColorEntry("Indigo A100","#8C9EFF",255,140,158,255));
      colors.add(new ColorEntry("Indigo A200","#536DFE",255,83,109,254));
      colors.add(new ColorEntry("Indigo A400","#3D5AFE",255,61,90,254));
      colors.add(new ColorEntry("Indigo A700","#304FFE",255,48,79,254));

      //BLUE colours
      colors.add(new ColorEntry("Blue  50","#E3F2FD",255,227,242,253));
      colors.add(new ColorEntry("Blue 100","#BBDEFB",255,187,222,251));
      colors.add(new ColorEntry("Blue 200","#90CAF9",255,144,202,249));
      colors.add(new ColorEntry("Blue 300","#64B5F6",255,100,181,246));
      colors.add(new ColorEntry("Blue 400","#42A5F5",255,66,165,245));
      colors.add(new ColorEntry("Blue 500","#2196F3",255,33,150,243));
      colors.add(new ColorEntry("Blue 600","#1E88E5",255,30,136,229));
      colors.add(new ColorEntry("Blue 700","#1976D2",255,25,118,210));
      colors.add(new ColorEntry("Blue 800","#1565C0",255,21,101,192));
      colors.add(new ColorEntry("Blue 900","#0D47A1",255,13,71,161));
      colors.add(new ColorEntry("Blue A100","#82B1FF",255,130,177,255));
      colors.add(new ColorEntry("Blue A200","#448AFF",255,68,138,255));
      colors.add(new ColorEntry("Blue A400","#2979FF",255,41,121,255));
      colors.add(new ColorEntry("Blue A700","#2962FF",255,41,98,255));

      //LIGHT BLUE colours
      colors.add(new ColorEntry("Light Blue  50","#E1F5FE",255,225,245,254));
      colors.add(new ColorEntry("Light Blue 100","#B3E5FC",255,179,229,252));
      colors.add(new ColorEntry("Light Blue 200","#81D4FA",255,129,212,250));
      colors.add(new ColorEntry("Light Blue 300","#4FC3F7",255,79,195,247));
      colors.add(new ColorEntry("Light Blue 400","#29B6F6",255,41,182,246));
      // A hex pair with a leading zero becomes a one-digit integer: #03A9F4 splits into 03, A9 and
      // F4, which give 3, 169 and 244.
      colors.add(new ColorEntry("Light Blue 500","#03A9F4",255,3,169,244));
      colors.add(new ColorEntry("Light Blue 600","#039BE5",255,3,155,229));
      colors.add(new ColorEntry("Light Blue 700","#0288D1",255,2,136,209));
      colors.add(new ColorEntry("Light Blue 800","#0277BD",255,2,119,189));
      colors.add(new ColorEntry("Light Blue 900","#01579B",255,1,87,155));
      colors.add(new ColorEntry("Light Blue A100","#80D8FF",255,128,216,255));
      colors.add(new ColorEntry("Light Blue A200","#40C4FF",255,64,196,255));
      colors.add(new ColorEntry("Light Blue A400","#00B0FF",255,0,176,255));
      colors.add(new ColorEntry("Light Blue A700","#0091EA",255,0,145,234));

      //CYAN colours
      colors.add(new ColorEntry("Cyan  50","#E0F7FA",255,224,247,250));
      colors.add(new ColorEntry("Cyan 100","#B2EBF2",255,178,235,242));
      colors.add(new ColorEntry("Cyan 200","#80DEEA",255,128,222,234));
      colors.add(new ColorEntry("Cyan 300","#4DD0E1",255,77,208,225));
      colors.add(new ColorEntry("Cyan 400","#26C6DA",255,38,198,218));
      colors.add(new ColorEntry("Cyan 500","#00BCD4",255,0,188,212));
      colors.add(new ColorEntry("Cyan 600","#00ACC1",255,0,172,193));
      colors.add(new ColorEntry("Cyan 700","#0097A7",255,0,151,167));
      colors.add(new ColorEntry("Cyan 800","#00838F",255,0,131,143));
      colors.add(new ColorEntry("Cyan 900","#006064",255,0,96,100));
      colors.add(new ColorEntry("Cyan A100","#84FFFF",255,132,255,255));
      colors.add(new ColorEntry("Cyan A200","#18FFFF",255,24,255,255));
      colors.add(new ColorEntry("Cyan A400","#00E5FF",255,0,229,255));
      colors.add(new ColorEntry("Cyan A700","#00B8D4",255,0,184,212));

      //TEAL colours
      colors.add(new ColorEntry("Teal  50","#E0F2F1",255,224,242,241));
      colors.add(new ColorEntry("Teal 100","#B2DFDB",255,178,223,219));
      colors.add(new ColorEntry("Teal 200","#80CBC4",255,128,203,196));
      colors.add(new ColorEntry("Teal 300","#4DB6AC",255,77,182,172));
      colors.add(new ColorEntry("Teal 400","#26A69A",255,38,166,154));
      colors.add(new ColorEntry("Teal 500","#009688",255,0,150,136));
      colors.add(new ColorEntry("Teal 600","#00897B",255,0,137,123));
      colors.add(new ColorEntry("Teal 700","#00796B",255,0,121,107));
      colors.add(new ColorEntry("Teal 800","#00695C",255,0,105,92));
      colors.add(new ColorEntry("Teal 900","#004D40",255,0,77,64));
      colors.add(new ColorEntry("Teal A100","#A7FFEB",255,167,255,235));
      colors.add(new ColorEntry("Teal A200","#64FFDA",255,100,255,218));
      colors.add(new ColorEntry("Teal A400","#1DE9B6",255,29,233,182));
      colors.add(new ColorEntry("Teal A700","#00BFA5",255,0,191,165));

      //GREEN colours
      colors.add(new ColorEntry("Green  50","#E8F5E9",255,232,245,233));
      colors.add(new ColorEntry("Green 100","#C8E6C9",255,200,230,201));
      colors.add(new ColorEntry("Green 200","#A5D6A7",255,165,214,167));
      colors.add(new ColorEntry("Green 300","#81C784",255,129,199,132));
      colors.add(new ColorEntry("Green 400","#66BB6A",255,102,187,106));
      colors.add(new ColorEntry("Green 500","#4CAF50",255,76,175,80));
      colors.add(new ColorEntry("Green 600","#43A047",255,67,160,71));
      colors.add(new ColorEntry("Green 700","#388E3C",255,56,142,60));
      colors.add(new ColorEntry("Green 800","#2E7D32",255,46,125,50));
      colors.add(new ColorEntry("Green 900","#1B5E20",255,27,94,32));
      colors.add(new ColorEntry("Green A100","#B9F6CA",255,185,246,202));
      colors.add(new ColorEntry("Green A200","#69F0AE",255,105,240,174));
      colors.add(new ColorEntry("Green A400","#00E676",255,0,230,118));
      colors.add(new ColorEntry("Green A700","#00C853",255,0,200,83));

      //LIGHT GREEN colours
      colors.add(new ColorEntry("Light Green  50","#F1F8E9",255,241,248,233));
      colors.add(new ColorEntry("Light Green 100","#DCEDC8",255,220,237,200));
      colors.add(new ColorEntry("Light Green 200","#C5E1A5",255,197,225,165));
      colors.add(new ColorEntry("Light Green 300","#AED581",255,174,213,129));
      colors.add(new ColorEntry("Light Green 400","#9CCC65",255,156,204,101));
      colors.add(new ColorEntry("Light Green 500","#8BC34A",255,139,195,74));
      colors.add(new ColorEntry("Light Green 600","#7CB342",255,124,179,66));
      colors.add(new ColorEntry("Light Green 700","#689F38",255,104,159,56));
      colors.add(new ColorEntry("Light Green 800","#558B2F",255,85,139,47));
      colors.add(new ColorEntry("Light Green 900","#33691E",255,51,105,30));
      colors.add(new ColorEntry("Light Green A100","#CCFF90",255,204,255,144));
      colors.add(new ColorEntry("Light Green A200","#B2FF59",255,178,255,89));
      colors.add(new ColorEntry("Light Green A400","#76FF03",255,118,255,3));
      colors.add(new ColorEntry("Light Green A700","#64DD17",255,100,221,23));

      //LIME colours
      colors.add(new ColorEntry("Lime  50","#F9FBE7",255,249,251,231));
      colors.add(new ColorEntry("Lime 100","#F0F4C3",255,240,244,195));
      colors.add(new ColorEntry("Lime 200","#E6EE9C",255,230,238,156));
      colors.add(new ColorEntry("Lime 300","#DCE775",255,220,231,117));
      colors.add(new ColorEntry("Lime 400","#D4E157",255,212,225,87));
      colors.add(new ColorEntry("Lime 500","#CDDC39",255,205,220,57));
      colors.add(new ColorEntry("Lime 600","#C0CA33",255,192,202,51));
      colors.add(new ColorEntry("Lime 700","#AFB42B",255,175,180,43));
      colors.add(new ColorEntry("Lime 800","#9E9D24",255,158,157,36));
      colors.add(new ColorEntry("Lime 900","#827717",255,130,119,23));
      colors.add(new ColorEntry("Lime A100","#F4FF81",255,244,255,129));
      colors.add(new ColorEntry("Lime A200","#EEFF41",255,238,255,65));
      colors.add(new ColorEntry("Lime A400","#C6FF00",255,198,255,0));
      colors.add(new ColorEntry("Lime A700","#AEEA00",255,174,234,0));

      //YELLOW colours
      colors.add(new ColorEntry("Yellow  50","#FFFDE7",255,255,253,231));
      colors.add(new ColorEntry("Yellow 100","#FFF9C4",255,255,249,196));
      colors.add(new ColorEntry("Yellow 200","#FFF59D",255,255,245,157));
      colors.add(new ColorEntry("Yellow 300","#FFF176",255,255,241,118));
      colors.add(new ColorEntry("Yellow 400","#FFEE58",255,255,238,88));
      colors.add(new ColorEntry("Yellow 500","#FFEB3B",255,255,235,59));
      colors.add(new ColorEntry("Yellow 600","#FDD835",255,253,216,53));
      colors.add(new ColorEntry("Yellow 700","#FBC02D",255,251,192,45));
      colors.add(new ColorEntry("Yellow 800","#F9A825",255,249,168,37));
      colors.add(new ColorEntry("Yellow 900","#F57F17",255,245,127,23));
      colors.add(new ColorEntry("Yellow A100","#FFFF8D",255,255,255,141));
      // A pair of 00 gives 0, so #FFFF00 yields 255, 255 and 0 for the last three integers.
      colors.add(new ColorEntry("Yellow A200","#FFFF00",255,255,255,0));
      colors.add(new ColorEntry("Yellow A400","#FFEA00",255,255,234,0));
      colors.add(new ColorEntry("Yellow A700","#FFD600",255,255,214,0));

      //AMBER  colours
      colors.add(new ColorEntry("Amber  50","#FFF8E1",255,255,248,225));
      colors.add(new ColorEntry("Amber 100","#FFECB3",255,255,236,179));
      colors.add(new ColorEntry("Amber 200","#FFE082",255,255,224,130));
      colors.add(new ColorEntry("Amber 300","#FFD54F",255,255,213,79));
      colors.add(new ColorEntry("Amber 400","#FFCA28",255,255,202,40));
      colors.add(new ColorEntry("Amber 500","#FFC107",255,255,193,7));
      colors.add(new ColorEntry("Amber 600","#FFB300",255,255,179,0));
      colors.add(new ColorEntry("Amber 700","#FFA000",255,255,160,0));
      colors.add(new ColorEntry("Amber 800","#FF8F00",255,255,143,0));
      colors.add(new ColorEntry("Amber 900","#FF6F00",255,255,111,0));
      colors.add(new ColorEntry("Amber A100","#FFE57F",255,255,229,127));
      colors.add(new ColorEntry("Amber A200","#FFD740",255,255,215,64));
      colors.add(new ColorEntry("Amber A400","#FFC400",255,255,196,0));
      colors.add(new ColorEntry("Amber A700","#FFAB00",255,255,171,0));

      //ORANGE colours
      colors.add(new ColorEntry("Orange  50","#FFF3E0",255,255,243,224));
      colors.add(new ColorEntry("Orange 100","#FFE0B2",255,255,224,178));
      colors.add(new ColorEntry("Orange 200","#FFCC80",255,255,204,128));
      colors.add(new ColorEntry("Orange 300","#FFB74D",255,255,183,77));
      colors.add(new ColorEntry("Orange 400","#FFA726",255,255,167,38));
      colors.add(new ColorEntry("Orange 500","#FF9800",255,255,152,0));
      colors.add(new ColorEntry("Orange 600","#FB8C00",255,251,140,0));
      colors.add(new ColorEntry("Orange 700","#F57C00",255,245,124,0));
      colors.add(new ColorEntry("Orange 800","#EF6C00",255,239,108,0));
      colors.add(new ColorEntry("Orange 900","#E65100",255,230,81,0));
      colors.add(new ColorEntry("Orange A100","#FFD180",255,255,209,128));
      colors.add(new ColorEntry("Orange A200","#FFAB40",255,255,171,64));
      colors.add(new ColorEntry("Orange A400","#FF9100",255,255,145,0));
      colors.add(new ColorEntry("Orange A700","#FF6D00",255,255,109,0));

      //DEEP ORANGE colours
      colors.add(new ColorEntry("Deep Orange  50","#FBE9E7",255,251,233,231));
      colors.add(new ColorEntry("Deep Orange 100","#FFCCBC",255,255,204,188));
      colors.add(new ColorEntry("Deep Orange 200","#FFAB91",255,255,171,145));
      colors.add(new ColorEntry("Deep Orange 300","#FF8A65",255,255,138,101));
      colors.add(new ColorEntry("Deep Orange 400","#FF7043",255,255,112,67));
      colors.add(new ColorEntry("Deep Orange 500","#FF5722",255,255,87,34));
      colors.add(new ColorEntry("Deep Orange 600","#F4511E",255,244,81,30));
      colors.add(new ColorEntry("Deep Orange 700","#E64A19",255,230,74,25));
      colors.add(new ColorEntry("Deep Orange 800","#D84315",255,216,67,21));
      colors.add(new ColorEntry("Deep Orange 900","#BF360C",255,191,54,12));
      colors.add(new ColorEntry("Deep Orange A100","#FF9E80",255,255,158,128));
      colors.add(new ColorEntry("Deep Orange A200","#FF6E40",255,255,110,64));
      colors.add(new ColorEntry("Deep Orange A400","#FF3D00",255,255,61,0));
      colors.add(new ColorEntry("Deep Orange A700","#DD2C00",255,221,44,0));

      //BROWN colours
      colors.add(new ColorEntry("Brown  50","#EFEBE9",255,239,235,233));
      colors.add(new ColorEntry("Brown 100","#D7CCC8",255,215,204,200));
      colors.add(new ColorEntry("Brown 200","#BCAAA4",255,188,170,164));
      colors.add(new ColorEntry("Brown 300","#A1887F",255,161,136,127));
      colors.add(new ColorEntry("Brown 400","#8D6E63",255,141,110,99));
      colors.add(new ColorEntry("Brown 500","#795548",255,121,85,72));
      colors.add(new ColorEntry("Brown 600","#6D4C41",255,109,76,65));
      colors.add(new ColorEntry("Brown 700","#5D4037",255,93,64,55));
      colors.add(new ColorEntry("Brown 800","#4E342E",255,78,52,46));
      colors.add(new ColorEntry("Brown 900","#3E2723",255,62,39,35));

      //GRAY colours
      colors.add(new ColorEntry("Gray  50","#FAFAFA",255,250,250,250));
      colors.add(new ColorEntry("Gray 100","#F5F5F5",255,245,245,245));
      colors.add(new ColorEntry("Gray 200","#EEEEEE",255,238,238,238));
      colors.add(new ColorEntry("Gray 300","#E0E0E0",255,224,224,224));
      colors.add(new ColorEntry("Gray 400","#BDBDBD",255,189,189,189));
      // Grays use one pair three times, so the three integers are equal: #9E9E9E gives 158, 158
      // and 158.
      colors.add(new ColorEntry("Gray 500","#9E9E9E",255,158,158,158));
      colors.add(new ColorEntry("Gray 600","#757575",255,117,117,117));
      colors.add(new ColorEntry("Gray 700","#616161",255,97,97,97));
      colors.add(new ColorEntry("Gray 800","#424242",255,66,66,66));
      colors.add(new ColorEntry("Gray 900","#212121",255,33,33,33));

      //BLUE GRAY  colours
      colors.add(new ColorEntry("Blue Gray  50","#ECEFF1",255,236,239,241));
      colors.add(new ColorEntry("Blue Gray 100","#CFD8DC",255,207,216,220));
      colors.add(new ColorEntry("Blue Gray 200","#B0BEC5",255,176,190,197));
      colors.add(new ColorEntry("Blue Gray 300","#90A4AE",255,144,164,174));
      colors.add(new ColorEntry("Blue Gray 400","#78909C",255,120,144,156));
      colors.add(new ColorEntry("Blue Gray 500","#607D8B",255,96,125,139));
      colors.add(new ColorEntry("Blue Gray 600","#546E7A",255,84,110,122));
      colors.add(new ColorEntry("Blue Gray 700","#455A64",255,69,90,100));
      colors.add(new ColorEntry("Blue Gray 800","#37474F",255,55,71,79));
      colors.add(new ColorEntry("Blue Gray 900","#263238",255,38,50,56));
      // The list now holds 256 entries, indexes 0 to 255: sixteen groups of fourteen, three groups
      // of ten, plus Black and White. A single notifyDataSetChanged after all the adds tells the
      // adapter to redraw every row at once rather than reporting each insertion.
      adapter.notifyDataSetChanged();
  }
    /**
     * Runs after onCreateView has returned the inflated layout as view, so the list view can be
     * found in it. The steps create the store, wire the list view to its adapter, layout manager
     * and animator, fill the data, and last attach the tap listener, which reads colors,
     * colorStore and getActivity().
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The store is built from the application context rather than directly from the object getActivity()
        // returns.
        colorStore = new ColorDatabase(getActivity().getApplicationContext());
        // findViewById returns null if the layout lacks this id, and the later calls on
        // recyclerView would then throw NullPointerException.
        recyclerView =view.findViewById(R.id.rv_matrial_colors);
        // The adapter is given the very list object that populateColors fills and that the tap
        // handler indexes into.
        adapter = new ColorListAdapter(colors);
        // A LinearLayoutManager stacks the rows in one vertical scrolling column in list order,
        // which keeps row position and list index the same.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        // DefaultItemAnimator animates the row changes that the adapter reports.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The order matters: this comes after the adapter is assigned and set, because
        // populateColors calls adapter.notifyDataSetChanged() at its end.
        populateColors();
        // Registered once per view creation, after the data is filled; taps arrive through the
        // ClickListener's onClick, and its onLongClick is the second method the interface
        // requires.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The tapped position is used directly as the list index, so valid values run from
                // 0 to 255; for example position 2 gives the first Red entry and position 255
                // gives Blue Gray 900. An index outside that range would make get throw
                // IndexOutOfBoundsException.
                ColorEntry colorEntry = (ColorEntry) colors.get(position);
                // Builds six labelled lines from the entry's getters. The same string is shown in
                // the dialog and, if Share is pressed, sent as the shared text, so the two always
                // match; for Black the first line reads Color Name : Black.
                String message = "Color Name : "+colorEntry.getName()+
                        "\nHex Code : "+colorEntry.getHexCode()+
                        "\nAlpha(Opacity) : "+colorEntry.getAlpha()+
                        "\nRed : "+colorEntry.getRed()+
                        "\nGreen : "+colorEntry.getGreen()+
                        "\nBlue : "+colorEntry.getBlue();
                // Inflated with no parent and handed to the dialog through setView; the message
                // goes into the layout's tv_dialog text view, while the entry's name becomes the
                // dialog title.
                View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_basic_text,null);
                TextView textView=  dialogView.findViewById(R.id.tv_dialog);
                textView.setText(message);
                // Positive is Share, negative is Save and neutral is Ok. Ok has a null listener,
                // so pressing it only closes the dialog; AlertDialog also closes itself after the
                // Share or Save handler runs. show() builds and displays the dialog in one call.
                new AlertDialog.Builder(getActivity()).setView(dialogView).setTitle(colorEntry.getName()).
                        setPositiveButton("Share", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // ACTION_SEND with type text/plain and the message in EXTRA_TEXT
                                // lets any installed app that accepts plain text receive it.
                                // Wrapping it in createChooser makes the system show a picker
                                // titled Share using... on every share, instead of reusing a
                                // default app.
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra(Intent.EXTRA_TEXT,message);
                                startActivity(Intent.createChooser(shareIntent,"Share using..."));
                            }
                        }).setNegativeButton("Save", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Only IllegalArgumentException is caught here: the success toast
                                // appears only if insertColor returns normally, the exception's
                                // own message is shown in its place otherwise, and any other
                                // exception type from insertColor is not caught by this handler.
                                try
                                {
                                    colorStore.insertColor(colorEntry);
                                    // For example, saving Red 500 shows the short toast Red 500
                                    // saved!
                                    Toast.makeText(getActivity().getApplicationContext(),colorEntry.getName()+" saved!",Toast.LENGTH_SHORT).show();
                                }
                                catch(IllegalArgumentException e)
                                {
                                    Toast.makeText(getActivity().getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                                }
                            }
                        }).setNeutralButton("Ok",null).show();
            }

            // Long presses have no effect on this screen; only a normal tap opens the dialog.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Returns the layout that onViewCreated later receives as its view; the rv_matrial_colors id
     * looked up there must exist in fragment_material_colors.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_material_colors, null);
    }
    /**
     * Only defers to the base class; all view, adapter and store setup happens in onViewCreated,
     * where the inflated view is available.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
