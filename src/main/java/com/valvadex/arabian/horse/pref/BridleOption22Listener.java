package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BridleOption22Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption22Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 22)) {
        	owner.heightCheckBox8.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 22) & isChecked ) {
        	// This is only reached when a different index is selected, so a box that is already
        	// the selection never re-runs selectIndex22.
        	owner.selectIndex22();
        }
    }
}
