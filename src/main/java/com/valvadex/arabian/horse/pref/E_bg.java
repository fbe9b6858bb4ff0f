/*
 * Shows eight check boxes in one preference row and treats them as a single choice, mirrored into
 * a linked ListPreference as the strings "0" to "7". setListPreference has to be called before the
 * row's view is built, because onCreateView reads the stored value to pick the starting box. Each
 * selectIndexN clears every box, checks box N and writes "N" back. The box fields are filled only
 * inside onCreateView, so the select methods and uncheckAll depend on that call having run first.
 */
package com.valvadex.arabian.horse.pref;

import android.content.Context;
import android.preference.ListPreference;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.valvadex.arabian.horse.R;

public class E_bg extends Preference {
	/**
	 * Replaced, along with every box field, each time onCreateView inflates a new row.
	 */
	private View view;
	ListPreference listPreference;
	CheckBox checkBox0;
	CheckBox checkBox1;
	CheckBox checkBox2;
	CheckBox checkBox3;
	CheckBox checkBox4;
	CheckBox checkBox5;
	CheckBox checkBox6;
	CheckBox checkBox7;
	/**
	 * Tracks the index last chosen through a selectIndexN call, matching the string written to
	 * listPreference.
	 */
	int selectedIndex;
	public E_bg(Context context) {
		super(context, null);
		
	}
	public E_bg(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		
	}

	/**
	 * setChecked(false) on a box that was checked notifies that box's change listener, so the
	 * listeners attached in onCreateView can run during this sweep.
	 */
	public void uncheckAll(){
		
		checkBox0.setChecked(false);
		checkBox1.setChecked(false);
		checkBox2.setChecked(false);
		checkBox3.setChecked(false);
		checkBox4.setChecked(false);
		checkBox5.setChecked(false);
		checkBox6.setChecked(false);
		checkBox7.setChecked(false);
		}
	
	public void setListPreference(ListPreference lp){
		this.listPreference = lp;
	}
	
	public void selectIndex0(){
		selectedIndex = 0;
		uncheckAll();
		checkBox0.setChecked(true);
		// setValue updates the linked preference's value and also persists it when that preference
		// is persistent, so the choice is read back the next time the row is built.
		listPreference.setValue("0");	
	}
	
	public void selectIndex1(){
		selectedIndex = 1;
		uncheckAll();
		checkBox1.setChecked(true);
		listPreference.setValue("1");	
	}

	public void selectIndex2(){
		selectedIndex = 2;
		uncheckAll();
		checkBox2.setChecked(true);
		listPreference.setValue("2");	
	}
	

	public void selectIndex3(){
		selectedIndex = 3;
		uncheckAll();
		checkBox3.setChecked(true);
		listPreference.setValue("3");	
	}
	
	public void selectIndex4(){
		selectedIndex = 4;
		uncheckAll();
		checkBox4.setChecked(true);
		listPreference.setValue("4");	
	}
	public void selectIndex5(){
		selectedIndex = 5;
		uncheckAll();
		checkBox5.setChecked(true);
		listPreference.setValue("5");	
	}
	public void selectIndex6(){
		selectedIndex = 6;
		uncheckAll();
		checkBox6.setChecked(true);
		listPreference.setValue("6");	
	}
	public void selectIndex7(){
		selectedIndex = 7;
		uncheckAll();
		checkBox7.setChecked(true);
		listPreference.setValue("7");	
	}

	
	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = li.inflate(R.layout.e_bg, null );
		
		checkBox0 = view.findViewById(R.id.checkBoxe_bg0);
		checkBox1 = view.findViewById(R.id.checkBoxe_bg1);
		checkBox2 = view.findViewById(R.id.checkBoxe_bg2);
		checkBox3 = view.findViewById(R.id.checkBoxe_bg3);
		checkBox4 = view.findViewById(R.id.checkBoxe_bg4);
		checkBox5 = view.findViewById(R.id.checkBoxe_bg5);
		checkBox6 = view.findViewById(R.id.checkBoxe_bg6);
		checkBox7 = view.findViewById(R.id.checkBoxe_bg7);
		
		// Listeners go on before the stored value is restored below, so the restoring select
		// call's setChecked changes reach them too.
		checkBox0.setOnCheckedChangeListener( new BgMode0Listener(this));  

		checkBox1.setOnCheckedChangeListener( new BgMode1Listener(this));  
		checkBox2.setOnCheckedChangeListener( new BgMode2Listener(this));  
		checkBox3.setOnCheckedChangeListener( new BgMode3Listener(this));
		checkBox4.setOnCheckedChangeListener( new BgMode4Listener(this));
		checkBox5.setOnCheckedChangeListener( new BgMode5Listener(this));
		checkBox6.setOnCheckedChangeListener( new BgMode6Listener(this));
		checkBox7.setOnCheckedChangeListener( new BgMode7Listener(this));		
		
		
		// Restore the stored choice; unknown values fall back to index 1
		selectedIndex = Integer.valueOf(listPreference.getValue());
		// A numeric value outside 0..7, say "9", falls to default, which checks box 1 and
		// overwrites the stored value with "1". A null or non-numeric value makes Integer.valueOf
		// throw NumberFormatException before this switch.
		switch(selectedIndex){
		case 0:
			selectIndex0();
			break;
		case 1:
			selectIndex1();
			break;
		case 2:
			selectIndex2();
			break;
		
		case 3:
			selectIndex3();
			break;
		case 4:
			selectIndex4();
			break;
		case 5:
			selectIndex5();
			break;
		case 6:
			selectIndex6();
			break;
		case 7:
			selectIndex7();
			break;
		default:
			selectIndex1();
			break;
		}	
		return view;
	}


	
	
}
