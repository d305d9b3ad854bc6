/*
 * Drives each text tool's screen the way a user does: it types into fields by view id, clicks
 * buttons and sliders, then reads result views, the clipboard and the history lists. The helpers
 * find fragments through the activity's fragment manager using the fragment's class name as its
 * tag. They lay the window out at a fixed size so RecyclerView creates the holders that item()
 * reads. After each click they let queued work finish. The helpers are static so that
 * TextRulesTest can use them through a static import.
 */
package com.seldazo.zalgo.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldazo.zalgo.text.activities.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.fragments.*;
import c.b.k.k;
import c.n.d.m;
import ui.fancy.*;

public class TextToolsTest extends AppTest {

    @Test
    public void glitchMarksFollowTheSliders() {
        View v = screen(open(GlitchTextActivity.class), GlitchFragment.class);
        type(v, R.id.edt_input, "ab");
        // Each key press moves a slider by 3 (max 50 / 20, rounded); all start at 20.
        slide(v, R.id.sb_1, KeyEvent.KEYCODE_DPAD_LEFT, 7); // 0
        slide(v, R.id.sb_2, KeyEvent.KEYCODE_DPAD_RIGHT, 2); // 26
        slide(v, R.id.sb_3, KeyEvent.KEYCODE_DPAD_LEFT, 2); // 14
        click(v, R.id.bt_create);
        String marks = "M".repeat(26) + "B".repeat(14);
        // Each of the two letters carries 26 middle and 14 below marks and no above marks, because
        // the first slider reached 0.
        assertEquals("a" + marks + "b" + marks, TextRulesTest.kinds(text(v, R.id.tv_result)));
    }

    @Test
    public void fancyTextListCopyAndHistoryNewestFirst() {
        // A key far above any seeded entry, so the copied text can only come first because it is
        // newer.
        prefs("FancyText").edit().putString("1000", "older").commit();
        k a = open(FancyTextActivity.class);
        View v = page(a, FancyTextFragment.class);
        type(v, R.id.edt_input, "Hi 5");
        click(v, R.id.bt_create);
        assertEquals(Arrays.asList("𝐇𝐢 𝟓", "𝐻𝑖 5", "ℋ𝒾 5", "ℌ𝔦 5", "ℍ𝕚 𝟝", "𝙷𝚒 𝟻", "Ｈｉ ５", "Ⓗⓘ ⑤"),
                items(v));
        // Position 4 is the fifth style in the list above.
        click(item(v, 4), R.id.bt_copy);
        assertEquals("ℍ𝕚 𝟝", clip());
        click(v, R.id.bt_history);
        assertEquals(Arrays.asList("ℍ𝕚 𝟝", "older"), items(screen(a, FancyTextHistoryFragment.class)));
    }

    @Test
    public void symbolsGridInsertsAtCursorAndBackspaceDeletes() {
        View v = symbols(open(FancyTextActivity.class));
        EditText input = type(v, R.id.edt_input, "ab");
        // With the cursor between "a" and "b", the symbol must go there and not at the end.
        input.setSelection(1);
        item(v, 1).performClick();
        assertEquals("☆", text(item(v, 1), R.id.tv_result));
        assertEquals("a☆b", input.getText().toString());
        // Backspace removes the character just before the cursor, which after the insert is the
        // symbol.
        click(v, R.id.bt_backspace);
        assertEquals("ab", input.getText().toString());
        // The symbol grid holds 71 items.
        assertEquals(71, ((RecyclerView) v.findViewById(R.id.rcv_result)).getAdapter().getItemCount());
    }

    @Test
    public void symbolsCopySavesToHistoryAndTopNameFillsInput() {
        prefs("HotName").edit().putString("1000", "older").commit();
        k a = open(FancyTextActivity.class);
        View v = symbols(a);
        EditText input = type(v, R.id.edt_input, "a★");
        click(v, R.id.bt_create);
        assertEquals("a★", clip());
        click(v, R.id.bt_history);
        assertEquals(Arrays.asList("a★", "older"), items(screen(a, SymbolsHistoryFragment.class)));
        // Popping the back stack closes the history screen, so the symbols page is on top again.
        a.p().W();
        click(v, R.id.bt_top_name);
        View names = screen(a, HotNameFragment.class);
        // Lays the names list out so that item 2 has a holder to click.
        items(names);
        item(names, 2).performClick();
        assertEquals(text(item(names, 2), R.id.tv_result), input.getText().toString());
        // Picking a name also closes the names screen, so the manager no longer finds it by its
        // tag.
        assertNull(a.p().I(HotNameFragment.class.getName()));
    }

    @Test
    public void flipTextShowsFourResults() {
        View v = screen(open(FlipTextActivity.class), FlipTextFragment.class);
        type(v, R.id.edt_input, "Hi 5!");
        click(v, R.id.bt_create);
        assertEquals("¡ϛ ᴉH", text(v, R.id.tv_result_1));
        assertEquals("!5 iH", text(v, R.id.tv_result_2));
        assertEquals("Hᴉ ϛ¡", text(v, R.id.tv_result_3));
        assertEquals("Hᴉ ૨¡", text(v, R.id.tv_result_4));
    }

