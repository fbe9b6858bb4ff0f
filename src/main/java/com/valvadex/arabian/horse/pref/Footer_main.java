/*
 * A preference row whose whole appearance comes from the footer_main layout; no value is stored or
 * read in this code.
 */
package com.valvadex.arabian.horse.pref;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvadex.arabian.horse.R;

public class Footer_main extends Preference {
	private View view;
	private boolean visible=true;


	public Footer_main(Context context) {
		super(context, null);
	}

	public Footer_main(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

		@Override
		protected View onCreateView(ViewGroup parent) {
			// Inflates a new view on each call with no root, so the view is returned unattached to
			// parent.
			LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = li.inflate(R.layout.footer_main, null );
	
			return view;
		}

	
}
