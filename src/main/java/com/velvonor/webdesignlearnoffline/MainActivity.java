/*
 * Runs the app's start screen: a zoomable WebView showing a bundled HTML page, a banner ad, an
 * interstitial ad and a twelve-entry navigation drawer that is opened at launch. Picking a drawer
 * entry either starts another activity or, for the three online entries, loads a remote page into
 * the same WebView after a fresh connection check, and a bundled offline page otherwise.
 * displayInterstitial builds the interstitial in onCreate and rebuilds it after each close, and
 * displayInterstitialOne shows it only when loaded. The back-key dialog uses this activity as its
 * click listener, while the menu's power item uses exitDialog with its own listeners.
 */
package com.velvonor.webdesignlearnoffline;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements DialogInterface.OnClickListener {


	DrawerLayout dLayout;
	ListView listView;
	String[] menu;
	ArrayAdapter<String> adapter;
	ArrayAdapter<String> adapter1;
	ActionBar actionBar;
	/**
	 * webHome and webHome2 are both looked up by R.id.webHome2, so they refer to the same view,
	 * and a page loaded through either replaces whatever the other showed.
	 */
	WebView webHome;
	WebView webHome2;
	ConnectivityManager cManager;
	/**
	 * Assigned in displayInterstitial and replaced there after every close; displayInterstitialOne
	 * reads it without a null check, so displayInterstitial must run first.
	 */
	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);


		//Loading ad........
		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();

		// The banner is requested once per onCreate with a default request.
		adView.loadAd(adRequest);

		// Runs before the drawer listener is attached, so the interstitial field is set by the
		// time any drawer click can call displayInterstitialOne.
		displayInterstitial();


//////////////////for webview
		webHome = findViewById(R.id.webHome2);
		webHome.getSettings().setBuiltInZoomControls(true);


		webHome.getSettings().setBuiltInZoomControls(true);
		webHome.loadUrl("file:///android_asset/Web design.html");

