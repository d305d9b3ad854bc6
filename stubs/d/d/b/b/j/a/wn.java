package d.d.b.b.j.a;

import java.util.ArrayList;

/** Stand-in for the ads SDK's emoji helper: splits a string into its characters. */
public final class wn {

    /** One entry per code point, so a surrogate pair stays together; "" gives an empty list. */
    public static ArrayList<String> w(String text) {
        ArrayList<String> result = new ArrayList<>();
        int index = 0;
        while (index < text.length()) {
            int next = text.offsetByCodePoints(index, 1);
            result.add(text.substring(index, next));
            index = next;
        }
        return result;
    }
}
