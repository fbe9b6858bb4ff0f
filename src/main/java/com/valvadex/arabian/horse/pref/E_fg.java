/*
 * Shows seven check boxes as one preference row acting as a single choice, stored in a linked
 * ListPreference as "0" to "6". onCreateView inflates the row, finds the boxes, attaches a
 * listener to each and checks the box named by the stored value. For that reason setListPreference
 * must come before the view is created. Each selectIndexN clears all seven boxes, checks box N and
 * writes "N".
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

public class E_fg extends Preference {
	private View view;
	ListPreference listPreference;
	CheckBox checkBox0;
	CheckBox checkBox1;
	CheckBox checkBox2;
	CheckBox checkBox3;
	CheckBox checkBox4;
	CheckBox checkBox5;
	CheckBox checkBox6;
	/**
	 * Holds the index from the latest selectIndexN call, in step with the linked preference's
	 * value.
	 */
	int selectedIndex;
	public E_fg(Context context) {
		super(context, null);
		
	}
	public E_fg(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		
	}

	/**
	 * Any box that changes from checked to unchecked here fires its registered change listener.
	 */
	public void uncheckAll(){
		
		checkBox0.setChecked(false);
		checkBox1.setChecked(false);
		checkBox2.setChecked(false);
		checkBox3.setChecked(false);
		checkBox4.setChecked(false);
		checkBox5.setChecked(false);
		checkBox6.setChecked(false);
		}
	
	public void setListPreference(ListPreference lp){
		this.listPreference = lp;
	}
	
	public void selectIndex0(){
		selectedIndex = 0;
		uncheckAll();
		checkBox0.setChecked(true);
		// Writes through the linked ListPreference, which persists the string when it is
		// persistent.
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

	
	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = li.inflate(R.layout.e_fg, null );
		
		checkBox0 = view.findViewById(R.id.checkBoxe_fg0);
		checkBox1 = view.findViewById(R.id.checkBoxe_fg1);
		checkBox2 = view.findViewById(R.id.checkBoxe_fg2);
		checkBox3 = view.findViewById(R.id.checkBoxe_fg3);
		checkBox4 = view.findViewById(R.id.checkBoxe_fg4);
		checkBox5 = view.findViewById(R.id.checkBoxe_fg5);
		checkBox6 = view.findViewById(R.id.checkBoxe_fg6);
		
		// Attached ahead of the restore step, so the restoring setChecked(true) also notifies
		// these listeners.
		checkBox0.setOnCheckedChangeListener( new FgMode0Listener(this));  

		checkBox1.setOnCheckedChangeListener( new FgMode1Listener(this));  
		checkBox2.setOnCheckedChangeListener( new FgMode2Listener(this));  
		checkBox3.setOnCheckedChangeListener( new FgMode3Listener(this));
		checkBox4.setOnCheckedChangeListener( new FgMode4Listener(this));
		checkBox5.setOnCheckedChangeListener( new FgMode5Listener(this));
		checkBox6.setOnCheckedChangeListener( new FgMode6Listener(this));	
		
		
		// Restore the stored choice; unknown values fall back to index 1
		selectedIndex = Integer.valueOf(listPreference.getValue());
		// There are only cases 0..6, so a stored "7" goes to default, checking box 1 and saving
		// "1". Non-numeric or null text throws NumberFormatException in Integer.valueOf.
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
			
		default:
			selectIndex1();
			break;
		}	
		return view;
	}


	
	
}
