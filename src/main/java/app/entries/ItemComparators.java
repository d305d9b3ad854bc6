package app.entries;

import android.content.Context;
import android.content.SharedPreferences;

import com.seldazo.zalgo.text.App;

import app.storage.model.Category;
import app.storage.model.HotName;

import java.util.ArrayList;

/**
 * Builds the fancy text styles from Unicode and keeps the copied fancy texts in SharedPreferences,
 * each one stored under its timestamp as the key.
 */
public class ItemComparators {

    private static final String PLAIN = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * Pairs of code points: a reserved hole in the Mathematical Alphanumeric Symbols block, then
     * the letterlike symbol Unicode uses for that letter instead.
     */
    private static final int[] HOLES = {
            0x1D455, 0x210E, // italic h
            0x1D49D, 0x212C, 0x1D4A0, 0x2130, 0x1D4A1, 0x2131, 0x1D4A3, 0x210B, 0x1D4A4, 0x2110,
            0x1D4A7, 0x2112, 0x1D4A8, 0x2133, 0x1D4AD, 0x211B, // script B E F H I L M R
            0x1D4BA, 0x212F, 0x1D4BC, 0x210A, 0x1D4C4, 0x2134, // script e g o
            0x1D506, 0x212D, 0x1D50B, 0x210C, 0x1D50C, 0x2111, 0x1D515, 0x211C, 0x1D51D, 0x2128, // fraktur C H I R Z
            0x1D53A, 0x2102, 0x1D53F, 0x210D, 0x1D545, 0x2115, 0x1D547, 0x2119, 0x1D548, 0x211A,
            0x1D549, 0x211D, 0x1D551, 0x2124, // double-struck C H N P Q R Z
    };

    public final SharedPreferences preferences = App.instance.getSharedPreferences("FancyText", Context.MODE_PRIVATE);

    /**
     * Every style's items line up with PLAIN: 26 capitals, 26 small letters, then the digits 0 to
     * 9. A style without its own digits uses the plain ones. The title is the style's name written
     * in that style. A new list is built on every call.
     */
    public ArrayList<Category> getStyles() {
        ArrayList<Category> styles = new ArrayList<>();
        styles.add(style("Bold", 0x1D400, 0x1D41A, 0x1D7CE));
        styles.add(style("Italic", 0x1D434, 0x1D44E, '0'));
        styles.add(style("Script", 0x1D49C, 0x1D4B6, '0'));
        styles.add(style("Fraktur", 0x1D504, 0x1D51E, '0'));
        styles.add(style("Double Struck", 0x1D538, 0x1D552, 0x1D7D8));
        styles.add(style("Monospace", 0x1D670, 0x1D68A, 0x1D7F6));
        styles.add(style("Full Width", 0xFF21, 0xFF41, 0xFF10));
        // Circled digits are not one run: 0 is U+24EA and 1 to 9 start at U+2460.
        Category circled = style("Circled", 0x24B6, 0x24D0, 0x2460 - 1);
        circled.items[52] = new String(Character.toChars(0x24EA));
        styles.add(circled);
        return styles;
    }

    private static Category style(String name, int upper, int lower, int digits) {
        String[] items = new String[PLAIN.length()];
        for (int i = 0; i < items.length; i++) {
            int codePoint;
            if (i < 26) {
                codePoint = upper + i;
            } else if (i < 52) {
                codePoint = lower + i - 26;
            } else {
                codePoint = digits + i - 52;
            }
            for (int j = 0; j < HOLES.length; j += 2) {
                if (HOLES[j] == codePoint) codePoint = HOLES[j + 1];
            }
            items[i] = new String(Character.toChars(codePoint));
        }
        StringBuilder title = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            int index = PLAIN.indexOf(name.charAt(i));
            // Characters outside PLAIN, such as the space, stay as they are.
            title.append(index == -1 ? String.valueOf(name.charAt(i)) : items[index]);
        }
        return new Category(0, title.toString(), items);
    }

    public ArrayList<HotName> getHistory() {
        return HotNameStore.loadHotNames(preferences);
    }

    // Newest entries first
    public static int compareByTime(HotName hn1, HotName hn2) {
        return HotNameStore.compareByTimestamp(hn1, hn2);
    }
}
