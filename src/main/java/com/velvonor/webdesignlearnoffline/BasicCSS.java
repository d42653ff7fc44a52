/*
 * Shows offline CSS lessons from bundled HTML assets in a WebView, with a side drawer listing the
 * topics. onCreate wires up the layout, banner ad, WebView, action bar and drawer. A tap on a
 * drawer row is matched by its position to the asset to load, or to a return to MainActivity.
 * onOptionsItemSelected handles the menu from R.menu.main: sharing, the store page, toggling the
 * drawer from the home button, and launching other screens. exitDialog asks for confirmation
 * before sending the user to the launcher and finishing this activity.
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

public class BasicCSS extends Activity {
	WebView webView1;
	/**
	 * Drawer labels. Each index must match a case in the drawer click switch, because that switch
	 * dispatches on list position rather than on the label text.
	 */
	String[] menu;
	DrawerLayout dLayout;
	ListView listView;
	ArrayAdapter<String> adapter;
	FrameLayout content;
	ActionBar actionBar;
	Context context;
	/**
	 * Order matters here: setContentView must run before any findViewById. The adapter is attached
	 * before openDrawer so the drawer opens already filled with topics.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_basic_css);
		
		// advertisement
				AdView adView = this.findViewById(R.id.adView);
				// Builds a default ad request and loads it into the banner declared in the layout.
				AdRequest request = new AdRequest.Builder().build();
				adView.loadAd(request);

				webView1 = findViewById(R.id.webView1);

				webView1 = findViewById(R.id.webView1);
				// Enables the WebView's built-in zoom so lesson pages can be zoomed. The first
				// page shown is the same one drawer position 1 loads.
				webView1.getSettings().setBuiltInZoomControls(true);
				webView1.loadUrl("file:///android_asset/css/Introduction to CSS.html");

				actionBar = getActionBar();
				actionBar.setDisplayUseLogoEnabled(false);
				// Shows the up affordance on the home icon. Its clicks arrive as android.R.id.home
				// in onOptionsItemSelected, where they toggle the drawer.
				actionBar.setDisplayHomeAsUpEnabled(true);

				menu = new String[] { "Home", "Introduction", "Syntax", "How To",
						"Background", "Text", "Font", "Border", "Outline", "Margin",
						"Padding", "List", "Table" };

				dLayout = findViewById(R.id.drawerLayout);
				listView = findViewById(R.id.left_drawer);

				listView.setBackgroundColor(Color.parseColor("#1D3F61"));

				// Each label is drawn into the listTextView TextView inside the mytextview row
				// layout.
				adapter = new ArrayAdapter<String>(this, R.layout.mytextview,
						R.id.listTextView, menu);

				listView.setAdapter(adapter);
				listView.setSelector(R.drawable.list_item_bg);
				// Opened on launch so the topic list is the first thing the user sees.
				dLayout.openDrawer(listView);

				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						// position is the index of the tapped row in menu; for example, tapping
						// "Font" gives 6 and loads CSS Font.html. Each case closes the drawer
						// before acting, and a position with no case does nothing.
						switch (position) {

						case 0:

							dLayout.closeDrawers();
							Intent h = new Intent(BasicCSS.this, MainActivity.class);
							// With CLEAR_TOP, if MainActivity is already in this task, the
							// activities above it, including this one, are closed and the user
							// returns to it.
							h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(h);

							break;
						case 1:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/Introduction to CSS.html");
							break;

						case 2:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS Syntax.html");

							break;
						case 3:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS How To.html");

							break;

						case 4:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS Background.html");

							break;

						case 5:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS Text.html");

							break;

						case 6:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS Font.html");

							break;

						case 7:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS Border.html");

							break;

						case 8:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS Outliness.html");

							break;
							
						case 9:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS Margin.html");

							break;
						case 10:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS Padding.html");

							break;

						case 11:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS List.html");

							break;
						case 12:

							dLayout.closeDrawers();
							webView1.loadUrl("file:///android_asset/css/CSS Table.html");

							break;
							
					

						}
					}
				});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every case breaks rather than returns, so the result always comes from the superclass
		// implementation.
		switch (item.getItemId()) {

		case R.id.Share:
			// Sends the store link as plain text. Wrapping it in createChooser shows the app
			// picker every time instead of using a remembered default.
			Intent myintent = new Intent(android.content.Intent.ACTION_SEND);
			myintent.setType("text/plain");
			myintent
					.putExtra(
							Intent.EXTRA_TEXT,
							"https://play.google.com/store/apps/details?id=com.example.webdesignapp");
			startActivity(Intent.createChooser(myintent, "Share"));
			break;
			
			
			

		// handles drawer by clicking on application logo
		case android.R.id.home:

			if (android.R.id.home == item.getItemId()) {
				// Toggles the drawer and sets the action bar title to match: the app name when
				// closing, a prompt when opening.
				if (dLayout.isDrawerOpen(listView)) {
					dLayout.closeDrawers();
					actionBar.setTitle(R.string.app_name);
				} else {
					dLayout.openDrawer(listView);
					actionBar.setTitle("Choose Your Option");
				}

			}
			break;

		case R.id.action_settings:

			// Only shows a toast; no settings screen is started.
			Toast.makeText(getApplicationContext(), "Setting page", Toast.LENGTH_LONG)
					.show();
			break;

		// Exit or power off
		case R.id.power:
			exitDialog();
			break;
		// About
		case R.id.About:
			Intent ab = new Intent(BasicCSS.this, About.class);
			ab.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ab);
			break;

		case R.id.Home:
			Intent h = new Intent(BasicCSS.this, MainActivity.class);
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);

			break;

		case R.id.Help:
			Intent ht = new Intent(BasicCSS.this, Help.class);
			ht.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ht);

			break;

		case R.id.RateUs:
			// Opens the store listing through a view intent, handled by whichever app claims that
			// link.
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.example.webdesignapp");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
			break;

		case R.id.likeUs:
			Uri fbPage = Uri.parse("https://www.facebook.com/examplepublisher/");
			startActivity(new Intent(Intent.ACTION_VIEW, fbPage));

			break;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}
	/**
	 * Builds a dialog that cannot be cancelled, so a back press or an outside tap cannot dismiss
	 * it and the user must pick Yes or No.
	 */
	public void exitDialog()
	{
		AlertDialog.Builder builder =new AlertDialog.Builder(BasicCSS.this);
		builder.setMessage("Are you sure you want to Exit ? ");
		builder.setCancelable(false);
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Starts the home screen in a new task, then finishes this activity; only this
				// activity is finished here.
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				finish();
				
			}
		});
		// No has an empty listener: the button press dismisses the dialog and nothing else
		// happens.
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create().show();
	}
}
