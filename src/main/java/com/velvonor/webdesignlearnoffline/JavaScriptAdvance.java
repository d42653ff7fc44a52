/*
 * Shows offline lessons on advanced JavaScript topics. onCreate requests an ad banner, opens the
 * first bundled HTML page in a WebView with zoom controls, and fills a side drawer. Each drawer
 * entry either loads another page or returns to the main screen. The menu array and the switch in
 * the drawer's click listener share position numbers, so entry n runs case n. The action bar's
 * home button opens or closes the drawer, and the options menu starts other screens, sends view or
 * share intents, or shows the exit dialog built by exitDialog.
 */
package com.velvonor.webdesignlearnoffline;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The views found in onCreate are kept in fields so the drawer listener and the options menu
 * handler act on the same drawer, list and WebView.
 */
public class JavaScriptAdvance extends Activity {
	

	Context context;
	ActionBar actionBar;
	DrawerLayout dLayout;
	ListView listView;
	ArrayAdapter<String> adapter;
	String menu[];
	FrameLayout content;
	WebView webView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_java_script_advance);
		
		// Advertisement
				
				AdView adView = this.findViewById(R.id.adView);
				// The request is built with no extras; if the layout has no adView, findViewById
				// returns null and loadAd throws.
				AdRequest adRequest = new AdRequest.Builder()
				        .build();
				adView.loadAd(adRequest);

		// webview start

		webView1 = findViewById(R.id.webView1);

		webView1 = findViewById(R.id.webView1);

		// Enable zoom control built into android
		webView1.getSettings().setBuiltInZoomControls(true);

		// The first page shown is the same file that case 1 loads, so tapping "Objects Intro"
		// reloads the starting page.
		webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Objects Introduction.html");

		// webview end

		actionBar = getActionBar();
		// getActionBar returns null when the theme provides no action bar, and these calls would
		// then throw.
		actionBar.setDisplayUseLogoEnabled(false);
		// With home-as-up enabled, the icon sends android.R.id.home, which onOptionsItemSelected
		// uses to toggle the drawer.
		actionBar.setDisplayHomeAsUpEnabled(true);

		// The order must match the switch below. For example, index 3 "Date" runs case 3, which
		// loads the Date Object page. An entry added without a matching case does nothing when
		// tapped.
		menu = new String[] { "Home", "Objects Intro", "String", "Date", "Array",
				"Boolean", "Math", "Browser", "Cookies",
				"Validation", "Animation", "Image Maps", "Timing" };

		dLayout = findViewById(R.id.drawerLayout);
		listView = findViewById(R.id.left_drawer);
		// Set the adapter for the list view
		listView.setBackgroundColor(Color.parseColor("#1D3F61"));
		// Each row is inflated from mytextview, and its string is placed in listTextView.
		adapter = new ArrayAdapter<String>(this, R.layout.mytextview,
				R.id.listTextView, menu);
		listView.setAdapter(adapter);
		listView.setSelector(R.drawable.list_item_bg);
		// The drawer starts open, so the topic list is the first thing seen over the page.
		dLayout.openDrawer(listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Position 0 leaves this screen, and positions 1 to 12 replace the WebView
				// content. Each case closes the drawer first so the new page is visible.
				switch (position) {
				case 0:
					dLayout.closeDrawers();
					Intent mainIntent = new Intent(JavaScriptAdvance.this, MainActivity.class);
					// With CLEAR_TOP, if MainActivity is already in the task, the activities above
					// it are finished and it is brought forward instead of being stacked again.
					mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(mainIntent);
					break;
				case 1:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Objects Introduction.html");
					break;
				case 2:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript String Object.html");
					break;
				case 3:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Date Object.html");
					break;
				case 4:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Array Object.html");
					break;
				case 5:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Boolean Object.html");
					break;
				case 6:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Math Object.html");
					break;
				case 7:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Browser Detection.html");
					break;
				case 8:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Cookies.html");
					break;

				case 9:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Form Validation.html");
					break;
				case 10:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Animation.html");
					break;
				case 11:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Image Maps.html");
					break;
				case 12:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscriptadvance/JavaScript Timing Events.html");
					break;
				
				}

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			if (android.R.id.home == item.getItemId()) {
				// The title follows this toggle: closing the drawer restores the app name, and
				// opening it shows a prompt.
				if (dLayout.isDrawerOpen(listView)) {
					dLayout.closeDrawers();
					actionBar.setTitle(R.string.app_name);
				} else {
					dLayout.openDrawer(listView);
					actionBar.setTitle("Choose Your Option");
				}
			}
			break;
			
		case R.id.Home:
			Intent mainIntent = new Intent(JavaScriptAdvance.this, MainActivity.class);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mainIntent);
			break;
			
		case R.id.likeUs:
			Uri fb = Uri.parse("https://www.facebook.com/example.publisher/");
			Intent lkInt = new Intent(Intent.ACTION_VIEW, fb);	
			startActivity(lkInt);
			break;
			
		case R.id.RateUs:
			Uri rt = Uri.parse("https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline");
			startActivity(new Intent(Intent.ACTION_VIEW, rt));
			break;
			
		case R.id.Share:
			// The text/plain ACTION_SEND intent is wrapped in createChooser, so the user always
			// picks the target app.
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
		    share.setType("text/plain");
		    share.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline");	      
		    startActivity(Intent.createChooser(share, "Share"));
			break;

		case R.id.About:
			Intent abIntent = new Intent(JavaScriptAdvance.this, About.class);
			abIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(abIntent);
			break;
			
		case R.id.Help:
			Intent hlpIntent = new Intent(JavaScriptAdvance.this, Help.class);
			hlpIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(hlpIntent);
			break;

		case R.id.power:
			exitDialog();
			break;

		case R.id.action_settings:
			Toast.makeText(getApplicationContext(), "Setting page", Toast.LENGTH_LONG).show();
			break;
		}
		// Every case, handled or not, still reaches the superclass call, and its result is
		// returned.
		return super.onOptionsItemSelected(item);

	}

	/**
	 * Builds a dialog the user must answer. Yes requests the home screen and finishes this
	 * activity, and No just closes the dialog.
	 */
	public void exitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage("Are you sure you want to Exit ?");
		// The dialog cannot be cancelled, so the back key and outside taps do not dismiss it; only
		// Yes or No does.
		builder.setCancelable(false);
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addCategory(Intent.CATEGORY_HOME);
				// NEW_TASK lets the launcher intent start outside this activity's task.
				startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(startMain);
				// finish runs after the home screen is requested, so the user lands on the
				// launcher rather than a previous screen of this task.
				finish();
			}
		});

		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

			// No work is needed, because the dialog closes itself when a button is pressed.
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}
}
