/*
 * Loads saved names from a private preferences file. Each key is a timestamp written in decimal,
 * and each value is a name. loadHotNames turns every non-empty pair into a HotName, deletes pairs
 * whose value is empty, and sorts the result with compareByTimestamp.
 */
package app.entries;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.seldazo.zalgo.text.App;

import app.storage.model.HotName;

import java.util.ArrayList;
import java.util.Collections;

public class HotNameStore {

    // Newest entries first
    public static int compareByTimestamp(HotName hn1, HotName hn2) {
        // The arguments are swapped to get descending order. For timestamps 5 and 9,
        // Long.compare(9, 5) is positive, so 9 comes first.
        return Long.compare(hn2.timestamp, hn1.timestamp);
    }

    public final SharedPreferences prefs = App.instance.getSharedPreferences("HotName", Context.MODE_PRIVATE);

    public ArrayList<HotName> loadHotNames() {
        return loadHotNames(prefs);
    }

    /**
     * Reads the entries of any preferences file kept this way, newest first.
     */
    public static ArrayList<HotName> loadHotNames(SharedPreferences prefs) {
        ArrayList<HotName> names = new ArrayList<>();
        for (String timestampString : prefs.getAll().keySet()) {
            String name = prefs.getString(timestampString, "");
            if (TextUtils.isEmpty(name)) {
                prefs.edit().remove(timestampString).apply();
                continue;
            }
            // A key that is not a decimal long makes parseLong throw NumberFormatException, which
            // fails the whole load.
            names.add(new HotName(Long.parseLong(timestampString), name));
        }
        Collections.sort(names, HotNameStore::compareByTimestamp);
        return names;
    }
}
