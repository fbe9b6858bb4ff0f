package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BridleOption1Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption1Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 1)) {
        	owner.sideCheckBox1.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 1) & isChecked ) {
        	owner.selectIndex1();
        }
    }
}
