/*
 * Shows the about screen by inflating its fixed layout on creation; it keeps no state and handles
 * no input.
 */
package com.velvonor.webdesignlearnoffline;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows what the app is.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
