/*
 * Shows fifteen check boxes as a single-choice mane picker inside a preference screen, and keeps
 * the chosen number in a linked ListPreference as a string from "1" to "15". The ListPreference
 * must be passed in through setListPreference before onCreateView runs, because onCreateView reads
 * its value to decide which box starts checked. onCreateView inflates the layout, binds the boxes
 * and attaches one listener to each box. It then calls the matching selectMane method. Every
 * selectMane method unchecks all boxes, checks its own box and writes its number back to the
 * ListPreference.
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

/**
 * Horse mane selection
 *
 */
public class Hmane extends Preference {

    /** The relative list preference object */
    ListPreference listPreference;

    /** associated CheckBoxes */
    CheckBox maneCheckBox1;
    CheckBox maneCheckBox2;
    CheckBox maneCheckBox3;
    CheckBox maneCheckBox4;
    CheckBox maneCheckBox5;

    /**
     * Boxes 6 to 10 are bound to the checkBoxhmb ids and boxes 11 to 15 to the checkBoxhmc ids.
     * Box n therefore sits at position (n - 1) % 5 + 1 of group (n - 1) / 5. For example, box 12
     * is position 2 of group 2, which is checkBoxhmc2.
     */
    CheckBox maneCheckBox6;
    CheckBox maneCheckBox7;
    CheckBox maneCheckBox8;
    CheckBox maneCheckBox9;
    CheckBox maneCheckBox10;

    CheckBox maneCheckBox11;
    CheckBox maneCheckBox12;
    CheckBox maneCheckBox13;
    CheckBox maneCheckBox14;
    CheckBox maneCheckBox15;


    /** The currently selected index */
    int selected;
    /**
     * Holds the layout inflated by onCreateView and returned from it. It is replaced each time
     * onCreateView runs.
     */
    private View view;
    private boolean initialized = true;

