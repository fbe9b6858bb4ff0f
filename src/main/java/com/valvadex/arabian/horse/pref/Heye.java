/*
 * Shows five check boxes as one single-choice preference whose value is stored in a linked
 * ListPreference as "1" to "5". onCreateView inflates the row, finds the boxes, attaches a
 * listener to each, then reads the stored value to check the matching box. Each selectIndexN
 * clears all five boxes, checks box N and writes "N". So setListPreference must run before the
 * view is created, and the select methods must run after it.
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

public class Heye  extends Preference {
	private View view;
	ListPreference listPreference;
	CheckBox eyeCheckBox1;
	CheckBox eyeCheckBox2;
	CheckBox eyeCheckBox3;
	CheckBox eyeCheckBox4;
	CheckBox eyeCheckBox5;
	private boolean visible=true;
	/**
	 * Set only by the selectIndexN methods and the restore step, within 1..5 once a select call
	 * has run.
	 */
	int selectedIndex;

	public Heye(Context context) {
		super(context, null);
	}

	public Heye(Context context, AttributeSet attrs) {
		super(context, attrs);
	}




	/**
	 * Unchecking a box that was checked notifies its registered change listener.
	 */
	public void uncheckAll(){
		eyeCheckBox1.setChecked(false);
		eyeCheckBox2.setChecked(false);
		eyeCheckBox3.setChecked(false);
		eyeCheckBox4.setChecked(false);
		eyeCheckBox5.setChecked(false);
	}
	
	public void setListPreference(ListPreference lp){
		this.listPreference = lp;
	}
	
	/**
	 * setValue stores "1" in the linked preference, persisting it when that preference is
	 * persistent.
	 */
	public void selectIndex1(){
		selectedIndex = 1;
		uncheckAll();
		eyeCheckBox1.setChecked(true);
		listPreference.setValue("1");
	}
	public void selectIndex2(){
		selectedIndex = 2;
		uncheckAll();	
		eyeCheckBox2.setChecked(true);
		listPreference.setValue("2");
	}
	public void selectIndex3(){
		selectedIndex = 3;
		uncheckAll();	
		eyeCheckBox3.setChecked(true);
		listPreference.setValue("3");
	}
	public void selectIndex4(){
		selectedIndex = 4;
		uncheckAll();	
		eyeCheckBox4.setChecked(true);
		listPreference.setValue("4");
	}
	public void selectIndex5(){
		selectedIndex = 5;
		uncheckAll();	
		eyeCheckBox5.setChecked(true);
		listPreference.setValue("5");
	}
	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = li.inflate(R.layout.heye, null );
		
		
		eyeCheckBox1 = view.findViewById(R.id.checkBoxheye1);
		eyeCheckBox2 = view.findViewById(R.id.checkBoxheye2);
		eyeCheckBox3 = view.findViewById(R.id.checkBoxheye3);
		eyeCheckBox4 = view.findViewById(R.id.checkBoxheye4);
		eyeCheckBox5 = view.findViewById(R.id.checkBoxheye5);
		
		// Attached before the restore, so the initial setChecked(true) below also notifies them.
		eyeCheckBox1.setOnCheckedChangeListener( new EyeOption1Listener(this));  
		eyeCheckBox2.setOnCheckedChangeListener( new EyeOption2Listener(this));  
		eyeCheckBox3.setOnCheckedChangeListener( new EyeOption3Listener(this));  
		eyeCheckBox4.setOnCheckedChangeListener( new EyeOption4Listener(this));  
		eyeCheckBox5.setOnCheckedChangeListener( new EyeOption5Listener(this));  
		
		// Restore the stored choice; unknown values fall back to index 1
		selectedIndex = Integer.valueOf(listPreference.getValue());
		// Stored "0" or "6" matches no case, so box 1 is checked and "1" replaces the stored
		// value. A null or non-numeric value throws NumberFormatException in Integer.valueOf.
		switch(selectedIndex){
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
		default:
			selectIndex1();
			break;
		}	
		return view;
	}



}
