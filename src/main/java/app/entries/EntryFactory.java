/*
 * Supplies the emoticon picker's pages: buildEntries returns five Sections, Happy, Sad, Love,
 * Angry and Animals in that order, each holding eight emoticons written as Unicode escapes.
 */
package app.entries;

import app.storage.model.Section;

import java.util.ArrayList;

/**
 * The emoticon pages, one Section per tab. The pages and their order are fixed.
 */
public class EntryFactory {

    /**
     * A new list is built on every call, so changing it does not change later calls.
     */
    public ArrayList<Section> buildEntries() {
        // Pages are added in display order, so moving one of these add calls moves that page.
        ArrayList<Section> pages = new ArrayList<>();
        // The doubled backslash in one Happy entry is a Java escape, so that emoticon starts with
        // a single backslash character.
        pages.add(new Section("Happy", new String[]{
                "(\u25d5\u203f\u25d5)", "(^_^)", "(\uff3e\u25bd\uff3e)",
                "\u30fd(\u2022\u203f\u2022)\u30ce", "(\u2267\u25e1\u2266)",
                "(\u273f\u25e0\u203f\u25e0)", "\\(^o^)/", "(\uff61\u25d5\u203f\u25d5\uff61)"}));
        pages.add(new Section("Sad", new String[]{
                "(\u2565\ufe4f\u2565)", "(T_T)", "(;_;)", "(\u0ca5_\u0ca5)", "(._.)",
                "(\ufe36\ufe39\ufe36)", "(\u15d2\u15e3\u15d5)", "(\u00b4\uff1b\u03c9\uff1b`)"}));
        // Each array holds eight entries. Nothing here requires the pages to have equal counts, so
        // a page may have more or fewer.
        pages.add(new Section("Love", new String[]{
                "(\u2665\u203f\u2665)", "(\u2661\u00b0\u25bd\u00b0\u2661)",
                "(\u00b4\u03b5` )\u2661", "(\u3065\uffe3 \u00b3\uffe3)\u3065",
                "(\u3063\u02d8\u0437(\u02d8\u2323\u02d8 )", "\u2661(\u02c6\u2323\u02c6)",
                "(\u25cd\u2022\u1d17\u2022\u25cd)\u2764", "(*\u2661\u2200\u2661)"}));
        // The single quotes inside one Angry entry need no escaping in a Java double-quoted
        // string.
        pages.add(new Section("Angry", new String[]{
                "(\u256c \u00d2\ufe4f\u00d3)", "(\u0ca0_\u0ca0)", "(\u00ac_\u00ac)",
                "(\u256f\u00b0\u25a1\u00b0)\u256f\ufe35 \u253b\u2501\u253b",
                "(\u0e07'\u0300-'\u0301)\u0e07", "(>_<)", "\u30fd(`\u0414\u00b4)\uff89",
                "(-_-\u30e1)"}));
        pages.add(new Section("Animals", new String[]{
                "(=^\uff65\u03c9\uff65^=)", "\u0295\u2022\u1d25\u2022\u0294",
                "U\u30fb\u1d25\u30fbU", "(\u2022\u3145\u2022)", "(=\u2460\u03c9\u2460=)",
                "( \u2022(\uff74)\u2022 )", "<\u30b3:\u5f61", "~>\u00b0)~~~"}));
        return pages;
    }
}