    /**
     * After construction, listPreference is still null and no box is bound. setListPreference and
     * then onCreateView must run before any selectMane or clearChecks call.
     */
    public Hmane(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public Hmane(Context context) {
        this(context, null);
    }

    /** remove checking from all CheckBoxes */
    public void clearChecks()
    {
        // Each box must already be bound by onCreateView, because the fields are null before that.
        // Unchecking a box that is currently checked changes its state, so its check-change
        // listener fires.
        maneCheckBox1.setChecked(false);
        maneCheckBox2.setChecked(false);
        maneCheckBox3.setChecked(false);
        maneCheckBox4.setChecked(false);
        maneCheckBox5.setChecked(false);

        maneCheckBox6.setChecked(false);
        maneCheckBox7.setChecked(false);
        maneCheckBox8.setChecked(false);
        maneCheckBox9.setChecked(false);
        maneCheckBox10.setChecked(false);

        maneCheckBox11.setChecked(false);
        maneCheckBox12.setChecked(false);
        maneCheckBox13.setChecked(false);
        maneCheckBox14.setChecked(false);
        maneCheckBox15.setChecked(false);

    }

    /** save the caller ListPreference*/
    public void setListPreference(ListPreference listPreference) {
       this.listPreference = listPreference;
    }

    /** select first radio button, save its value to Preference */
    public void selectMane1() {
        // selected is set before clearChecks, so a check-change callback fired while the old box
        // is unchecked already sees the new index. Clearing first and then checking one box leaves
        // exactly one box checked. The stored value is the same number as a string, here "1".
        selected = 1;
        clearChecks();
        maneCheckBox1.setChecked(true);
        listPreference.setValue("1");
    }
    public void selectMane2() {
        selected = 2;
        clearChecks();
        maneCheckBox2.setChecked(true);
        listPreference.setValue("2");
    }

    public void selectMane3() {
        selected = 3;
        clearChecks();
        maneCheckBox3.setChecked(true);
        listPreference.setValue("3");
    }


    public void selectMane4() {
        selected = 4;
        clearChecks();
        maneCheckBox4.setChecked(true);
        listPreference.setValue("4");
    }

    public void selectMane5() {
        selected = 5;
        clearChecks();
        maneCheckBox5.setChecked(true);
        listPreference.setValue("5");
    }

    public void selectMane6() {
        selected = 6;
        clearChecks();
        maneCheckBox6.setChecked(true);
        listPreference.setValue("6");
    }
    public void selectMane7() {
        selected = 7;
        clearChecks();
        maneCheckBox7.setChecked(true);
        listPreference.setValue("7");
    }

    public void selectMane8() {
        selected = 8;
        clearChecks();
        maneCheckBox8.setChecked(true);
        listPreference.setValue("8");
    }

    public void selectMane9() {
        selected = 9;
        clearChecks();
        maneCheckBox9.setChecked(true);
        listPreference.setValue("9");
    }

    /**
     * Two-digit indices are stored as strings such as "10". Integer.valueOf in onCreateView reads
     * them back as the same number.
     */
    public void selectMane10() {
        selected = 10;
        clearChecks();
        maneCheckBox10.setChecked(true);
        listPreference.setValue("10");
    }


    public void selectMane11() {
        selected = 11;
        clearChecks();
        maneCheckBox11.setChecked(true);
        listPreference.setValue("11");
    }
    public void selectMane12() {
        selected = 12;
        clearChecks();
        maneCheckBox12.setChecked(true);
        listPreference.setValue("12");
    }

    public void selectMane13() {
        selected = 13;
        clearChecks();
        maneCheckBox13.setChecked(true);
        listPreference.setValue("13");
    }

    public void selectMane14() {
        selected = 14;
        clearChecks();
        maneCheckBox14.setChecked(true);
        listPreference.setValue("14");
    }

    @Override
    protected View onCreateView(ViewGroup parent) {

        LayoutInflater li = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        view = li.inflate(R.layout.hmane, null);

        maneCheckBox1 = view.findViewById(R.id.checkBoxhma1);
        maneCheckBox2 = view.findViewById(R.id.checkBoxhma2);
        maneCheckBox3 = view.findViewById(R.id.checkBoxhma3);
        maneCheckBox4 = view.findViewById(R.id.checkBoxhma4);
        maneCheckBox5 = view.findViewById(R.id.checkBoxhma5);
        maneCheckBox6 = view.findViewById(R.id.checkBoxhmb1);
        maneCheckBox7 = view.findViewById(R.id.checkBoxhmb2);
        maneCheckBox8 = view.findViewById(R.id.checkBoxhmb3);
        maneCheckBox9 = view.findViewById(R.id.checkBoxhmb4);
        maneCheckBox10 = view.findViewById(R.id.checkBoxhmb5);
        maneCheckBox11 = view.findViewById(R.id.checkBoxhmc1);
        maneCheckBox12 = view.findViewById(R.id.checkBoxhmc2);
        maneCheckBox13 = view.findViewById(R.id.checkBoxhmc3);
        maneCheckBox14 = view.findViewById(R.id.checkBoxhmc4);
        maneCheckBox15 = view.findViewById(R.id.checkBoxhmc5);

        // Each box gets its own listener built around this Hmane. The listeners are attached
        // before the initial selection below, so the setChecked calls made by that selection
        // already reach them.
        maneCheckBox1.setOnCheckedChangeListener(new HmaneMode1Listener(this));
        maneCheckBox2.setOnCheckedChangeListener(new HmaneMode2Listener(this));
        maneCheckBox3.setOnCheckedChangeListener(new HmaneMode3Listener(this));
        maneCheckBox4.setOnCheckedChangeListener(new HmaneMode4Listener(this));
        maneCheckBox5.setOnCheckedChangeListener(new HmaneMode5Listener(this));
        maneCheckBox6.setOnCheckedChangeListener(new HmaneMode6Listener(this));
        maneCheckBox7.setOnCheckedChangeListener(new HmaneMode7Listener(this));
        maneCheckBox8.setOnCheckedChangeListener(new HmaneMode8Listener(this));
        maneCheckBox9.setOnCheckedChangeListener(new HmaneMode9Listener(this));
        maneCheckBox10.setOnCheckedChangeListener(new HmaneMode10Listener(this));
        maneCheckBox11.setOnCheckedChangeListener(new HmaneMode11Listener(this));
        maneCheckBox12.setOnCheckedChangeListener(new HmaneMode12Listener(this));
        maneCheckBox13.setOnCheckedChangeListener(new HmaneMode13Listener(this));
        maneCheckBox14.setOnCheckedChangeListener(new HmaneMode14Listener(this));
        maneCheckBox15.setOnCheckedChangeListener(new HmaneMode15Listener(this));


        // listPreference must be set by now. The stored string is parsed as a decimal number, and
        // a null or non-numeric value makes Integer.valueOf throw NumberFormatException.
        selected= Integer.valueOf(listPreference.getValue());

        // A stored "7" selects box 7 (checkBoxhmb2) and writes "7" back. Any number outside 1 to
        // 15, such as 0 or 16, falls to the default case, and selectMane1 then overwrites the
        // stored value with "1".
        switch (selected) {
           case 1: selectMane1(); break;
           case 2: selectMane2(); break;
           case 3: selectMane3(); break;
           case 4: selectMane4(); break;
           case 5: selectMane5(); break;
           case 6: selectMane6(); break;
           case 7: selectMane7(); break;
           case 8: selectMane8(); break;
           case 9: selectMane9(); break;
           case 10: selectMane10(); break;
           case 11: selectMane11(); break;
           case 12: selectMane12(); break;
           case 13: selectMane13(); break;
           case 14: selectMane14(); break;
           case 15: selectMane15(); break;
           default: selectMane1(); break;
        }


        return view;
    }
	/**
	 * Follows the same steps as the other selectMane methods, for the last box, index 15.
	 */
	public void selectMane15() {
        selected = 15;
        clearChecks();
        maneCheckBox15.setChecked(true);
        listPreference.setValue("15");
    }
}
