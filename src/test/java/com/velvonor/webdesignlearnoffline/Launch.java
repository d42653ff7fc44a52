/*
 * Drives the app like a user from the command line. run opens the launcher activity, applies each
 * tap from the taps property to the current screen, prints that screen after every step and draws
 * the last screen into a PNG. tap performs one action, lets the drawer settle, then drains every
 * intent the screen started. In-app intents open a new current screen while the old one goes onto
 * a stack, so a finishing screen hands control back. show prints the title, the loaded page, the
 * visible list or drawer rows, any new toast and any showing dialog with its buttons.
 */
package com.velvonor.webdesignlearnoffline;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The README's start command, run only when named (-Dtest=Launch): starts the manifest's launcher
 * activity as the launcher does, then does each tap in -Dtaps (comma separated: a drawer row
 * number, menu:ID for an options item, back, or button:TEXT in the open dialog), and prints what
 * the screen shows after each. The last screen is saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
	/**
	 * How many toasts have already been printed, so show reports each new toast once even though
	 * the latest one stays readable.
	 */
	private int toasts;
	/**
	 * Screens covered by in-app screens started from them, most recent on top; the top one is
	 * popped when the current screen finishes.
	 */
	private final Deque<Activity> below = new ArrayDeque<>();

	@Test
	public void run() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Activity screen = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		show(screen);
		// With no property set, splitting the empty default gives one empty entry, which the blank
		// check skips, so only the start screen is printed.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.trim().isEmpty()) {
				continue;
			}
			System.out.println("> " + tap.trim());
			screen = tap(screen, tap.trim());
			show(screen);
		}
		View root = screen.getWindow().getDecorView();
		// A decor view of zero width or height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream does not create the
		// target folder, so it must already exist.
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved target/screen.png");
	}

	/** Starts the activity an intent names, as Android would on startActivity. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		// Needs an intent that names a component; tap opens only such intents, and the launch
		// intent always names one.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private Activity tap(Activity screen, String tap) throws ClassNotFoundException {
		if (tap.equals("back")) {
			screen.onBackPressed();
		} else if (tap.startsWith("menu:")) {
			// menu:ID resolves the id by its resource name, so menu:Help clicks R.id.Help; an
			// unknown name resolves to 0.
			shadowOf(screen).clickMenuItem(screen.getResources().getIdentifier(tap.substring(5), "id", screen.getPackageName()));
		} else if (tap.startsWith("button:")) {
			AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
			// Values -3 to -1 are the neutral, negative and positive button constants, so every
			// button whose label equals the text after button: gets clicked.
			for (int which = -3; which < 0; which++) {
				Button button = dialog.getButton(which);
				if (button != null && button.getText().toString().equals(tap.substring(7))) {
					button.performClick();
				}
			}
		} else if (screen.findViewById(R.id.left_drawer) != null) {
			((ListView) screen.findViewById(R.id.left_drawer)).performItemClick(null, Integer.parseInt(tap), 0);
		} else {
			System.out.println("no drawer on this screen");
		}
		// Lets the drawer animation and posted work finish before reading what was started.
		HomeTest.settle(screen);
		Intent next = shadowOf(screen).getNextStartedActivity();
		// Drains every started intent, not just the first, so after a tap that starts several
		// screens the last in-app one is current.
		for (; next != null; next = shadowOf(screen).getNextStartedActivity()) {
			// A chooser wraps the shared intent as EXTRA_INTENT, so the shared text is read from
			// the inner intent.
			Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
			System.out.println("started: " + next + (shared == null ? "" : " sharing \"" + shared.getStringExtra(Intent.EXTRA_TEXT) + "\""));
			// Only intents naming a class in this package are opened; links, choosers and the
			// launcher home are only printed.
			if (next.getComponent() != null && next.getComponent().getPackageName().equals(screen.getPackageName())) {
				below.push(screen);
				screen = open(next);
			}
		}
		// A finished screen uncovers the one it was opened from.
		return screen.isFinishing() && !below.isEmpty() ? below.pop() : screen;
	}

	private void show(Activity screen) {
		// Runs queued main-thread work first, so the printed state includes anything the last tap
		// posted.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("screen: " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : "")
				+ ", title \"" + (screen.getActionBar() == null ? screen.getTitle() : screen.getActionBar().getTitle()) + "\"");
		for (int id : new int[] { R.id.webHome2, R.id.webView1 }) {
			if (screen.findViewById(id) != null) {
				System.out.println("page: " + shadowOf((WebView) screen.findViewById(id)).getLastLoadedUrl());
			}
		}
		DrawerLayout drawer = screen.findViewById(R.id.drawerLayout);
		// Screens with a drawer show their drawer list; other screens are checked for listView1.
		ListView list = screen.findViewById(drawer == null ? R.id.listView1 : R.id.left_drawer);
		// A plain list is always printed; a drawer list only while the drawer is open.
		if (list != null && (drawer == null || drawer.isDrawerOpen(list))) {
			System.out.println(drawer == null ? "list:" : "drawer (open):");
			for (int row = 0; row < list.getAdapter().getCount(); row++) {
				System.out.println("  " + row + " " + text(list.getAdapter().getView(row, null, list)));
			}
			// An empty list prints the text of emptyView instead.
			if (list.getAdapter().getCount() == 0) {
				System.out.println("  " + text(screen.findViewById(R.id.emptyView)));
			}
		} else if (drawer != null) {
			System.out.println("drawer (closed)");
		} else if (list == null) {
			System.out.println("text: " + text(screen.findViewById(android.R.id.content)));
		}
		// The latest toast stays readable after later taps, so only a rising count means a new one
		// appeared.
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			StringBuilder buttons = new StringBuilder();
			for (int which = -3; which < 0; which++) {
				// Only visible buttons are listed, so unset slots do not print as empty brackets.
				if (dialog.getButton(which) != null && dialog.getButton(which).getVisibility() == View.VISIBLE) {
					buttons.append(" [").append(dialog.getButton(which).getText()).append("]");
				}
			}
			System.out.println("dialog: " + text(dialog.getWindow().getDecorView()).trim() + buttons);
		}
	}

	private static String text(View view) {
		// Buttons contribute no text, so dialog labels are listed once, from the button loop, and
		// not again in the dialog text.
		if (view instanceof Button) {
			return "";
		}
		// A TextView adds its text plus a space; a group adds its children's text depth first, in
		// order; any other view adds nothing.
		if (view instanceof TextView) {
			return ((TextView) view).getText() + " ";
		}
		StringBuilder all = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				all.append(text(((ViewGroup) view).getChildAt(i)));
			}
		}
		return all.toString();
	}
}
