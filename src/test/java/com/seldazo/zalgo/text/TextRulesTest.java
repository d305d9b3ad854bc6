/*
 * Checks the text tools' output rules by calling the generators directly, and checks how the two
 * history stores trim, sort and filter what they keep in shared preferences. The history tests
 * drive the app through the helpers imported from TextToolsTest, seeding and reading the
 * "FancyText" and "HotName" preference files, whose keys are numbers and whose values are the
 * saved texts. kinds() turns combining marks into letters, so tests can compare where marks go
 * without spelling out the marks themselves.
 */
package com.seldazo.zalgo.text;

import static com.seldazo.zalgo.text.TextToolsTest.*;
import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.icu.lang.UCharacter;
import android.view.View;

import com.seldazo.zalgo.text.activities.FancyTextActivity;

import java.util.*;

import org.junit.Test;

import app.entries.*;
import app.storage.model.HotName;
import c.b.k.k;
import ui.fancy.FancyTextFragment;

public class TextRulesTest extends AppTest {

    @Test
    public void transformerFormatsAndPassThrough() {
        TextTransformer t = new TextTransformer();
        // Both the accented letter and the emoji are outside the tables, so every format must
        // leave them unchanged; only the characters' order and the "a" change.
        String in = "a é\n😀"; // only "a" is in the tables
        assertEquals("😀\né ɐ", t.transform(1, in));
        assertEquals("😀\né a", t.transform(2, in));
        assertEquals("ɐ é\n😀", t.transform(3, in));
        assertEquals("ɑ é\n😀", t.transform(0, in));
        // A negative format gives the same output as format 0.
        assertEquals("ɑ é\n😀", t.transform(-7, in));
        assertEquals("", t.transform(1, ""));
    }

    @Test
    public void bannerHashRowsPrintEmptyAndNoWordsGivesNothing() {
        BannerGenerator b = new BannerGenerator();
        assertEquals("\nx\n\n\n\nx\n" + "\n\n\n", b.render(": .", false, "x"));
        assertEquals("\nxx\nxx\n\n\n\nxx\nxx\n" + "\n\n\n", b.render(":", true, "x"));
        assertEquals("", b.render("I", false, ""));
    }

    @Test
    public void glitchPutsTheCountedMarksOfEachKind() {
        GlitchTextGenerator g = new GlitchTextGenerator();
        String each = "AAA" + "M" + "BB";
        // The three counts give three above, one middle and two below marks after each character,
        // as "AAA" + "M" + "BB"; the newline and the emoji each get the marks too.
        assertEquals("x" + each + "\ny" + each + "😀" + each, kinds(g.generate("x\ny😀", 3, 1, 2)));
        // With 50 middle marks and zero or negative counts for the other kinds, only middle marks
        // are added.
        assertEquals("x" + "M".repeat(50), kinds(g.generate("x", 0, 50, -1)));
    }

    @Test
    public void historiesKeepTheNewest21OldEntriesPlusTheNewOne() {
        seed("FancyText");
        seed("HotName");
        // Seeding 25 entries in each store before the screen opens means each copy below must trim
        // the store.
        k a = open(FancyTextActivity.class);
        View fancy = page(a, FancyTextFragment.class);
        items(fancy); // with no input the items show the style names
        click(item(fancy, 0), R.id.bt_copy);
        View symbols = symbols(a);
        type(symbols, R.id.edt_input, "★");
        click(symbols, R.id.bt_create);
        for (String name : new String[] {"FancyText", "HotName"}) {
            TreeSet<Long> keys = new TreeSet<>();
            for (String key : prefs(name).getAll().keySet()) keys.add(Long.parseLong(key));
            // 25 old entries plus one new one leave 22 keys, so the four oldest, keys 1 to 4, are
            // dropped and 21 old ones, 5 to 25, are kept. The new entry's key is 1000 or more,
            // since the newest key under 1000 is still 25.
            assertEquals(name, 22, keys.size());
            assertEquals(name, 5L, (long) keys.first());
            assertEquals(name, 25L, (long) keys.headSet(1000L).last());
        }
    }

    @Test
    public void historiesAreSortedNewestFirstAndDropEmptyTexts() {
        for (String name : new String[] {"FancyText", "HotName"}) {
            prefs(name).edit().putString("9", "nine").putString("100", "hundred").putString("50", "")
                    .putString("10", "ten").putString("2", "two").commit();
        }
        List<String> expected = Arrays.asList("hundred", "ten", "nine", "two");
        // Keys sort as numbers, not strings: as text "9" would come before "50", but here the
        // order is 100, 10, 9, 2 read newest first. The entry with the empty value is left out.
        assertEquals(expected, names(new ItemComparators().getHistory()));
        assertEquals(expected, names(new HotNameStore().loadHotNames()));
        // Four keys remain after loading, so the empty entry is also deleted from the file, not
        // only skipped.
        assertEquals(4, prefs("FancyText").getAll().size());
        assertEquals(4, prefs("HotName").getAll().size());
    }

    /** Each combining mark as A (above), M (middle) or B (below) by its combining class. */
    static String kinds(String text) {
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            int cc = UCharacter.getCombiningClass(c);
            boolean mark = c >= 0x300 && c <= 0x36F;
            // Characters outside U+0300 to U+036F, including each half of an emoji's surrogate
            // pair, are copied as they are; a mark whose class matches none of the three groups
            // becomes "?", so an unexpected mark fails the comparison.
            out.append(!mark ? c : cc == 1 ? 'M' : cc == 220 || cc == 202 || cc == 240 ? 'B'
                    : cc == 230 || cc == 232 || cc == 216 ? 'A' : '?');
        }
        return out.toString();
    }

    private static void seed(String name) {
        SharedPreferences.Editor edit = prefs(name).edit();
        // Keys "1" to "25" with values "old1" to "old25".
        for (int i = 1; i <= 25; i++) edit.putString("" + i, "old" + i);
        edit.commit();
    }

    private static List<String> names(ArrayList<HotName> list) {
        List<String> names = new ArrayList<>();
        for (HotName h : list) names.add(h.name);
        return names;
    }
}
