package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * Index 20 belongs to heightCheckBox6, so height box n carries index 14 + n. For example,
 * heightCheckBox10 is index 24.
 */
class BridleOption20Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption20Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 20)) {
        	owner.heightCheckBox6.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 20) & isChecked ) {
        	owner.selectIndex20();
        }
    }
}
