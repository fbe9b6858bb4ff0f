package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class ModeSwitchListener12 implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    ModeSwitchListener12(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The selected option can't be unchecked; checking another option selects it
        if (!b & mHbridle.selectedIndex == 12) {
            // Restores widthCheckBox9, not compoundButton; any event this fires sees index 12
            // still selected, so selectIndex12 is skipped.
            mHbridle.widthCheckBox9.setChecked(true);
        }

        if (!(mHbridle.selectedIndex == 12) & b) {
            mHbridle.selectIndex12();
        }
    }
}
