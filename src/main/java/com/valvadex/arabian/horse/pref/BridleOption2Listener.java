package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * This ties option index 2 to sideCheckBox2. The selected box cannot be unchecked by a tap, and
 * checking it selects index 2.
 */
class BridleOption2Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption2Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 2)) {
        	owner.sideCheckBox2.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 2) & isChecked ) {
        	owner.selectIndex2();
        }
    }
}
