/*
 * Presents the offline HTML lessons, each a bundled HTML page in the assets root, shown in a
 * WebView beside a drawer of 18 topics. onCreate sets up the layout, banner ad, zoomable WebView,
 * action bar and drawer, and opens on the introduction page. A tap on a drawer row is dispatched
 * by its position to an asset or back to MainActivity. onOptionsItemSelected serves the same menu
 * handling as the other lesson screens, and exitDialog confirms before leaving to the launcher.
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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BasicHTML extends Activity {
	WebView webView1;
	/**
	 * Drawer labels indexed 0 to 17. The click switch matches on these indexes, so inserting or
	 * reordering a label means shifting the matching cases as well.
	 */
	String[] menu;
	DrawerLayout dLayout;
	ListView listView;
	ArrayAdapter<String> adapter;
	FrameLayout content;
	ActionBar actionBar;
	
	
	/**
	 * setContentView has to come first, because every findViewById below reads from this layout.
	 * The drawer is opened only after its adapter is set.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_basic_html);

		// advertisement
		AdView adView = this.findViewById(R.id.adView);
		AdRequest request = new AdRequest.Builder().build();
		// Requests a banner ad with default targeting for the adView placed in the layout.
		adView.loadAd(request);

		webView1 = findViewById(R.id.webView1);
		// Built-in zoom lets readers enlarge code samples. The page loaded here is the same one
		// position 1 of the drawer loads.
		webView1.getSettings().setBuiltInZoomControls(true);
		// Unlike the CSS pages, the HTML lesson files sit directly in the assets root, not in a
		// subfolder.
		webView1.loadUrl("file:///android_asset/Introduction to HTML.html");
		
		actionBar = getActionBar();
		actionBar.setDisplayUseLogoEnabled(false);
		// Makes the home icon clickable as up; onOptionsItemSelected receives it as
		// android.R.id.home and uses it to open or close the drawer.
		actionBar.setDisplayHomeAsUpEnabled(true);		

		menu = new String[] { "Home","Introduction ", "Get Started", "Basic",
				"Headings", "Paragraphs", "Formatting", "Elements", "Attributes",
				"Styles", "Links", "Images", "Tables", "Lists", "Forms", "Colors",
				"Colornames", "Colorvalues" };

		dLayout = findViewById(R.id.drawerLayout);
		listView = findViewById(R.id.left_drawer);

		listView.setBackgroundColor(Color.parseColor("#1D3F61"));

		// The row layout mytextview supplies the view, and listTextView is the TextView inside it
		// that receives each label string.
		adapter = new ArrayAdapter<String>(this, R.layout.mytextview,
				R.id.listTextView, menu);

		listView.setAdapter(adapter);
		listView.setSelector(R.drawable.list_item_bg);
		// Shown open at start so the user picks a topic straight away.
		dLayout.openDrawer(listView);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Dispatches on the tapped row index. For example, "Colornames" is index 16 and
				// loads HTML Color Names.html. Every case closes the drawer first; an index
				// outside 0 to 17 matches no case and is ignored.
				switch (position) {

				case 0:

					dLayout.closeDrawers();
					Intent h =new Intent(BasicHTML.this,MainActivity.class);
					// CLEAR_TOP closes any activities above an existing MainActivity in this task,
					// this one included, so returning home does not pile up screens.
					h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(h);

					break;
				case 1:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/Introduction to HTML.html");
					break;
					
				case 2:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML getting started.html");

					break;
				case 3:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/Basic HTML Examples.html");

					break;
					
				case 4:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Headings.html");
					

					break;
					

				case 5:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Paragraphs.html");

					break;
				case 6:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Text Formatting.html");

					break;
				case 7:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Elements.html");

					break;

				case 8:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Attributes.html");

					break;
				case 9:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Styles.html");

					break;
				case 10:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Links.html");

					break;
				case 11:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Images.html");

					break;
				case 12:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Tables.html");

					break;

				case 13:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML List1.html");

					break;
				case 14:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Forms and Input.html");

					break;

				case 15:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Colors.html");

					break;
				case 16:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Color Names.html");

					break;
				case 17:

					dLayout.closeDrawers();
					webView1.loadUrl("file:///android_asset/HTML Color Values.html");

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
		// Cases break instead of returning, so the method always ends by returning the superclass
		// result.
		switch (item.getItemId()) {

		case R.id.Share:
			// Shares the store link as plain text through a chooser, which asks the user to pick a
			// target app each time.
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
				// The drawer state decides the action: an open drawer is closed and the title
				// reverts to the app name; a closed drawer is opened and the title becomes a
				// prompt.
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

			// Only a toast appears; no settings activity exists in this flow.
			Toast.makeText(getApplicationContext(), "Setting page", Toast.LENGTH_LONG)
					.show();
			break;

		// Exit or power off
		case R.id.power:
			exitDialog();
			break;
		// About
		case R.id.About:
			Intent ab = new Intent(BasicHTML.this, About.class);
			ab.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(ab);
			break;

		case R.id.Home:
			// Same home route as drawer position 0, but without closing the drawer first.
			Intent h =new Intent(BasicHTML.this,MainActivity.class);
			h.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(h);

			break;

		case R.id.Help:
			Intent ht = new Intent(BasicHTML.this, Help.class);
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
			// Opens the social page in an external app through a view intent.
			Uri fbPage = Uri.parse("https://www.facebook.com/examplepublisher/");
			startActivity(new Intent(Intent.ACTION_VIEW, fbPage));

			break;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}
	public void exitDialog()
	{
		// The dialog cannot be cancelled, so back and outside taps are ignored until Yes or No is
		// chosen.
		AlertDialog.Builder builder =new AlertDialog.Builder(BasicHTML.this);
		builder.setMessage("Are you sure you want to Exit ?");
		builder.setCancelable(false);
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// ACTION_MAIN with CATEGORY_HOME brings up the launcher, and NEW_TASK is set for
				// that launch; finish() then ends only this activity.
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				finish();
				
			}
		});
		// The No listener is empty, so choosing it just dismisses the dialog and leaves the lesson
		// on screen.
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.create().show();
	}
}
