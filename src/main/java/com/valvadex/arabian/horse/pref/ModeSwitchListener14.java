package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class ModeSwitchListener14 implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    ModeSwitchListener14(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The selected option can't be unchecked; checking another option selects it
        if (!b & mHbridle.selectedIndex == 14) {
            // Restores widthCheckBox11, not compoundButton; any event this fires sees index 14
            // still selected, so selectIndex14 is skipped.
            mHbridle.widthCheckBox11.setChecked(true);
        }

        if (!(mHbridle.selectedIndex == 14) & b) {
            mHbridle.selectIndex14();
        }
    }
}
