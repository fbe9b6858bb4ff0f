package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class ModeSwitchListener11 implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    ModeSwitchListener11(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The selected option can't be unchecked; checking another option selects it
        if (!b & mHbridle.selectedIndex == 11) {
            // Restores widthCheckBox8, not compoundButton; any event this fires sees index 11
            // still selected, so selectIndex11 is skipped.
            mHbridle.widthCheckBox8.setChecked(true);
        }

        if (!(mHbridle.selectedIndex == 11) & b) {
            mHbridle.selectIndex11();
        }
    }
}
