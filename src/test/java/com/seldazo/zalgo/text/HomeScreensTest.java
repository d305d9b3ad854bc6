/*
 * Follows the path from the launcher to home and from home to each tool screen. The launch intent
 * names SplashActivity, and the splash starts MainActivity and finishes within a second of looper
 * time. Each home button starts exactly one matching activity. Each tool screen shows one view in
 * main, whose fragment, found by class name, holds the expected widgets. The emoticons screen is
 * checked again after 500 ms, when its pager and tabs must agree. check() holds the shared
 * assertions.
 */
package com.seldazo.zalgo.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seldazo.zalgo.text.activities.BlankTextActivity;
import com.seldazo.zalgo.text.activities.EmojiLetterActivity;
import com.seldazo.zalgo.text.activities.EmoticonsActivity;
import com.seldazo.zalgo.text.activities.FancyTextActivity;
import com.seldazo.zalgo.text.activities.FlipTextActivity;
import com.seldazo.zalgo.text.activities.GlitchTextActivity;
import com.seldazo.zalgo.text.activities.MainActivity;
import com.seldazo.zalgo.text.activities.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.fragments.BlankTextFragment;
import app.fragments.DecorationFragment;
import app.fragments.EmojiLetterFragment;
import app.fragments.EmotionsFragment;
import app.fragments.FlipTextFragment;
import app.fragments.GlitchFragment;
import c.b.k.k;

public class HomeScreensTest extends AppTest {

    @Test
    public void launcherOpensSplashThatHandsOverToMainAfterTheOpenAd() {
        Context context = RuntimeEnvironment.getApplication();
        // Taking the manifest's launcher intent, not a class chosen by the test, proves which
        // activity the app really starts with.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        // The activity is built from the launch intent itself, as a launcher would build it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Well inside the 5 s fallback: the hand-over comes from the ad's dismissal.
        idleFor(1000);
        // peek, unlike get, leaves the intent queued for openNext below.
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Activity home = openNext(splash);
        assertNotNull(home.findViewById(R.id.bt_glitch_text));
    }

    @Test
    public void eachHomeButtonOpensItsScreen() {
        MainActivity home = open(MainActivity.class);
        // buttons and screens are parallel arrays, so index i pairs a home button with the
        // activity its tap must start; index 3, for example, is bt_emoji_letter with
        // EmojiLetterActivity.
        int[] buttons = {R.id.bt_glitch_text, R.id.bt_fancy_text, R.id.bt_flip_text,
                R.id.bt_emoji_letter, R.id.bt_emotion, R.id.bt_blank_text};
        Class<?>[] screens = {GlitchTextActivity.class, FancyTextActivity.class, FlipTextActivity.class,
                EmojiLetterActivity.class, EmoticonsActivity.class, BlankTextActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(screens[i].getSimpleName() + " not started", next);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // After one intent is taken, the queue must be empty, so a tap that starts two
            // activities fails here.
            assertNull("one start a tap", shadowOf(home).getNextStartedActivity());
        }
    }

    @Test
    public void eachScreenShowsItsFragmentAndViewsInMain() {
        check(open(GlitchTextActivity.class), GlitchFragment.class,
                R.id.edt_input, R.id.sb_3, R.id.tv_result, R.id.bt_copy, R.id.bt_share, R.id.bt_back);
        check(open(FancyTextActivity.class), DecorationFragment.class,
                R.id.pager_decoration, R.id.bt_stylish, R.id.bt_nickname, R.id.bt_back);
        check(open(FlipTextActivity.class), FlipTextFragment.class,
                R.id.edt_input, R.id.tv_result_1, R.id.tv_result_4, R.id.bt_copy_4, R.id.bt_share_4);
        check(open(EmojiLetterActivity.class), EmojiLetterFragment.class,
                R.id.edt_input, R.id.edt_emoji, R.id.cb_thickness, R.id.tv_result, R.id.bt_copy);
        check(open(BlankTextActivity.class), BlankTextFragment.class,
                R.id.edt_input, R.id.bt_create, R.id.tv_result, R.id.bt_share);

        EmoticonsActivity emoticons = open(EmoticonsActivity.class);
        check(emoticons, EmotionsFragment.class, R.id.tab_layout, R.id.pager_emotion);
        // The pages and their tabs come 400 ms after the view is made.
        idleFor(500);
        ViewPager pager = emoticons.findViewById(R.id.pager_emotion);
        TabLayout tabs = emoticons.findViewById(R.id.tab_layout);
        // The pager needs at least one page. It also needs one tab per page, with the first tab
        // titled like page 0, and at least one page view attached.
        assertTrue(pager.getAdapter().getCount() > 0);
        assertEquals(pager.getAdapter().getCount(), tabs.getTabCount());
        assertEquals(pager.getAdapter().getPageTitle(0), tabs.getTabAt(0).getText());
        assertTrue("no emotion page built", pager.getChildCount() > 0);
    }

    /**
     * Asserts that main holds a single child and that the fragment found under the class's name is
     * of that class. It also asserts that every given id exists inside that child. A failure names
     * the fragment and the missing id's resource entry name.
     */
    private static void check(k screen, Class<?> fragment, int... ids) {
        ViewGroup main = screen.findViewById(R.id.main);
        assertEquals(1, main.getChildCount());
        assertTrue(fragment.isInstance(screen.p().I(fragment.getName())));
        for (int id : ids) {
            assertNotNull(fragment.getSimpleName() + " lacks " + screen.getResources().getResourceEntryName(id),
                    main.getChildAt(0).findViewById(id));
        }
    }
}
