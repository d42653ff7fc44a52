/*
 * Tests the six lesson readers reached from home rows 1 to 6, and the options menu of every screen
 * reached from home rows 0 to 6. open chains HomeTest.row and Launch.open, so each reader is built
 * from the exact intent the home screen sent. Page checks read the loaded asset's title from the
 * bundled HTML and compare its letters with the drawer label. checkMenu and checkUpButton are
 * shared with HomeTest.
 */
package com.velvonor.webdesignlearnoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/** The lesson readers, opened from the home drawer, and the options menu of every screen. */
@RunWith(RobolectricTestRunner.class)
public class ReadersTest {
	/**
	 * Prefix that every bundled page address starts with; title strips it to get the asset path.
	 */
	static final String ASSET = "file:///android_asset/";

	static Activity open(Activity from, int row) {
		try {
			return Launch.open(HomeTest.row(from, row));
		} catch (ClassNotFoundException e) {
			// Turns the checked exception into a test failure, since a started class that cannot
			// be found is a failed check.
			throw new AssertionError(e);
		}
	}

	/**
	 * Fails if the address is not a bundled asset; a missing file makes open throw IOException.
	 */
	static String title(Activity screen, String url) throws IOException {
		assertTrue(url, url.startsWith(ASSET));
		try (InputStream page = screen.getAssets().open(url.substring(ASSET.length()));
				Scanner scanner = new Scanner(page, "UTF-8").useDelimiter("\\A")) {
			String html = scanner.next();
			// Takes the text between the first title tags, where 7 is the length of "<title>";
			// with no tag, indexOf gives -1 and substring throws.
			return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
		}
	}

	/**
	 * Lowercases and keeps only the letters a to z, so "Semantic Elements" becomes
	 * "semanticelements" and spacing or punctuation never decides a match.
	 */
	static String letters(String text) {
		return text.toLowerCase().replaceAll("[^a-z]", "");
	}

	@Test
	public void everyRowShowsItsBundledPage() throws IOException {
		// Home rows 1 to 6 each open a lesson reader.
		for (int homeRow = 1; homeRow <= 6; homeRow++) {
			Activity reader = open(HomeTest.home(true), homeRow);
			WebView web = reader.findViewById(R.id.webView1);
			String first = shadowOf(web).getLastLoadedUrl();
			// Only asserts that the first page exists and has a title, since title throws
			// otherwise.
			title(reader, first);
			ListView drawer = reader.findViewById(R.id.left_drawer);
			assertTrue(HomeTest.drawerOpen(reader));
			// Row 0 leaves the reader, so it is skipped here and checked after the loop.
			for (int row = 1; row < drawer.getCount(); row++) {
				HomeTest.row(reader, row);
				assertFalse(HomeTest.drawerOpen(reader));
				// First three letters of the label; "Semantic Elements" gives "sem", which must
				// appear in the page title's letters.
				String label = letters((String) drawer.getItemAtPosition(row)).substring(0, 3);
				String page = title(reader, shadowOf(web).getLastLoadedUrl());
				// Each reader opens on its first lesson.
				assertTrue(page, row > 1 || first.equals(shadowOf(web).getLastLoadedUrl()));
				assertTrue(label + " -> " + page, letters(page).contains(label));
			}
			Intent home = HomeTest.row(reader, 0);
			assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
			// The flags are compared whole, so the home intent must carry CLEAR_TOP and no other
			// flag.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
			// Readers show "Choose Your Option" while the drawer is open; HomeTest passes the home
			// screen's own prompt.
			checkUpButton(reader, "Choose Your Option");
		}
	}

	@Test
	public void everyScreenMenuWorks() {
		// Row 0 adds the update screen, whose menu must work like the readers' menus.
		for (int homeRow = 0; homeRow <= 6; homeRow++) {
			checkMenu(open(HomeTest.home(true), homeRow));
		}
	}

	/** The up button toggles the drawer, with the app's name as title while it is closed. */
	static void checkUpButton(Activity screen, String prompt) {
		// Two clicks test both directions, starting from whatever state the drawer is in.
		for (int click = 0; click < 2; click++) {
			boolean wasOpen = HomeTest.drawerOpen(screen);
			shadowOf(screen).clickMenuItem(android.R.id.home);
			HomeTest.settle(screen);
			assertEquals(!wasOpen, HomeTest.drawerOpen(screen));
			// After a click that opened the drawer, the title is the prompt; after one that closed
			// it, the app name.
			assertEquals(wasOpen ? screen.getString(R.string.app_name) : prompt, screen.getActionBar().getTitle());
		}
	}

	/** Picks an item of the screen's own options menu and returns what it started. */
	static Intent pick(Activity screen, int id) {
		// A fresh menu filled by the screen's own onCreateOptionsMenu; an id missing from that
		// menu gives a null item and the selection fails.
		RoboMenu menu = new RoboMenu(screen);
		screen.onCreateOptionsMenu(menu);
		MenuItem item = menu.findItem(id);
		screen.onOptionsItemSelected(item);
		// Returns null when the item started nothing, as with settings.
		return shadowOf(screen).getNextStartedActivity();
	}

	static void checkMenu(Activity screen) {
		// The store address is read from Rate Us and then required as the share text, so the two
		// items must agree.
		String store = pick(screen, R.id.RateUs).getDataString();
		assertTrue(store, store.startsWith("https://play.google.com/store/apps/details?id="));
		// The shared intent sits inside the chooser as EXTRA_INTENT.
		Intent share = pick(screen, R.id.Share).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(pick(screen, R.id.likeUs).getDataString().startsWith("https://www.facebook.com/"));
		assertEquals(Help.class.getName(), pick(screen, R.id.Help).getComponent().getClassName());
		assertEquals(About.class.getName(), pick(screen, R.id.About).getComponent().getClassName());
		// The home screen is not asked for a Home item.
		if (!(screen instanceof MainActivity)) {
			assertEquals(MainActivity.class.getName(), pick(screen, R.id.Home).getComponent().getClassName());
		}
		pick(screen, R.id.action_settings);
		assertEquals("Setting page", ShadowToast.getTextOfLatestToast());

		// No is tried first: the dialog must close and the screen keep running; then Yes must
		// start the launcher home and finish the screen.
		pick(screen, R.id.power);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		HomeTest.settle(screen);
		assertFalse(dialog.isShowing() || screen.isFinishing());
		pick(screen, R.id.power);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		HomeTest.settle(screen);
		assertTrue(shadowOf(screen).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
		assertTrue(screen.isFinishing());
	}
}
