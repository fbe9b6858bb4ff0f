/*
 * Shows four check boxes as a single-choice preference stored in a linked ListPreference as "1" to
 * "4"; no index 0 exists here. onCreateView inflates the row, finds the boxes, attaches a listener
 * to each and checks the one matching the stored value. Each selectIndexN clears all four boxes,
 * checks box N and writes "N", so setListPreference must be called before the view is built.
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

public class Hcolor extends Preference{
	private View view;
	ListPreference listPreference;
	CheckBox colorCheckBox1;
	CheckBox colorCheckBox2;
	CheckBox colorCheckBox3;
	CheckBox colorCheckBox4;
	private boolean visible=true;
	int selectedIndex;

	public Hcolor(Context context) {
		super(context, null);
	}

	public Hcolor(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Boxes that flip from checked to unchecked here notify their change listeners.
	 */
	public void uncheckAll(){
		colorCheckBox1.setChecked(false);
		colorCheckBox2.setChecked(false);
		colorCheckBox3.setChecked(false);
		colorCheckBox4.setChecked(false);
	}
	public void setListPreference(ListPreference lp){
		this.listPreference = lp;
	}
	/**
	 * setValue updates the linked preference and persists "1" when that preference is persistent.
	 */
	public void selectIndex1(){
		selectedIndex = 1;
		uncheckAll();
		colorCheckBox1.setChecked(true);
		listPreference.setValue("1");	
	}
	public void selectIndex2(){
		selectedIndex = 2;
		uncheckAll();
		colorCheckBox2.setChecked(true);
		listPreference.setValue("2");	
	}
	public void selectIndex3(){
		selectedIndex = 3;
		uncheckAll();
		colorCheckBox3.setChecked(true);
		listPreference.setValue("3");
	}
	public void selectIndex4(){
		selectedIndex = 4;
		uncheckAll();
		colorCheckBox4.setChecked(true);
		listPreference.setValue("4");
	}
		@Override
		protected View onCreateView(ViewGroup parent) {
			LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = li.inflate(R.layout.hcolor, null );
			colorCheckBox1 = view.findViewById(R.id.checkBoxhc1);
			colorCheckBox2 = view.findViewById(R.id.checkBoxhc2);
			colorCheckBox3 = view.findViewById(R.id.checkBoxhc3);
			colorCheckBox4 = view.findViewById(R.id.checkBoxhc4);
			
			// Listeners are registered before the restore step, so its setChecked(true) call
			// reaches them.
			colorCheckBox1.setOnCheckedChangeListener( new ColorOption1Listener(this));  
			colorCheckBox2.setOnCheckedChangeListener( new ColorOption2Listener(this));  
			colorCheckBox3.setOnCheckedChangeListener( new ColorOption3Listener(this));  
			colorCheckBox4.setOnCheckedChangeListener( new ColorOption4Listener(this));  
		
			// Restore the stored choice; unknown values fall back to index 1
			selectedIndex = Integer.valueOf(listPreference.getValue());
			// With no case 0, a stored "0" goes to default like "5" or "99": box 1 is checked and
			// "1" is written back. Text that is not a number throws NumberFormatException first.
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
				
			default:
				selectIndex1();
				break;
			}	
			return view;
		}

}
