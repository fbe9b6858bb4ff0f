package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class ModeSwitchListener18 implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    ModeSwitchListener18(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The selected option can't be unchecked; checking another option selects it
        if (!b & mHbridle.selectedIndex == 18) {
            // Restores heightCheckBox4, not compoundButton; any event this fires sees index 18
            // still selected, so selectIndex18 is skipped.
            mHbridle.heightCheckBox4.setChecked(true);
        }

        if (!(mHbridle.selectedIndex == 18) & b) {
            mHbridle.selectIndex18();
        }
    }
}