///////////

		cManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no network is active, so both null and
		// not-connected count as offline; offline only triggers a toast here, since the start page
		// is local.
		NetworkInfo info = cManager.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			//for toast message ::
			Toast toast = Toast.makeText(getApplicationContext(),
					" Please enable data connection for better performance", Toast.LENGTH_LONG);
			toast.show();
		}

		// for logo
		actionBar = getActionBar();
		actionBar.setDisplayUseLogoEnabled(true);
		// The up affordance arrives as android.R.id.home in onOptionsItemSelected, which uses it
		// to toggle the drawer.
		actionBar.setDisplayHomeAsUpEnabled(true);

		// for navigation drawer menu
		menu = new String[] { "Check Daily Update", "Basic HTML", "Advance HTML", "Basic CSS", "Advance CSS", "Basic JavaScript", "Advance JavaScript", "PHP", "Laravel",  "Wordpress Dummies","Help", "About" };

		dLayout = findViewById(R.id.drawerLayout);
		listView = findViewById(R.id.left_drawer);
		listView.setBackgroundColor(Color.parseColor("#1D3F61"));
		// Each string is bound to R.id.listTextView inside R.layout.mytextview; an item's array
		// index is the position that onItemClick switches on, so reordering this array means
		// renumbering the cases.
		adapter = new ArrayAdapter<String>(this, R.layout.mytextview,
				R.id.listTextView, menu);
		listView.setAdapter(adapter);
		listView.setSelector(R.drawable.list_item_bg);
		// for open drawar automatically
		dLayout.openDrawer(listView);

		//for clicking item
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {



			@Override
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// position is the index into menu; for example, tapping "PHP" gives 7 and takes
				// the online branch below.
				switch (position) {
					case 0:
						// Unlike the other entries, this one neither closes the drawer nor sets
						// CLEAR_TOP, so each tap stacks a new Update_Chec; the interstitial is
						// then shown over it if one is ready.
						Intent check_up = new Intent(MainActivity.this,Update_Chec.class);
						startActivity(check_up);
						displayInterstitialOne();

						break;
					case 1: //Basic HTML
						dLayout.closeDrawers();

						Intent basicHTML = new Intent(MainActivity.this,BasicHTML.class);
						// With CLEAR_TOP, if BasicHTML is already in the task, the activities
						// above it are removed and that instance gets the intent instead of a new
						// copy being stacked.
						basicHTML.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(basicHTML);

						break;
					case 2: // Advance HTML
						dLayout.closeDrawers();

						Intent advancehtmlIntent = new Intent(MainActivity.this,AdvanceHTML.class);
						advancehtmlIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(advancehtmlIntent);

						break;
					case 3: // Basic CSS
						dLayout.closeDrawers();

						Intent basicCSSIntent = new Intent(MainActivity.this,BasicCSS.class);
						basicCSSIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(basicCSSIntent);

						break;
					case 4: // Advance CSS
						dLayout.closeDrawers();

						Intent cssIntent = new Intent(MainActivity.this,AdvanceCSS.class);
						cssIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(cssIntent);

						break;

					case 5: // Basic JavaScript
						dLayout.closeDrawers();

						Intent jsintent = new Intent(MainActivity.this,JavaScriptBasic.class);
						jsintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(jsintent);

						break;
					case 6: //Advance JavaScript
						dLayout.closeDrawers();

						Intent advancejsintent = new Intent(MainActivity.this,JavaScriptAdvance.class);
						advancejsintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(advancejsintent);
						displayInterstitialOne();



						break;

					case 7: //PHP
						// Connectivity is checked again at tap time, because the state seen in
						// onCreate may have changed since.
						NetworkInfo cnetNetworkInfo = cManager.getActiveNetworkInfo();
						if (cnetNetworkInfo != null && cnetNetworkInfo.isConnected()) {
							Toast toast2 = Toast.makeText(getApplicationContext(),
									" Please wait...page is loading...", Toast.LENGTH_LONG);
							toast2.show();
							dLayout.closeDrawers();
							webHome2 = findViewById(R.id.webHome2);
							webHome2.loadData("your code", "text/html", "utf-8");
							WebSettings webSettings1 = webHome2.getSettings();
							webSettings1.setJavaScriptEnabled(true);
							webHome2.getSettings().setJavaScriptEnabled(true);
							webHome2.getSettings().setLoadWithOverviewMode(true);
							webHome2.getSettings().setUseWideViewPort(true);
							webSettings1.setJavaScriptCanOpenWindowsAutomatically(true);
							webSettings1.setBuiltInZoomControls(true);
							// A plain WebViewClient keeps link navigation inside this WebView
							// instead of handing the URL to another app.
							webHome2.setWebViewClient(new WebViewClient());
							webHome2.loadUrl("https://drive.google.com/file/d/0BzUgEPjnboLyOWpvMU96alA3Tlk/view");

						}
						else {
							dLayout.closeDrawers();
							Toast toast2 = Toast.makeText(getApplicationContext(),
									" No active internet.Turn on wifi or data connection", Toast.LENGTH_LONG);
							toast2.show();
							webHome2 = findViewById(R.id.webHome2);
							// The bundled offline page replaces whatever the shared WebView was
							// showing.
							webHome2.loadUrl("file:///android_asset/nointernet/nointernet.html");
						}
						break;

					case 8: //Laravel
						// Same online/offline handling as the PHP entry, differing only in the
						// remote page loaded.
						NetworkInfo netNetworkInfo = cManager.getActiveNetworkInfo();
						if (netNetworkInfo != null && netNetworkInfo.isConnected()) {
							Toast toast2 = Toast.makeText(getApplicationContext(),
									" Please wait...page is loading...", Toast.LENGTH_LONG);
							toast2.show();
							dLayout.closeDrawers();
							webHome2 = findViewById(R.id.webHome2);
							webHome2.loadData("your code", "text/html", "utf-8");
							WebSettings webSettings1 = webHome2.getSettings();
							webSettings1.setJavaScriptEnabled(true);
							webHome2.getSettings().setJavaScriptEnabled(true);
							webHome2.getSettings().setLoadWithOverviewMode(true);
							webHome2.getSettings().setUseWideViewPort(true);
							webSettings1.setJavaScriptCanOpenWindowsAutomatically(true);
							webSettings1.setBuiltInZoomControls(true);
							webHome2.setWebViewClient(new WebViewClient());
							webHome2.loadUrl("https://drive.google.com/file/d/0B3Nx-GEfAsJHOEd4OTRfX1o0RTQ/view");

						}
						else {
							dLayout.closeDrawers();
							Toast toast2 = Toast.makeText(getApplicationContext(),
									" No active internet.Turn on wifi or data connection", Toast.LENGTH_LONG);
							toast2.show();
							webHome2 = findViewById(R.id.webHome2);
							webHome2.loadUrl("file:///android_asset/nointernet/nointernet.html");
						}
						break;

					case 9: //Wordpress Dummies
						NetworkInfo dummyNetworkInfo = cManager.getActiveNetworkInfo();
						if (dummyNetworkInfo != null && dummyNetworkInfo.isConnected()) {
							// Only this online entry shows the interstitial, and only when
							// connected, before the page starts loading.
							displayInterstitialOne();

							Toast toast2 = Toast.makeText(getApplicationContext(),
									" Please wait...page is loading...", Toast.LENGTH_LONG);
							toast2.show();
							dLayout.closeDrawers();
							webHome2 = findViewById(R.id.webHome2);
							webHome2.loadData("your code", "text/html", "utf-8");
							WebSettings webSettings1 = webHome2.getSettings();
							webSettings1.setJavaScriptEnabled(true);
							webHome2.getSettings().setJavaScriptEnabled(true);
							webHome2.getSettings().setLoadWithOverviewMode(true);
							webHome2.getSettings().setUseWideViewPort(true);
							webSettings1.setJavaScriptCanOpenWindowsAutomatically(true);
							webSettings1.setBuiltInZoomControls(true);
							webHome2.setWebViewClient(new WebViewClient());

							webHome2.loadUrl("https://drive.google.com/file/d/1KGXEsR7bH4n9XUUE0-pmVGBHR_Z3V68b/view");

						}
						else {
							dLayout.closeDrawers();
							Toast toast2 = Toast.makeText(getApplicationContext(),
									" No active internet.Turn on wifi or data connection", Toast.LENGTH_LONG);
							toast2.show();
							webHome2 = findViewById(R.id.webHome2);
							webHome2.loadUrl("file:///android_asset/nointernet/nointernet.html");
						}
						break;


					case 10: //Help
						dLayout.closeDrawers();

						Intent help = new Intent(MainActivity.this,Help.class);
						help.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(help);
						break;

					case 11: //About
						dLayout.closeDrawers();

						Intent about = new Intent(MainActivity.this,About.class);
						about.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(about);

						break;
					default:
						// Positions outside 0 to 11 cannot come from the twelve-entry adapter, so
						// nothing happens.
						break;
				}
			}
		});


	}//end of onCreate method

	/**
	 * Loads a new interstitial ad and reloads it each time it is closed
	 */
	public void displayInterstitial() {
		// Each call builds a new ad object and drops the previous one, which only the field
		// referenced.
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(getString(R.string.Interstitial_ad));

		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
		interstitial.loadAd(adRequest);

		// The listener is attached after loadAd; onAdClosed calls displayInterstitial again so a
		// fresh ad starts loading as soon as one is dismissed.
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {

			}

			public void onAdClosed() {
				displayInterstitial();
			}
		});
	}

	/**
	 * display interstitial ad
	 */

	public void displayInterstitialOne() {


		// isLoaded is false while the ad is still loading or if loading failed; then the call does
		// nothing and does not retry.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}

	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.basic_html, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			if (android.R.id.home == item.getItemId()) {
				// for navigation drawer
				if (dLayout.isDrawerOpen(listView)) {
					dLayout.closeDrawers();
					actionBar.setTitle(R.string.app_name); // for change actionBar name in different fragment
				} else {
					dLayout.openDrawer(listView);
					actionBar.setTitle("Choose menu");
				}
				// end

			}
			break;
		case R.id.Help:
			Intent help = new Intent(MainActivity.this, Help.class);
			help.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(help);
			break;
		case R.id.RateUs:
			Uri uri1 = Uri
					.parse("https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline");
			startActivity(new Intent(Intent.ACTION_VIEW, uri1));
			break;
		case R.id.About:
			Intent about = new Intent(MainActivity.this, About.class);
			about.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(about);
			break;
		case R.id.power:
			// This power item uses exitDialog, not the back-key dialog, so it offers only Yes and
			// No.
			exitDialog();

			break;
		case R.id.action_settings:
			Toast.makeText(getApplicationContext(), "Setting page",Toast.LENGTH_LONG).show();
			break;
		case R.id.likeUs:
			Uri uri = Uri.parse("https://www.facebook.com/examplepage/");
			startActivity(new Intent(Intent.ACTION_VIEW, uri));

			break;


		case R.id.Share:
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			String shareBody = "https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline";
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
			startActivity(Intent.createChooser(sharingIntent, "share"));
			break;
		}
		// Every case breaks out to this line, so the result is always the superclass's answer,
		// even for items handled above.
		return super.onOptionsItemSelected(item);
	}


	/**
	 * On click alert dialog for back button pressed
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which names the button pressed in the dialog built by onBackPressed: neutral is "Rate
		// Us", negative is "Download", positive is "Exit".
		switch (which) {
			case DialogInterface.BUTTON_NEUTRAL:
				Uri uri = Uri
						.parse("https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				break;
			case DialogInterface.BUTTON_NEGATIVE:
				// A market: URI needs an installed app that handles it. Without one, the listing
				// opens on the web.
				Uri uri1 = Uri.parse("market://details?id=com.velvonor.banglasupersms");
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, uri1));
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.velvonor.banglasupersms")));
				}
				break;

			case DialogInterface.BUTTON_POSITIVE:
				// Starting the launcher in a new task sends the app to the background, and finish
				// then ends this activity only.
				Intent i = new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
				finish();


				break;
		}
	}


	@Override
	public void onBackPressed() {
		// The dialog is cancelable, so back or an outside touch dismisses it without calling
		// onClick; super.onBackPressed is never called, so back alone never leaves this screen.
		new AlertDialog.Builder(this)
				.setMessage("Are you wish to download \nCover art\nবাংলা সুপার এসএমএস(bangla sms) ?                                \"Then press DOWNLOAD ! \n")
				.setIcon(R.drawable.exit).setTitle("Are you sure to exit?")
				.setPositiveButton("Exit", this)
				.setNegativeButton("Download", this)
				.setNeutralButton("Rate Us", this).setCancelable(true)
				.create().show();

	}

	public void exitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);


		builder.setMessage("Are you sure you want to Exit ?");
		// Not cancelable, so the user has to choose Yes or No to dismiss it.
		builder.setCancelable(false);

		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
					// Same exit steps as the back-key dialog's positive button: show the home
					// screen, then finish this activity.
					public void onClick(DialogInterface dialog, int id) {

						Intent i = new Intent(Intent.ACTION_MAIN);
						i.addCategory(Intent.CATEGORY_HOME);
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						startActivity(i);
						finish();
					}
				});

		builder.setNegativeButton("No",
				new DialogInterface.OnClickListener() {
					// No only dismisses the dialog and leaves the activity as it was.
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

}
