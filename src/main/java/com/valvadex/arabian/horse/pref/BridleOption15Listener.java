/*
 * Makes option 15 act like a radio choice by reacting to check changes against the selectedIndex
 * of the shared Hbridle.
 */
package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class BridleOption15Listener implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    BridleOption15Listener(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The selected option can't be unchecked; checking another option selects it
        if (!isChecked & mHbridle.selectedIndex == 15) {
            mHbridle.heightCheckBox1.setChecked(true);
        }

        // The index test stops a check on the already-selected option from calling selectIndex15
        // again.
        if (!(mHbridle.selectedIndex == 15) & isChecked) {
            mHbridle.selectIndex15();
        }
    }
}
