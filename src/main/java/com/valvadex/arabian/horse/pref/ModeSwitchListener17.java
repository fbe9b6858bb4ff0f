package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class ModeSwitchListener17 implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    ModeSwitchListener17(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The selected option can't be unchecked; checking another option selects it
        if (!b & mHbridle.selectedIndex == 17) {
            // Restores heightCheckBox3, not compoundButton; any event this fires sees index 17
            // still selected, so selectIndex17 is skipped.
            mHbridle.heightCheckBox3.setChecked(true);
        }

        if (!(mHbridle.selectedIndex == 17) & b) {
            mHbridle.selectIndex17();
        }
    }
}
