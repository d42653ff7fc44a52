/*
 * Shows the help screen from its fixed layout; it keeps no state and reacts to no input.
 */
package com.velvonor.webdesignlearnoffline;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows how to use the app.
 */
public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
	}
}
