/*
 * Tests the update screen against a JSON database file named by a system property. open points the
 * database at the file, clears the log and reaches the screen through home row 0. rows reads every
 * adapter row back as "name: description". The tests cover listing, following later writes to the
 * file, the empty view, stopping after destroy, and the pull-to-refresh timer.
 */
package com.velvonor.webdesignlearnoffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Check Daily Update, opened from the home drawer over a database file. */
@RunWith(RobolectricTestRunner.class)
public class UpdateChecTest {
	/**
	 * Two records under different parent keys; although the file lists updates first, the expected
	 * lists put the news record first.
	 */
	static final String TWO = "{\"updates\": {\"b\": {\"name\": \"CSS Grid\", \"description\": \"new lesson\"}},"
			+ " \"news\": {\"a\": {\"name\": \"HTML5\", \"description\": \"video tag\"}}}";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void forgetDatabase() {
		// Cleared after each test so this file path does not carry into later tests that read the
		// same property.
		System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
	}

	static File write(File file, String json) throws IOException {
		// Overwrites the whole file; a screen that still follows it sees the new content.
		Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	static Update_Chec open(File database) {
		// Set before the screen is built, so its first read comes from this file.
		System.setProperty(FirebaseDatabase.FILE_PROPERTY, database.getPath());
		// Cleared here so the Ads count covers only this opening.
		ShadowLog.clear();
		Update_Chec screen = (Update_Chec) ReadersTest.open(HomeTest.home(true), 0);
		// Idling lets the delivered records reach the adapter before any rows are read.
		shadowOf(Looper.getMainLooper()).idle();
		return screen;
	}

	static String rows(Update_Chec screen) {
		ListView list = screen.findViewById(R.id.listView1);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			// Each row is built fresh through getView with no recycled view and read as "HTML5:
			// video tag", for example.
			rows.add(((TextView) row.findViewById(R.id.nameTxt)).getText() + ": " + ((TextView) row.findViewById(R.id.descTxt)).getText());
		}
		return rows.toString();
	}

	@Test
	public void listsRecordsAndFollowsChangesToTheFile() throws IOException {
		File database = write(folder.newFile(), TWO);
		Update_Chec screen = open(database);
		// Both the empty view and the spinner must be gone once records have arrived.
		assertEquals("[HTML5: video tag, CSS Grid: new lesson]", rows(screen));
		assertEquals(View.GONE, screen.findViewById(R.id.emptyView).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.pb).getVisibility());
		// One interstitial for the home drawer's click, one from AdManager as the screen opens.
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());

		write(database, TWO.replace("video tag", "audio tag"));
		// Allows one second of looper time for the change to be noticed and reach the list.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("[HTML5: audio tag, CSS Grid: new lesson]", rows(screen));
	}

	@Test
	public void emptyViewShowsWhenThereAreNoRecords() {
		// A file that does not exist yields no records, so the empty view shows and the spinner is
		// hidden.
		Update_Chec screen = open(new File(folder.getRoot(), "missing.json"));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyView).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.pb).getVisibility());
	}

	@Test
	public void stopsFollowingTheFileOnceClosed() throws IOException {
		File database = write(folder.newFile(), TWO);
		Update_Chec screen = open(database);
		// Runs onDestroy through the instrumentation, as Android would when the screen closes.
		InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
		write(database, TWO.replace("video tag", "audio tag"));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		// The old text remains: once destroyed, the screen takes no further updates from the file.
		assertEquals("[HTML5: video tag, CSS Grid: new lesson]", rows(screen));
	}

	@Test
	public void pullToRefreshStopsItsSpinnerAfterFiveSecondsAndKeepsTheRows() throws Exception {
		Update_Chec screen = open(write(folder.newFile(), TWO));
		SwipeRefreshLayout pull = screen.findViewById(R.id.pullToRefresh);
		// A finished pull sets the spinner going and calls the listener, as the gesture does.
		Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
		listener.setAccessible(true);
		pull.setRefreshing(true);
		((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
		// At 4.9 s the spinner is still on and by 5.1 s it has stopped, which pins the delay to
		// about five seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
		assertTrue(pull.isRefreshing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertFalse(pull.isRefreshing());
		// Refreshing keeps the rows already shown rather than clearing them.
		assertEquals("[HTML5: video tag, CSS Grid: new lesson]", rows(screen));
	}
}
