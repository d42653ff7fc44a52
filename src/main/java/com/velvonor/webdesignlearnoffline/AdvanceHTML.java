/*
 * Shows bundled lesson pages in a web view beside a drawer list. onCreate loads pages[1], fills
 * the drawer from menu and opens it. A row click closes the drawer and either returns to the home
 * screen (row 0) or loads the matching asset page. menu and pages are parallel arrays and the only
 * per-subclass state, so a subclass must set both before onCreate runs. The action-bar menu
 * toggles the drawer, shares or opens the store page, and starts Help, About or home; exitDialog
 * asks before sending the user to the launcher.
 */
package com.velvonor.webdesignlearnoffline;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Lesson reader for the advanced HTML topics: drawer row N opens pages[N], row 0 returns Home.
 * AdvanceCSS reuses it with its own rows and pages.
 */
public class AdvanceHTML extends Activity {
	WebView webView1;
	DrawerLayout dLayout;
	ListView listView;
	ArrayAdapter<String> adapter;
	ActionBar actionBar;
	/**
	 * Row labels in drawer order; label N must match pages[N].
	 */
	String[] menu = { "Home", "Layout", "Iframes", "Semantic Elements" };
	/**
	 * Paths relative to the app's asset folder. Entry 0 is null because row 0 goes home and never
	 * loads a page; a row past the end of this array would throw ArrayIndexOutOfBoundsException.
	 */
	String[] pages = { null, "advancehtml/HTML Layout.html", "advancehtml/HTML Iframes.html",
			"advancehtml/HTML Semantic Elements.html" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Shares the basic reader's layout, which must supply every view looked up below.
		setContentView(R.layout.activity_basic_html);

		// advertisement
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(new AdRequest.Builder().build());

		webView1 = findViewById(R.id.webView1);
		webView1.getSettings().setBuiltInZoomControls(true);
		// Opens on the first lesson rather than on row 0, which has no page; with AdvanceCSS's
		// arrays this loads its Display page.
		webView1.loadUrl("file:///android_asset/" + pages[1]);

		actionBar = getActionBar();
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(true);

		dLayout = findViewById(R.id.drawerLayout);
		listView = findViewById(R.id.left_drawer);
		listView.setBackgroundColor(Color.parseColor("#1D3F61"));
		// Each row is inflated from mytextview, with the label written into listTextView.
		adapter = new ArrayAdapter<String>(this, R.layout.mytextview, R.id.listTextView, menu);
		listView.setAdapter(adapter);
		listView.setSelector(R.drawable.list_item_bg);
		// The drawer starts open, so the reader sees the lesson list first.
		dLayout.openDrawer(listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				dLayout.closeDrawers();
				if (position == 0) {
					Intent h = new Intent(AdvanceHTML.this, MainActivity.class);
					// If a home screen is already in the task, CLEAR_TOP closes the screens above
					// it instead of stacking a new copy.
					h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(h);
				} else {
					// The click position indexes pages directly, so the adapter's row order must
					// match the arrays.
					webView1.loadUrl("file:///android_asset/" + pages[position]);
				}
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The up button toggles the drawer; the title shows the app name while the drawer is
			// closed and a prompt while it is open.
			if (dLayout.isDrawerOpen(listView)) {
				dLayout.closeDrawers();
				actionBar.setTitle(R.string.app_name);
			} else {
				dLayout.openDrawer(listView);
				actionBar.setTitle("Choose Your Option");
			}
			break;
		case R.id.Share:
			// Sends the store address as plain text through a chooser, so the user picks the
			// target app.
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_TEXT,
					"https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline");
			startActivity(Intent.createChooser(share, "Share"));
			break;
		case R.id.RateUs:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline")));
			break;
		case R.id.likeUs:
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage/")));
			break;
		case R.id.Home:
			Intent h = new Intent(AdvanceHTML.this, MainActivity.class);
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);
			break;
		case R.id.Help:
			Intent help = new Intent(AdvanceHTML.this, Help.class);
			help.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(help);
			break;
		case R.id.About:
			Intent about = new Intent(AdvanceHTML.this, About.class);
			about.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(about);
			break;
		// Settings has no screen of its own; it only shows a toast.
		case R.id.action_settings:
			Toast.makeText(getApplicationContext(), "Setting page", Toast.LENGTH_LONG).show();
			break;
		case R.id.power:
			exitDialog();
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Asks before leaving; only "Yes" leaves.
	 */
	public void exitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Are you sure you want to Exit ?");
		// Back and outside touches do not dismiss the dialog, so the user must pick Yes or No.
		builder.setCancelable(false);
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Yes brings up the launcher's home screen in a new task and then finishes only
				// this screen.
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				finish();
			}
		});
		// The empty listener means No simply lets the dialog dismiss itself.
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create().show();
	}
}
