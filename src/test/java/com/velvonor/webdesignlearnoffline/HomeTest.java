/*
 * Robolectric tests that start the home screen from the package's launch intent. They check its
 * start state, each drawer row, the online books, the options menu, the back-button dialog and the
 * interstitial count. home builds a fresh screen, optionally with no active network. row clicks a
 * drawer row, lets the drawer animation finish through settle and returns the intent the click
 * started. ReadersTest and UpdateChecTest reuse these helpers, so changing them changes those
 * tests too.
 */
package com.velvonor.webdesignlearnoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The home screen as the launcher starts it: drawer, online books, menu, back dialog and ads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	/**
	 * The store address the Rate Us item must open.
	 */
	static final String STORE = "https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline";

	/**
	 * Clearing the active network happens before the activity is built, so the screen is already
	 * offline when onCreate runs.
	 */
	static MainActivity home(boolean online) {
		Context app = RuntimeEnvironment.getApplication();
		if (!online) {
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		}
		// Passes the launcher intent so the screen sees the same action and category that a real
		// launch gives.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/** Clicks drawer row N of a screen and returns the activity it started, or null. */
	static Intent row(Activity screen, int position) {
		((ListView) screen.findViewById(R.id.left_drawer)).performItemClick(null, position, position);
		// Without settling, the drawer's close slide would not finish and drawerOpen would still
		// report the drawer as open.
		settle(screen);
		// Returns null when the click started nothing, as with the online book rows that load in
		// place.
		return shadowOf(screen).getNextStartedActivity();
	}

	/**
	 * Runs a second of frames. No frame is drawn here, so each one calls the drawer's computeScroll
	 * as drawing would, to move its slide on.
	 */
	static void settle(Activity screen) {
		DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
		// Sixty frames of 16 ms come to about one second of main-looper time.
		for (int frame = 0; frame < 60; frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			// A screen with no drawer layout still gets its looper time.
			if (drawer != null) {
				drawer.computeScroll();
			}
		}
	}

	static boolean drawerOpen(Activity screen) {
		return ((DrawerLayout) screen.findViewById(R.id.drawerLayout)).isDrawerOpen(screen.findViewById(R.id.left_drawer));
	}

	@Test
	public void startShowsHomePageOpenDrawerAndOfflineToast() {
		MainActivity home = home(false);
		assertEquals("file:///android_asset/Web design.html", shadowOf((WebView) home.findViewById(R.id.webHome2)).getLastLoadedUrl());
		assertTrue(drawerOpen(home));
		// Twelve drawer rows, indexed 0 to 11 in the tests below.
		assertEquals(12, ((ListView) home.findViewById(R.id.left_drawer)).getAdapter().getCount());
		assertEquals(" Please enable data connection for better performance", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void drawerRowsOpenTheirScreens() {
		// Entry N is the screen that drawer row N must start; null marks the online book rows 7 to
		// 9, which load in place and start nothing.
		Class<?>[] screens = { Update_Chec.class, BasicHTML.class, AdvanceHTML.class, BasicCSS.class, AdvanceCSS.class,
				JavaScriptBasic.class, JavaScriptAdvance.class, null, null, null, Help.class, About.class };
		for (int position = 0; position < screens.length; position++) {
			if (screens[position] == null) {
				continue;
			}
			// A fresh home screen for each row, so one row's drawer state or started intent cannot
			// leak into the next.
			MainActivity home = home(true);
			Intent started = row(home, position);
			assertEquals(screens[position].getName(), started.getComponent().getClassName());
			// Only Check Daily Update leaves the drawer open.
			assertEquals(position == 0, drawerOpen(home));
			// Also builds the started screen from its intent, so a crash in its onCreate fails
			// this test.
			Robolectric.buildActivity(screens[position].asSubclass(Activity.class), started).setup();
		}
	}

	@Test
	public void onlineBooksLoadWhenConnectedAndFallBackWhenNot() {
		// Identifiers of the books behind rows 7, 8 and 9, in row order.
		String[] books = { "0BzUgEPjnboLyOWpvMU96alA3Tlk", "0B3Nx-GEfAsJHOEd4OTRfX1o0RTQ", "1KGXEsR7bH4n9XUUE0-pmVGBHR_Z3V68b" };
		for (int i = 0; i < books.length; i++) {
			MainActivity home = home(true);
			row(home, 7 + i);
			WebView web = home.findViewById(R.id.webHome2);
			// Row 7 + i must load the view page for books[i]; for example, row 8 loads the second
			// identifier.
			assertEquals("https://drive.google.com/file/d/" + books[i] + "/view", shadowOf(web).getLastLoadedUrl());
			assertTrue(web.getSettings().getJavaScriptEnabled());
			assertEquals(" Please wait...page is loading...", ShadowToast.getTextOfLatestToast());
			assertFalse(drawerOpen(home));
		}
		// Offline, every book row loads the bundled no-internet page instead and still closes the
		// drawer.
		for (int i = 0; i < books.length; i++) {
			MainActivity home = home(false);
			row(home, 7 + i);
			assertEquals("file:///android_asset/nointernet/nointernet.html",
					shadowOf((WebView) home.findViewById(R.id.webHome2)).getLastLoadedUrl());
			assertEquals(" No active internet.Turn on wifi or data connection", ShadowToast.getTextOfLatestToast());
			assertFalse(drawerOpen(home));
		}
	}

	@Test
	public void optionsMenuSendsItsIntents() {
		MainActivity home = home(true);
		ReadersTest.checkMenu(home);
		shadowOf(home).clickMenuItem(R.id.RateUs);
		assertEquals(STORE, shadowOf(home).getNextStartedActivity().getDataString());
		ReadersTest.checkUpButton(home, "Choose menu");
	}

	@Test
	public void backOpensExitDownloadRateDialog() {
		// Entry i is the action and data expected from buttons[i]; the exit button's home intent
		// carries no data, hence the null.
		String[] expected = { "android.intent.action.VIEW " + STORE, "android.intent.action.VIEW market://details?id=com.velvonor.banglasupersms",
				"android.intent.action.MAIN null" };
		// Neutral, negative and positive are Rate Us, Download and Exit, in the order of the label
		// check below.
		int[] buttons = { DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE };
		for (int i = 0; i < buttons.length; i++) {
			MainActivity home = home(true);
			home.onBackPressed();
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			assertEquals("Rate Us Download Exit", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText() + " "
					+ dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + " " + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
			dialog.getButton(buttons[i]).performClick();
			settle(home);
			Intent sent = shadowOf(home).getNextStartedActivity();
			assertEquals(expected[i], sent.getAction() + " " + sent.getData());
			// Only Exit finishes the home screen; the other two buttons leave it running behind
			// the started intent.
			assertEquals(buttons[i] == DialogInterface.BUTTON_POSITIVE, home.isFinishing());
		}
	}

	@Test
	public void interstitialShowsOnChosenClickAndReloadsAfterClosing() {
		// Clearing first makes the count below start from zero.
		ShadowLog.clear();
		MainActivity home = home(true);
		row(home, 6);
		row(home, 6);
		// Each showing closes the ad and starts a new load, which is ready by the next click.
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
		// Row 1 opens a reader but adds no Ads entry, so only the chosen row triggers the
		// interstitial.
		row(home, 1);
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
	}
}
