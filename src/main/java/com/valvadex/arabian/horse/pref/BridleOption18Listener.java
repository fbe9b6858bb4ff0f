/*
 * Makes option 18 act like a radio choice by reacting to check changes against the selectedIndex
 * of the shared Hbridle.
 */
package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class BridleOption18Listener implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    BridleOption18Listener(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The selected option can't be unchecked; checking another option selects it
        if (!isChecked & mHbridle.selectedIndex == 18) {
            mHbridle.heightCheckBox4.setChecked(true);
        }

        // The index test stops a check on the already-selected option from calling selectIndex18
        // again.
        if (!(mHbridle.selectedIndex == 18) & isChecked) {
            mHbridle.selectIndex18();
        }
    }
}
