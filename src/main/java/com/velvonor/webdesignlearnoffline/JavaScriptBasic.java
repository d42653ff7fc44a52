/*
 * Shows offline lessons on JavaScript basics in a WebView, with a navigation drawer listing the
 * topics in order. onCreate requests an ad banner, enables zoom controls, loads the introduction
 * page, fills the drawer list and leaves the drawer open. A tap on position n runs case n of the
 * listener's switch: position 0 returns to the main screen, and positions 1 to 19 load a bundled
 * page. The action bar's home button toggles the drawer and its title. The options menu opens
 * other screens, sends view or share intents, or asks through exitDialog before leaving.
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
 * The views are held in fields because the drawer listener and onOptionsItemSelected both use the
 * same drawer, list and WebView after onCreate returns.
 */
public class JavaScriptBasic extends Activity {
	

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

		setContentView(R.layout.activity_java_script_basic);
		
		// Advertisement
				
				AdView adView = this.findViewById(R.id.adView);
				// An AdRequest with no extras is sent to the banner; a layout without adView would
				// make loadAd throw on a null view.
				AdRequest adRequest = new AdRequest.Builder()
				        .build();
				adView.loadAd(adRequest);

		// webview start

		webView1 = findViewById(R.id.webView1);

		webView1 = findViewById(R.id.webView1);

		// Enable zoom control built into android
		webView1.getSettings().setBuiltInZoomControls(true);

		// This is the same page as case 1, so the "Introduction" entry reloads the starting page.
		webView1.loadUrl("file:///android_asset/jscript/Introduction to JavaScript.html");

		// webview end

		actionBar = getActionBar();
		// getActionBar can return null if the theme has no action bar, and these calls depend on
		// it being present.
		actionBar.setDisplayUseLogoEnabled(false);
		// Home-as-up makes the icon deliver android.R.id.home, which the menu handler turns into a
		// drawer toggle.
		actionBar.setDisplayHomeAsUpEnabled(true);

		// Position in this array is the key into the switch below. For example, "Switch" is index
		// 10, and case 10 loads the Switch Statement page. Reordering or inserting entries means
		// renumbering the cases too.
		menu = new String[] { "Home", "Introduction", "How To", "Where To", "Statements",
				"Comments", "Variables", "Operators", "Comparisons",
				"If...Else", "Switch", "Popup Boxes", "Functions",
				"For Loop", "While Loop", "Break Loops", "For...In", "Events", "Try...Catch", "Guidelines" };

		dLayout = findViewById(R.id.drawerLayout);
		listView = findViewById(R.id.left_drawer);
		// Set the adapter for the list view
		listView.setBackgroundColor(Color.parseColor("#1D3F61"));
		// Rows are built from mytextview, with each topic string written into listTextView.
		adapter = new ArrayAdapter<String>(this, R.layout.mytextview,
				R.id.listTextView, menu);
		listView.setAdapter(adapter);
		listView.setSelector(R.drawable.list_item_bg);
		// The drawer is shown on entry so the topic list is visible over the first page.
		dLayout.openDrawer(listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// There are 20 entries, matched by cases 0 to 19. A position with no case leaves
				// both the drawer and the page unchanged.
				switch (position) {
				case 0:
					dLayout.closeDrawers();
					Intent mainIntent = new Intent(JavaScriptBasic.this, MainActivity.class);
					// CLEAR_TOP returns to an existing MainActivity by finishing whatever sits
					// above it, including this screen, instead of stacking a new copy.
					mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(mainIntent);
					break;
				case 1:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/Introduction to JavaScript.html");
					break;
				case 2:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript How To.html");
					break;
				case 3:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Where To.html");
					break;
				 case 4:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Statements.html");
					break;
				case 5:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Comments.html");
					break;
				case 6:
					dLayout.closeDrawers();
					// Asset paths must match file names exactly; this case and case 8 point to
					// .htm files, while the others use .html.
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Variables.htm");
					break;
				case 7:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Operators.html");
					break;
				case 8:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Comparison and Logical Operators.htm");
					break;
				case 9:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript If.html");
					break;
				case 10:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Switch Statement.html");
					break;
				case 11:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Popup Boxes.html");
					break;
				case 12:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Functions.html");
					break;
				case 13:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript For Loop.html");
					break;
				case 14:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript While Loop.html");
					break;
				 case 15:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Break and Continue.html");
					break;
				case 16:
					dLayout.closeDrawers();
					// This case (list label "For...In") opens a file named "JavaScript For.html",
					// which is a different file from the For Loop page loaded by case 13.
					webView1.loadUrl("file:///android_asset/jscript/JavaScript For.html");
					break;
				case 17:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Events.html");
					break;
				case 18:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Try.html");
					break;
				case 19:
					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/jscript/JavaScript Guidelines.html");
					break;

				}

			}

		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true is what makes the inflated options menu appear.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {

		case android.R.id.home:
			if (android.R.id.home == item.getItemId()) {
				// Opening the drawer sets a prompt as the title, and closing it puts the app name
				// back. A tap in the list closes the drawer without resetting the title.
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
			Intent mainIntent = new Intent(JavaScriptBasic.this, MainActivity.class);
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
			// The share intent carries the store link as plain text, and createChooser shows the
			// app picker every time.
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
		    share.setType("text/plain");
		    share.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline");	      
		    startActivity(Intent.createChooser(share, "Share"));
			break;

		case R.id.About:
			Intent abIntent = new Intent(JavaScriptBasic.this, About.class);
			abIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(abIntent);
			break;
			
		case R.id.Help:
			Intent hlpIntent = new Intent(JavaScriptBasic.this, Help.class);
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
		// All cases fall out of the switch to this call, so the superclass result is returned even
		// for items handled above.
		return super.onOptionsItemSelected(item);

	}

	/**
	 * Shows a confirmation that only Yes or No can close. Yes brings up the home screen and then
	 * finishes this activity, and No leaves everything as it was.
	 */
	public void exitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage("Are you sure you want to Exit ?");
		// Because the dialog is not cancellable, the back key and touches outside it are ignored.
		builder.setCancelable(false);
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent startMain = new Intent(Intent.ACTION_MAIN);
				startMain.addCategory(Intent.CATEGORY_HOME);
				// The home intent is started with NEW_TASK so the launcher comes forward in its
				// own task.
				startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(startMain);
				// finish is called after the launcher is requested, so this screen is removed
				// while the home screen is shown.
				finish();
			}
		});

		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

			// The empty handler is enough, since the dialog dismisses itself on any button press.
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		AlertDialog alert = builder.create();
		alert.show();
	}
}
