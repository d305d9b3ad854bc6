// Stand-in for a recognized text block: its lines keyed by line number.
package d.d.b.b.o.c;

import android.util.SparseArray;

import d.d.b.b.j.l.h_2;

import java.util.StringJoiner;

public class a {
    private final SparseArray<?> lines;

    public a(SparseArray<?> lines) {
        this.lines = lines;
    }

    /** The lines' texts in key order, joined with "\n". */
    public String a() {
        StringJoiner text = new StringJoiner("\n");
        for (int i = 0; i < lines.size(); i++) {
            text.add(((h_2) lines.valueAt(i)).text);
        }
        return text.toString();
    }
}
