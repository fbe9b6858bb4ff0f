package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class ModeSwitchListener19 implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    ModeSwitchListener19(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The selected option can't be unchecked; checking another option selects it
        if (!b & mHbridle.selectedIndex == 19) {
            // Restores heightCheckBox5, not compoundButton; any event this fires sees index 19
            // still selected, so selectIndex19 is skipped.
            mHbridle.heightCheckBox5.setChecked(true);
        }

        if (!(mHbridle.selectedIndex == 19) & b) {
            mHbridle.selectIndex19();
        }
    }
}