    @Test
    public void emojiLetterDrawsWithTheEmojiAndThickness() {
        View v = screen(open(EmojiLetterActivity.class), EmojiLetterFragment.class);
        // The emoji field keeps only the emoji out of the typed text.
        assertEquals("😀", type(v, R.id.edt_emoji, "a😀b").getText().toString());
        type(v, R.id.edt_input, "I");
        click(v, R.id.bt_create);
        // Without thickness, "I" draws six rows of one emoji each, followed by three blank lines.
        assertEquals("😀\n".repeat(6) + "😀\n\n\n", text(v, R.id.tv_result));
        click(v, R.id.cb_thickness);
        click(v, R.id.bt_create);
        String thick = "****\n" + "     **\n".repeat(7) + "****\n\n\n";
        assertEquals(thick.replace("*", "😀"), text(v, R.id.tv_result));
    }

    @Test
    public void emoticonTabsAndLists() {
        k a = open(EmoticonsActivity.class);
        // Waits for the tabs to be set up before they are counted.
        idleFor(500);
        TabLayout tabs = a.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        assertEquals(Arrays.asList("Happy", "Sad", "Love", "Angry", "Animals"), titles);
        // Tab 3 is "Angry", the fourth title.
        tabs.getTabAt(3).select();
        idle();
        layout(a.getWindow().getDecorView());
        ViewPager pager = a.findViewById(R.id.pager_emotion);
        View page = null; // pages are laid out side by side, page n at n widths
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == 3 * pager.getWidth()) page = pager.getChildAt(i);
        }
        RecyclerView list = page.findViewById(R.id.rcv_emotion);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        // The position view shows "1. " for the first item, and the result view shows the
        // emoticon.
        assertEquals("1. (╬ Ò﹏Ó)", text(first, R.id.tv_position) + text(first, R.id.tv_result));
    }

    @Test
    public void blankTextForANumberAndForAnEmptyField() {
        View v = screen(open(BlankTextActivity.class), BlankTextFragment.class);
        type(v, R.id.edt_input, "3");
        click(v, R.id.bt_create);
        // A count of 3 gives one leading U+200C, then three more, each followed by a newline.
        assertEquals("\u200C" + "\u200C\n".repeat(3), text(v, R.id.tv_result));
        click(v, R.id.bt_delete);
        click(v, R.id.bt_create);
        // With the field cleared, the result is a single U+200C.
        assertEquals("\u200C", text(v, R.id.tv_result));
    }

    // Helpers: find, type, click and read as the user does.

    static View screen(k a, Class<? extends m> type) { // a fragment shown in the activity
        // Fragments are added under their class name as tag, so I() finds the newest one shown.
        return a.p().I(type.getName()).getView();
    }

    static View page(k a, Class<? extends m> type) { // a page of the fancy screen, once bound
        // Waits for the pager to create its pages before the child manager of DecorationFragment
        // is searched.
        idleFor(500);
        for (m f : a.p().I(DecorationFragment.class.getName()).k().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type + " not shown");
    }

    static View symbols(k a) { // page 1 of the fancy screen
        // The nickname button turns the pager to the symbols page.
        click(screen(a, DecorationFragment.class), R.id.bt_nickname);
        View v = page(a, SymbolsFragment.class);
        layout(v.getRootView());
        return v;
    }

    static EditText type(View root, int id, String s) {
        EditText e = root.findViewById(id);
        // Replaces the whole text; the cursor position is left to the caller.
        e.setText(s);
        return e;
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Runs the work that the click queued, so that results can be read right away.
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void slide(View root, int id, int key, int times) {
        SeekBar bar = root.findViewById(id);
        // Each key down moves the slider by one step, as a user pressing the key would.
        for (int i = 0; i < times; i++) bar.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key));
    }

    static void layout(View root) {
        // An exact 1080 by 4000 size makes RecyclerView bind its visible items; without a layout
        // pass, findViewHolderForAdapterPosition would find no holder.
        root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(4000, MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    static View item(View root, int position) {
        RecyclerView list = root.findViewById(R.id.rcv_result);
        // Throws a NullPointerException if the item at position has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the window out, then reads every item's text in the list under root. */
    static List<String> items(View root) {
        layout(root.getRootView());
        List<String> texts = new ArrayList<>();
        int count = ((RecyclerView) root.findViewById(R.id.rcv_result)).getAdapter().getItemCount();
        for (int i = 0; i < count; i++) texts.add(text(item(root, i), R.id.tv_result));
        return texts;
    }

    static String clip() {
        ClipboardManager cm = (ClipboardManager) App.instance.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, where the copy actions put their text.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static SharedPreferences prefs(String name) {
        return App.instance.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
