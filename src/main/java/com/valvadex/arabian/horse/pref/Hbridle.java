/*
 * Presents 25 check boxes in four groups as one single-choice preference whose index 0..24 is
 * stored as a string in a linked ListPreference. The neutral box is index 0, the three side boxes
 * are 1-3, the eleven width boxes are 4-14 and the ten height boxes are 15-24. onCreateView
 * inflates the row, looks up every box, attaches one listener per box and then checks the box
 * matching the stored value. Each selectIndexN clears all 25 boxes, checks the one box for N and
 * writes "N" back. setListPreference must run before the view is created, and the select methods
 * need the box fields filled by onCreateView.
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

public class Hbridle extends Preference {
	private View view;
	ListPreference listPreference;
	CheckBox sideCheckBox1;
	CheckBox sideCheckBox2;
	CheckBox sideCheckBox3;
	CheckBox widthCheckBox1;
	CheckBox widthCheckBox2;
	CheckBox widthCheckBox3;
	CheckBox widthCheckBox4;
	CheckBox widthCheckBox5;
	CheckBox widthCheckBox6;
	CheckBox widthCheckBox7;
	CheckBox widthCheckBox8;
	CheckBox widthCheckBox9;
	CheckBox widthCheckBox10;
	CheckBox widthCheckBox11;
	CheckBox heightCheckBox1;
	CheckBox heightCheckBox2;
	CheckBox heightCheckBox3;
	CheckBox heightCheckBox4;
	CheckBox heightCheckBox5;
	CheckBox heightCheckBox6;
	CheckBox heightCheckBox7;
	CheckBox heightCheckBox8;
	CheckBox heightCheckBox9;
	CheckBox heightCheckBox10;
	CheckBox neutralCheckBox1;
	private boolean visible=true;
	/**
	 * Ranges over 0..24, set by whichever selectIndexN ran last.
	 */
	int selectedIndex;
	
	public Hbridle(Context context) {
		super(context, null);
	}

	public Hbridle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Clears all 25 boxes in every group; each box that was checked notifies its change listener
	 * as it flips to false.
	 */
	public void uncheckAll(){
		sideCheckBox1.setChecked(false);
		sideCheckBox2.setChecked(false);
		sideCheckBox3.setChecked(false);
		widthCheckBox1.setChecked(false);
		widthCheckBox2.setChecked(false);
		widthCheckBox3.setChecked(false);
		widthCheckBox4.setChecked(false);
		widthCheckBox5.setChecked(false);
		widthCheckBox6.setChecked(false);
		widthCheckBox7.setChecked(false);
		widthCheckBox8.setChecked(false);
		widthCheckBox9.setChecked(false);
		widthCheckBox10.setChecked(false);
		widthCheckBox11.setChecked(false);
		heightCheckBox1.setChecked(false);
		heightCheckBox2.setChecked(false);
		heightCheckBox3.setChecked(false);
		heightCheckBox4.setChecked(false);
		heightCheckBox5.setChecked(false);
		heightCheckBox6.setChecked(false);
		heightCheckBox7.setChecked(false);
		heightCheckBox8.setChecked(false);
		heightCheckBox9.setChecked(false);
		heightCheckBox10.setChecked(false);
		neutralCheckBox1.setChecked(false);
	}
	public void setListPreference(ListPreference lp){
		this.listPreference = lp;
	}
	
	
	/**
	 * Index 0 belongs to the neutral box, which is looked up last in onCreateView but comes first
	 * in the numbering.
	 */
	public void selectIndex0(){
		selectedIndex = 0;
		uncheckAll();
		neutralCheckBox1.setChecked(true);	
		listPreference.setValue("0");	
	}
	
	/**
	 * Indexes 1-3 map straight onto sideCheckBox1-3.
	 */
	public void selectIndex1(){
		selectedIndex = 1;
		uncheckAll();
		sideCheckBox1.setChecked(true);	
		listPreference.setValue("1");	
	}
	
	public void selectIndex2(){
		selectedIndex = 2;
		uncheckAll();
		sideCheckBox2.setChecked(true);	
		listPreference.setValue("2");
	}
	
	public void selectIndex3(){
		selectedIndex = 3;
		uncheckAll();
		sideCheckBox3.setChecked(true);	
		listPreference.setValue("3");	
	}
	
	
	/**
	 * Width boxes start here: index equals width box number plus 3, so 4 checks widthCheckBox1 and
	 * 14 checks widthCheckBox11.
	 */
	public void selectIndex4(){
		selectedIndex = 4;
		uncheckAll();
		widthCheckBox1.setChecked(true);	
		listPreference.setValue("4");	
	}
	
	public void selectIndex5(){
		selectedIndex = 5;
		uncheckAll();
		widthCheckBox2.setChecked(true);	
		listPreference.setValue("5");	
	}
	
	public void selectIndex6(){
		selectedIndex = 6;
		uncheckAll();
		widthCheckBox3.setChecked(true);	
		listPreference.setValue("6");	
	}
	
	public void selectIndex7(){
		selectedIndex = 7;
		uncheckAll();
		widthCheckBox4.setChecked(true);	
		listPreference.setValue("7");	
	}
	public void selectIndex8(){
		selectedIndex = 8;
		uncheckAll();
		widthCheckBox5.setChecked(true);	
		listPreference.setValue("8");	
	}
	
	public void selectIndex9(){
		selectedIndex = 9;
		uncheckAll();
		widthCheckBox6.setChecked(true);	
		listPreference.setValue("9");	
	}
	
	/**
	 * Multi-digit indexes are written as their decimal text, so "10" must be read back whole by
	 * Integer.valueOf for the restore to land on this method.
	 */
	public void selectIndex10(){
		selectedIndex = 10;
		uncheckAll();
		widthCheckBox7.setChecked(true);	
		listPreference.setValue("10");	
	}
	
	public void selectIndex11(){
		selectedIndex = 11;
		uncheckAll();
		widthCheckBox8.setChecked(true);	
		listPreference.setValue("11");	
	}
	
	public void selectIndex12(){
		selectedIndex = 12;
		uncheckAll();
		widthCheckBox9.setChecked(true);	
		listPreference.setValue("12");	
	}
	
	public void selectIndex13(){
		selectedIndex = 13;
		uncheckAll();
		widthCheckBox10.setChecked(true);	
		listPreference.setValue("13");	
	}
	
	public void selectIndex14(){
		selectedIndex = 14;
		uncheckAll();
		widthCheckBox11.setChecked(true);	
		listPreference.setValue("14");	
	}
	
	/**
	 * Height boxes start here: index equals height box number plus 14, so 15 checks
	 * heightCheckBox1 and 24 checks heightCheckBox10.
	 */
	public void selectIndex15(){
		selectedIndex = 15;
		uncheckAll();
		heightCheckBox1.setChecked(true);
		listPreference.setValue("15");	
	}
	
	public void selectIndex16(){
		selectedIndex = 16;
		uncheckAll();
		heightCheckBox2.setChecked(true);	
		listPreference.setValue("16");	
	}
	
	public void selectIndex17(){
		selectedIndex = 17;
		uncheckAll();
		heightCheckBox3.setChecked(true);	
		listPreference.setValue("17");	
	}
	
	public void selectIndex18(){
		selectedIndex = 18;
		uncheckAll();
		heightCheckBox4.setChecked(true);	
		listPreference.setValue("18");	
	}
	
	public void selectIndex19(){
		selectedIndex = 19;
		uncheckAll();
		heightCheckBox5.setChecked(true);	
		listPreference.setValue("19");	
	}
	
	public void selectIndex20(){
		selectedIndex = 20;
		uncheckAll();
		heightCheckBox6.setChecked(true);	
		listPreference.setValue("20");	
	}
	
	/**
	 * Also the target of the default case in onCreateView, which checks heightCheckBox7 whenever
	 * the stored value is numeric but outside 0..24.
	 */
	public void selectIndex21(){
		selectedIndex = 21;
		uncheckAll();
		heightCheckBox7.setChecked(true);	
		listPreference.setValue("21");	
	}
	
	public void selectIndex22(){
		selectedIndex = 22;
		uncheckAll();
		heightCheckBox8.setChecked(true);	
		listPreference.setValue("22");	
	}
	
	public void selectIndex23(){
		selectedIndex = 23;
		uncheckAll();
		heightCheckBox9.setChecked(true);	
		listPreference.setValue("23");	
	}
	
	public void selectIndex24(){
		selectedIndex = 24;
		uncheckAll();
		heightCheckBox10.setChecked(true);	
		listPreference.setValue("24");	
	}
	
	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = li.inflate(R.layout.hbridle, null );
		// Resource IDs count within each group, not by stored index; checkBoxhbw1, for example, is
		// the box for index 4.
		sideCheckBox1 = view.findViewById(R.id.checkBoxhbs1);
	   	sideCheckBox2 = view.findViewById(R.id.checkBoxhbs2);
		sideCheckBox3 = view.findViewById(R.id.checkBoxhbs3);
		
		widthCheckBox1 = view.findViewById(R.id.checkBoxhbw1);
		widthCheckBox2 = view.findViewById(R.id.checkBoxhbw2);
		widthCheckBox3 = view.findViewById(R.id.checkBoxhbw3);
		widthCheckBox4 = view.findViewById(R.id.checkBoxhbw4);
		widthCheckBox5 = view.findViewById(R.id.checkBoxhbw5);
		widthCheckBox6 = view.findViewById(R.id.checkBoxhbw6);
		widthCheckBox7 = view.findViewById(R.id.checkBoxhbw7);
		widthCheckBox8 = view.findViewById(R.id.checkBoxhbw8);
		widthCheckBox9 = view.findViewById(R.id.checkBoxhbw9);
		widthCheckBox10 = view.findViewById(R.id.checkBoxhbw10);
		widthCheckBox11 = view.findViewById(R.id.checkBoxhbw11);
		
		heightCheckBox1 = view.findViewById(R.id.checkBoxhbh1);
		heightCheckBox2 = view.findViewById(R.id.checkBoxhbh2);
		heightCheckBox3 = view.findViewById(R.id.checkBoxhbh3);
		heightCheckBox4 = view.findViewById(R.id.checkBoxhbh4);
		heightCheckBox5 = view.findViewById(R.id.checkBoxhbh5);
		heightCheckBox6 = view.findViewById(R.id.checkBoxhbh6);
		heightCheckBox7 = view.findViewById(R.id.checkBoxhbh7);
		heightCheckBox8 = view.findViewById(R.id.checkBoxhbh8);
		heightCheckBox9 = view.findViewById(R.id.checkBoxhbh9);
		heightCheckBox10 = view.findViewById(R.id.checkBoxhbh10);
		
	   	neutralCheckBox1 = view.findViewById(R.id.checkBoxhbn1);
		
		
		
	   	
		// Each BridleOptionNListener is attached to the box that selectIndexN checks, so the
		// listener number always equals the stored index; the neutral box gets Option0 at the end.
		sideCheckBox1.setOnCheckedChangeListener( new BridleOption1Listener(this));  
		sideCheckBox2.setOnCheckedChangeListener( new BridleOption2Listener(this));  
		sideCheckBox3.setOnCheckedChangeListener( new BridleOption3Listener(this));
		widthCheckBox1.setOnCheckedChangeListener( new BridleOption4Listener(this));
		widthCheckBox2.setOnCheckedChangeListener( new BridleOption5Listener(this));
		widthCheckBox3.setOnCheckedChangeListener( new BridleOption6Listener(this));
		widthCheckBox4.setOnCheckedChangeListener( new BridleOption7Listener(this));
		widthCheckBox5.setOnCheckedChangeListener( new BridleOption8Listener(this));
		widthCheckBox6.setOnCheckedChangeListener( new BridleOption9Listener(this));
		widthCheckBox7.setOnCheckedChangeListener( new BridleOption10Listener(this));
		widthCheckBox8.setOnCheckedChangeListener( new BridleOption11Listener(this));
		widthCheckBox9.setOnCheckedChangeListener( new BridleOption12Listener(this));
		widthCheckBox10.setOnCheckedChangeListener( new BridleOption13Listener(this));
		widthCheckBox11.setOnCheckedChangeListener( new BridleOption14Listener(this));
		heightCheckBox1.setOnCheckedChangeListener( new BridleOption15Listener(this));
		heightCheckBox2.setOnCheckedChangeListener( new BridleOption16Listener(this));
		heightCheckBox3.setOnCheckedChangeListener( new BridleOption17Listener(this));
		heightCheckBox4.setOnCheckedChangeListener( new BridleOption18Listener(this));
		heightCheckBox5.setOnCheckedChangeListener( new BridleOption19Listener(this));
		heightCheckBox6.setOnCheckedChangeListener( new BridleOption20Listener(this));
		heightCheckBox7.setOnCheckedChangeListener( new BridleOption21Listener(this));
		heightCheckBox8.setOnCheckedChangeListener( new BridleOption22Listener(this));
		heightCheckBox9.setOnCheckedChangeListener( new BridleOption23Listener(this));
		heightCheckBox10.setOnCheckedChangeListener( new BridleOption24Listener(this));
		// All listeners are in place before the restore below, so the restoring setChecked(true)
		// reaches them.
		neutralCheckBox1.setOnCheckedChangeListener( new BridleOption0Listener(this));


		// Restore the stored choice; unknown values fall back to index 21
		selectedIndex = Integer.valueOf(listPreference.getValue());
		// Example: a stored "30" matches no case, so default checks heightCheckBox7 and saves
		// "21". A null or non-numeric value throws NumberFormatException in Integer.valueOf before
		// reaching the switch.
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
		case 8:
			selectIndex8();
			break;
		case 9:
			selectIndex9();
			break;
		case 10:
			selectIndex10();
			break;
		case 11:
			selectIndex11();
			break;
		case 12:
			selectIndex12();
			break;
		case 13:
			selectIndex13();
			break;
		case 14:
			selectIndex14();
			break;
		case 15:
			selectIndex15();
			break;
		case 16:
			selectIndex16();
			break;
		case 17:
			selectIndex17();
			break;
		case 18:
			selectIndex18();
			break;
		case 19:
			selectIndex19();
			break;
		case 20:
			selectIndex20();
			break;
		case 21:
			selectIndex21();
			break;
		case 22:
			selectIndex22();
			break;
		case 23:
			selectIndex23();
			break;
		case 24:
			selectIndex24();
			break;
			
		default:
			selectIndex21();
			break;
		}	
		
		return view;
	}

	
	
}
