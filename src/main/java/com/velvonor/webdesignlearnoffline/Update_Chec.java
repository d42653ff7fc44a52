package com.velvonor.webdesignlearnoffline;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velvonor.webdesignlearnoffline.m_Model.Spacecraft;
import com.velvonor.webdesignlearnoffline.m_UI.CustomAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Lists records from the Firebase database root as they change, with pull-to-refresh and an
 * interstitial when the screen opens.
 */
public class Update_Chec  extends Activity {  
	DrawerLayout dLayout;
	ListView listView;
	CustomAdapter adapter;
	ActionBar actionBar;
	Context context = this;
	ListView lv;
	ProgressBar pb; //progress dialog
	DatabaseReference db; //firebase
	ChildEventListener listener;
	SwipeRefreshLayout pullToRefresh;
	/**
	 * The adapter wraps this same list. Refilling it and then calling notifyDataSetChanged updates
	 * the visible rows.
	 */
	ArrayList<Spacecraft> spacecrafts = new ArrayList<>();
	/** The records under each top-level child, in the order they were first reported. */
	LinkedHashMap<String, ArrayList<Spacecraft>> records = new LinkedHashMap<>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update__chec);

		//show interstitial ADD
		AdManager adManager = new AdManager();
		adManager.displayInterstitial(this);


		lv = findViewById(R.id.listView1);
		View empty =  findViewById(R.id.emptyView); //for no data available
		pb = findViewById(R.id.pb);
		pb.setVisibility(ProgressBar.VISIBLE);

		//for firebase
		db = FirebaseDatabase.getInstance().getReference();

		////////swipe down refress//////firebase
		pullToRefresh = findViewById(R.id.pullToRefresh);
		pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// stop the spinner after a delay and rebuild the list
				refreshContent();
				reload();


			}
		});

		////////end of swipe down refress//////
		//now reload data
		adapter = new CustomAdapter(this, spacecrafts);

		lv.setAdapter(adapter);
		//for no data available
		lv.setEmptyView(empty);


		// The list is still empty here, so the empty view shows until the first child event
		// arrives.
		adapter.notifyDataSetChanged();
		// ChildEventListener for realtime data fetch from firebase
		listener = db.addChildEventListener(new ChildEventListener() {
			//on child added (on each time add new data)
			@Override
			public void onChildAdded(DataSnapshot dataSnapshot, String s) {
				fetchData(dataSnapshot);
				adapter.notifyDataSetChanged();

			}

			//on update data
			@Override
			public void onChildChanged(DataSnapshot dataSnapshot, String s) {
				fetchData(dataSnapshot);
				adapter.notifyDataSetChanged();
			}

			// Moves are ignored.
			@Override
			public void onChildRemoved(DataSnapshot dataSnapshot) {
				records.remove(dataSnapshot.getKey());
				listRecords();
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onChildMoved(DataSnapshot dataSnapshot, String s) {

			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				// The single value listener below stops the spinner; a refused read cancels it too.
				Toast.makeText(getApplicationContext(), "Could not load updates", Toast.LENGTH_LONG).show();
			}
		});
		// The value comes after the child events of the records already stored, so the spinner
		// stops once they are listed, or at once when there are none.
		db.addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot dataSnapshot) {
				pb.setVisibility(ProgressBar.GONE);
			}

			@Override
			public void onCancelled(DatabaseError databaseError) {
				pb.setVisibility(ProgressBar.GONE);
			}
		});
	}////////on create end........///////////////

	@Override
	protected void onDestroy() {
		db.removeEventListener(listener);
		super.onDestroy();
	}

	/**
	 * Builds a new adapter over the same list. Nothing is fetched again from Firebase, so the rows
	 * stay the same.
	 */
	public void reload(){
		//now reload data
		adapter = new CustomAdapter(this, spacecrafts);

		lv.setAdapter(adapter);

		adapter.notifyDataSetChanged();

	}


	private void fetchData(DataSnapshot dataSnapshot) {
		ArrayList<Spacecraft> group = new ArrayList<>();
		records.put(dataSnapshot.getKey(), group);
		for (DataSnapshot child : dataSnapshot
				.getChildren()) {
			// Firebase maps each child onto Spacecraft. The class needs a no-argument constructor
			// and fields or properties named like the stored keys.
			Spacecraft craft = child
					.getValue(Spacecraft.class);
			group.add(craft);

		}
		listRecords();
	}

	/** Refills the listed rows from the records of every top-level child. */
	private void listRecords() {
		spacecrafts.clear();
		for (ArrayList<Spacecraft> each : records.values()) spacecrafts.addAll(each);
	}
    //for pull to refress
	private void refreshContent() {
		// The Handler is created on the UI thread, so the Runnable runs there. The spinner stops
		// after 5000 ms (5 s), whether or not data arrived.
		final Handler handler = new Handler();

		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				pullToRefresh.setRefreshing(false);
			}
		}, 5000);
	}

	// for option menu of actiobBar == show moreover
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			if (android.R.id.home == item.getItemId()) {

			//for navigation drawer
			if (dLayout.isDrawerOpen(listView)) {
				dLayout.closeDrawers();
				actionBar.setTitle(R.string.app_name); // for change actionBar name in different fragment
			} else {
				dLayout.openDrawer(listView);
				actionBar.setTitle("Choose Your Option");
			}
			//end

		}
			break;

		case R.id.Home:
			Intent homeIntent = new Intent(Update_Chec.this, MainActivity.class);
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(homeIntent);
			break;

		case R.id.RateUs:
			Uri rateUri = Uri
					.parse("https://play.google.com/store/apps/details?id=com.velvonor.webdesignlearnoffline");
			startActivity(new Intent(Intent.ACTION_VIEW, rateUri));
			break;

		case R.id.Help:
			Intent help = new Intent(Update_Chec.this, Help.class);
			help.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(help);
			break;

		case R.id.About:
			Intent about = new Intent(Update_Chec.this, About.class);
			about.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(about);
			break;

		case R.id.action_settings:
			Toast.makeText(getApplicationContext(), "Setting page", Toast.LENGTH_LONG)
					.show();
			break;
		case R.id.power:
			exitDialog();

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
				startActivity(Intent.createChooser(sharingIntent, "Share"));
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	public void exitDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);


		builder.setMessage("Are you sure you want to Exit ?");
		// Not cancelable, so the user must answer Yes or No.
		builder.setCancelable(false);

		builder.setPositiveButton("Yes",
				new DialogInterface.OnClickListener() {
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
					public void onClick(DialogInterface dialog, int id) {

					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

}
