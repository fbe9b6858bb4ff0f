package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * Index 23 maps to heightCheckBox9 by the rule index = 14 + box number. Checking the box selects
 * 23, and unchecking it while 23 is selected is undone.
 */
class BridleOption23Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption23Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 23)) {
        	owner.heightCheckBox9.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 23) & isChecked ) {
        	owner.selectIndex23();
        }
    }
}
