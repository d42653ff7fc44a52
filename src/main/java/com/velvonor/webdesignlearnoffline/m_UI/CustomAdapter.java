/*
 * Binds a list of records to rows of the model layout. The count and the items come straight from
 * the list, and each row's id is its position.
 */
package com.velvonor.webdesignlearnoffline.m_UI;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velvonor.webdesignlearnoffline.R;
import com.velvonor.webdesignlearnoffline.m_Model.Spacecraft;

import java.util.ArrayList;

/**
 * One row per record, showing its name and description.
 */
public class CustomAdapter extends BaseAdapter {
	Context c;
	/**
	 * Held by reference, not copied, so later changes to the caller's list are what this adapter
	 * reports.
	 */
	ArrayList<Spacecraft> spacecrafts;

	public CustomAdapter(Context c, ArrayList<Spacecraft> spacecrafts) {
		this.c = c;
		this.spacecrafts = spacecrafts;
	}

	@Override
	public int getCount() {
		return spacecrafts.size();
	}

	@Override
	public Object getItem(int position) {
		return spacecrafts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the row view the list hands back and inflates only when none is given. Both text
		// fields are rewritten on every call, so text from a recycled row never lingers.
		if (convertView == null) {
			convertView = LayoutInflater.from(c).inflate(R.layout.model, parent, false);
		}
		Spacecraft s = spacecrafts.get(position);
		((TextView) convertView.findViewById(R.id.nameTxt)).setText(s.getName());
		((TextView) convertView.findViewById(R.id.descTxt)).setText(s.getDescription());
		return convertView;
	}
}
