/*
 * A preference row drawn entirely from the header2 layout, with no stored value or input handling
 * in this code.
 */
package com.valvadex.arabian.horse.pref;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valvadex.arabian.horse.R;

public class Header2  extends Preference {

	private View view;
	private boolean visible=true;
	
	public Header2(Context context) {
		super(context, null);
	}

	public Header2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}



			@Override
			protected View onCreateView(ViewGroup parent) {
				// Each call inflates a new view with no root, returning it unattached to parent
				// for the framework to place.
				LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view = li.inflate(R.layout.header2, null );
		
				return view;
			}

	
}
