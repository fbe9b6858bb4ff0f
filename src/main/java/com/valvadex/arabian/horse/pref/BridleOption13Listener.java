/*
 * Makes option 13 act like a radio choice by reacting to check changes against the selectedIndex
 * of the shared Hbridle.
 */
package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class BridleOption13Listener implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    BridleOption13Listener(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The selected option can't be unchecked; checking another option selects it
        if (!isChecked & mHbridle.selectedIndex == 13) {
            mHbridle.widthCheckBox10.setChecked(true);
        }

        // The index test stops a check on the already-selected option from calling selectIndex13
        // again.
        if (!(mHbridle.selectedIndex == 13) & isChecked) {
            mHbridle.selectIndex13();
        }
    }
}
