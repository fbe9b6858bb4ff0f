/*
 * Makes option 16 act like a radio choice by reacting to check changes against the selectedIndex
 * of the shared Hbridle.
 */
package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class BridleOption16Listener implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    BridleOption16Listener(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The selected option can't be unchecked; checking another option selects it
        if (!isChecked & mHbridle.selectedIndex == 16) {
            mHbridle.heightCheckBox2.setChecked(true);
        }

        // The index test stops a check on the already-selected option from calling selectIndex16
        // again.
        if (!(mHbridle.selectedIndex == 16) & isChecked) {
            mHbridle.selectIndex16();
        }
    }
}
