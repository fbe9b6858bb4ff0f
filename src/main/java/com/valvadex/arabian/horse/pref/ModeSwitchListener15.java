package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;

class ModeSwitchListener15 implements CompoundButton.OnCheckedChangeListener {

    final Hbridle mHbridle;

    ModeSwitchListener15(Hbridle hbridle) {
        mHbridle = hbridle;
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The selected option can't be unchecked; checking another option selects it
        if (!b & mHbridle.selectedIndex == 15) {
            // Restores heightCheckBox1, not compoundButton; any event this fires sees index 15
            // still selected, so selectIndex15 is skipped.
            mHbridle.heightCheckBox1.setChecked(true);
        }

        if (!(mHbridle.selectedIndex == 15) & b) {
            mHbridle.selectIndex15();
        }
    }
}
