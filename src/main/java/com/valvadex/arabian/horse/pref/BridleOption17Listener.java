/*
 * Makes option 17 act like a radio choice by reacting to check changes against the selectedIndex
 * of the shared Hbridle.
 */
package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class BridleOption17Listener implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    BridleOption17Listener(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The selected option can't be unchecked; checking another option selects it
        if (!isChecked & mHbridle.selectedIndex == 17) {
            mHbridle.heightCheckBox3.setChecked(true);
        }

        // The index test stops a check on the already-selected option from calling selectIndex17
        // again.
        if (!(mHbridle.selectedIndex == 17) & isChecked) {
            mHbridle.selectIndex17();
        }
    }
}
