/*
 * Runs a single-choice picker for horse marks made of nine check boxes numbered 0 to 8, and keeps
 * the chosen number as a string in a linked ListPreference. setListPreference has to be called
 * before onCreateView. onCreateView inflates the layout, binds the boxes, attaches a listener to
 * each and restores the stored choice through the matching selectMark method. Each selectMark
 * method records the index, unchecks every box, checks its own box and writes the index back to
 * the ListPreference.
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
 * Horse mark selection
 *
 */
public class Hmark extends Preference {

    /** The relative list preference object */
    ListPreference listPreference;

    /** associated CheckBoxes */
    CheckBox markCheckBox1;
    CheckBox markCheckBox2;
    CheckBox markCheckBox3;
    CheckBox markCheckBox4;
    CheckBox markCheckBox5;

    CheckBox markCheckBox6;
    CheckBox markCheckBox7;
    CheckBox markCheckBox8;
    /**
     * Index 0 is a valid choice here. It is bound to checkBoxhmrk0 and stored as "0", alongside
     * indices 1 to 8.
     */
    CheckBox markCheckBox0;

    /** The currently selected index */
    int selected;
    /**
     * Holds the layout inflated by onCreateView and returned from it. It is replaced on each call.
     */
    private View view;
    private boolean initialized = true;

    public Hmark(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
    public Hmark(Context context) {
        this(context, null);
    }

    /** remove checking from all CheckBoxes */
    public void clearChecks()
    {
        // Requires onCreateView to have bound every box, because the fields are null before that.
        // Any box that changes state fires its check-change listener.
        markCheckBox1.setChecked(false);
        markCheckBox2.setChecked(false);
        markCheckBox3.setChecked(false);
        markCheckBox4.setChecked(false);
        markCheckBox5.setChecked(false);

        markCheckBox6.setChecked(false);
        markCheckBox7.setChecked(false);
        markCheckBox8.setChecked(false);
        markCheckBox0.setChecked(false);

    }

    /** save the caller ListPreference*/
    public void setListPreference(ListPreference listPreference) {
       this.listPreference = listPreference;
    }

    /** select first radio button, save its value to Preference */
    public void selectMark1() {
        // selected is updated before the boxes change, so a callback fired by clearChecks already
        // sees the new index. The value written is the same index as a string, here "1".
        selected = 1;
        clearChecks();
        markCheckBox1.setChecked(true);
        listPreference.setValue("1");
    }
    public void selectMark2() {
        selected = 2;
        clearChecks();
        markCheckBox2.setChecked(true);
        listPreference.setValue("2");
    }

    public void selectMark3() {
        selected = 3;
        clearChecks();
        markCheckBox3.setChecked(true);
        listPreference.setValue("3");
    }


    public void selectMark4() {
        selected = 4;
        clearChecks();
        markCheckBox4.setChecked(true);
        listPreference.setValue("4");
    }

    public void selectMark5() {
        selected = 5;
        clearChecks();
        markCheckBox5.setChecked(true);
        listPreference.setValue("5");
    }

    public void selectMark6() {
        selected = 6;
        clearChecks();
        markCheckBox6.setChecked(true);
        listPreference.setValue("6");
    }
    public void selectMark7() {
        selected = 7;
        clearChecks();
        markCheckBox7.setChecked(true);
        listPreference.setValue("7");
    }

    public void selectMark8() {
        selected = 8;
        clearChecks();
        markCheckBox8.setChecked(true);
        listPreference.setValue("8");
    }

    /**
     * Stores "0". onCreateView maps that value back to this method through its case 0, not through
     * the default case.
     */
    public void selectMark0() {
        selected = 0;
        clearChecks();
        markCheckBox0.setChecked(true);
        listPreference.setValue("0");
    }

    @Override
    protected View onCreateView(ViewGroup parent) {

        LayoutInflater li = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        view = li.inflate(R.layout.hmark, null);

        markCheckBox1 = view.findViewById(R.id.checkBoxhmrk1);
        markCheckBox2 = view.findViewById(R.id.checkBoxhmrk2);
        markCheckBox3 = view.findViewById(R.id.checkBoxhmrk3);
        markCheckBox4 = view.findViewById(R.id.checkBoxhmrk4);
        markCheckBox5 = view.findViewById(R.id.checkBoxhmrk5);
        markCheckBox6 = view.findViewById(R.id.checkBoxhmrk6);
        markCheckBox7 = view.findViewById(R.id.checkBoxhmrk7);
        markCheckBox8 = view.findViewById(R.id.checkBoxhmrk8);
        markCheckBox0 = view.findViewById(R.id.checkBoxhmrk0);

        // Listeners are attached before the initial selection below, so the setChecked calls made
        // by that selection reach them.
        markCheckBox1.setOnCheckedChangeListener(new HmarkMode1Listener(this));
        markCheckBox2.setOnCheckedChangeListener(new HmarkMode2Listener(this));
        markCheckBox3.setOnCheckedChangeListener(new HmarkMode3Listener(this));
        markCheckBox4.setOnCheckedChangeListener(new HmarkMode4Listener(this));
        markCheckBox5.setOnCheckedChangeListener(new HmarkMode5Listener(this));
        markCheckBox6.setOnCheckedChangeListener(new HmarkMode6Listener(this));
        markCheckBox7.setOnCheckedChangeListener(new HmarkMode7Listener(this));
        markCheckBox8.setOnCheckedChangeListener(new HmarkMode8Listener(this));
        markCheckBox0.setOnCheckedChangeListener(new HmarkMode0Listener(this));

        // Parsing needs listPreference to be set and to hold a decimal string. A null or
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        selected= Integer.valueOf(listPreference.getValue());

        // The values "0" to "8" each pick their own box. Any other number, for example 9 or -1,
        // goes to the default case, and selectMark1 replaces the stored value with "1".
        switch (selected) {
           case 1: selectMark1(); break;
           case 2: selectMark2(); break;
           case 3: selectMark3(); break;
           case 4: selectMark4(); break;
           case 5: selectMark5(); break;
           case 6: selectMark6(); break;
           case 7: selectMark7(); break;
           case 8: selectMark8(); break;
           case 0: selectMark0(); break;
           default: selectMark1(); break;
        }


        return view;
    }

}
