/*
 * Makes option 12 act like a radio choice by reacting to check changes against the selectedIndex
 * of the shared Hbridle.
 */
package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class BridleOption12Listener implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    BridleOption12Listener(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The selected option can't be unchecked; checking another option selects it
        if (!isChecked & mHbridle.selectedIndex == 12) {
            mHbridle.widthCheckBox9.setChecked(true);
        }

        // The index test stops a check on the already-selected option from calling selectIndex12
        // again.
        if (!(mHbridle.selectedIndex == 12) & isChecked) {
            mHbridle.selectIndex12();
        }
    }
}
