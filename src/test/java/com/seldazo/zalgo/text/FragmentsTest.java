/*
 * Exercises how screens place fragments in their main container and handle back. A second show of
 * the same fragment class adds nothing. The history page is pushed once and removed by its own
 * back button. Back with nothing to pop finishes a tool screen, but on home it opens a single exit
 * dialog. The decoration pager's two buttons switch pages and mark the chosen one selected. The
 * last test checks copy and share on the glitch screen. Fragments are looked up by class name
 * through screen.p().I, and page() searches the pages the decoration fragment built.
 */
package com.seldazo.zalgo.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seldazo.zalgo.text.activities.FancyTextActivity;
import com.seldazo.zalgo.text.activities.GlitchTextActivity;
import com.seldazo.zalgo.text.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.fragments.BaseFragment;
import app.fragments.DecorationFragment;
import c.n.d.m;
import ui.fancy.FancyTextFragment;
import ui.fancy.FancyTextHistoryFragment;
import ui.fancy.SymbolsFragment;

public class FragmentsTest extends AppTest {

    @Test
    public void historyIsPushedOnTheBackStackAndBackPopsItThenFinishes() {
        FancyTextActivity screen = open(FancyTextActivity.class);
        // The decoration fragment must already be in place after open. It is kept so that later
        // checks can confirm by identity that it survives the duplicate show and the history round
        // trip.
        DecorationFragment decoration = (DecorationFragment) screen.p().I(DecorationFragment.class.getName());
        // A second showFragment of the same class adds nothing.
        BaseFragment.showFragment(screen, DecorationFragment.newInstance());
        // A single child in main shows that the duplicate show made no second view.
        ViewGroup main = screen.findViewById(R.id.main);
        assertEquals(1, main.getChildCount());
        assertSame(decoration, screen.p().I(DecorationFragment.class.getName()));

        idleFor(500); // FancyTextFragment binds its buttons after 400 ms
        // bt_history is found inside the FancyTextFragment page's own view; page() throws if that
        // page was not built.
        View history = page(decoration, FancyTextFragment.class).getView().findViewById(R.id.bt_history);
        history.performClick();
        idle();
        history.performClick(); // the same class is not pushed twice
        idle();
        m shown = screen.p().I(FancyTextHistoryFragment.class.getName());
        assertTrue(shown instanceof FancyTextHistoryFragment);
        // After two taps, d_4 holds one entry and main holds two children, so the history view
        // sits beside the decoration view.
        assertEquals(1, screen.p().d_4.size());
        assertEquals(2, main.getChildCount());

        // The history page's back button undoes the push: the history fragment is gone, d_4 is
        // empty, main is back to one child, and the screen keeps running.
        shown.getView().findViewById(R.id.bt_back).performClick();
        assertNull(screen.p().I(FancyTextHistoryFragment.class.getName()));
        assertEquals(0, screen.p().d_4.size());
        assertEquals(1, main.getChildCount());
        assertSame(decoration, screen.p().I(DecorationFragment.class.getName()));
        assertFalse(screen.isFinishing());

        screen.onBackPressed(); // empty back stack: the screen closes
        assertTrue(screen.isFinishing());
    }

    @Test
    public void homeBackWithEmptyBackStackOpensExitDialogInsteadOfFinishing() {
        // On home, back with nothing to pop keeps the activity and shows exitDialog. A second back
        // must reuse the same dialog object, which is compared by identity.
        MainActivity home = open(MainActivity.class);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        assertTrue(home.exitDialog.isShowing());
        android.app.Dialog first = home.exitDialog;
        home.onBackPressed();
        assertSame("a second dialog was stacked", first, home.exitDialog);
        assertFalse(home.isFinishing());
    }

    @Test
    public void fancyPagerSwitchesBetweenStylishAndNicknamePages() {
        FancyTextActivity screen = open(FancyTextActivity.class);
        DecorationFragment decoration = (DecorationFragment) screen.p().I(DecorationFragment.class.getName());
        ViewPager pager = screen.findViewById(R.id.pager_decoration);
        View stylish = screen.findViewById(R.id.bt_stylish);
        View nickname = screen.findViewById(R.id.bt_nickname);
        // There are two pages and both must have been built, since page() throws otherwise. The
        // first page starts as current, with bt_stylish selected.
        assertEquals(2, pager.getAdapter().getCount());
        page(decoration, FancyTextFragment.class);
        page(decoration, SymbolsFragment.class);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(stylish.isSelected());
        assertFalse(nickname.isSelected());

        // Each tap moves the pager to its page and leaves only the tapped button selected.
        nickname.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(nickname.isSelected());
        assertFalse(stylish.isSelected());

        stylish.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(stylish.isSelected());
        assertFalse(nickname.isSelected());
    }

    @Test
    public void copyCopiesOnlyNonEmptyTextAndShareSendsIt() {
        GlitchTextActivity screen = open(GlitchTextActivity.class);
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        TextView result = screen.findViewById(R.id.tv_result);

        screen.findViewById(R.id.bt_create).performClick(); // empty input gives an empty result
        assertEquals("", result.getText().toString());
        screen.findViewById(R.id.bt_copy).performClick();
        // Copying empty text leaves the clipboard empty and shows no toast, and copyToClipboard
        // returns false for it.
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(ShadowToast.getLatestToast());
        assertFalse(Helpers.copyToClipboard(screen, ""));

        ((EditText) screen.findViewById(R.id.edt_input)).setText("Hi");
        screen.findViewById(R.id.bt_create).performClick();
        String text = result.getText().toString();
        // The output for "Hi" only has to be longer than its two input letters. The exact text is
        // not asserted; it is read back and compared with what copy and share carry.
        assertTrue(text.length() > 2);
        screen.findViewById(R.id.bt_copy).performClick();
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
        assertTrue(Helpers.copyToClipboard(screen, "x"));

        // Share starts a chooser that wraps an ACTION_SEND intent of type text/plain, whose
        // EXTRA_TEXT is the same result.
        screen.findViewById(R.id.bt_share).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The pager page of the given class that the decoration screen built. */
    private static m page(DecorationFragment decoration, Class<? extends m> type) {
        // Returns the first of decoration.k().getFragments() that is of the given class. If none
        // matches, an AssertionError names the class, so a test fails plainly instead of on a
        // null.
        for (m fragment : decoration.k().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " page not built");
    }
}
