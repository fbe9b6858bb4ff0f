package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BridleOption24Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption24Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 24)) {
        	// If the box is unchecked while index 24 is selected, it is checked again at once, so
        	// the selection never becomes empty through this box.
        	owner.heightCheckBox10.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 24) & isChecked ) {
        	owner.selectIndex24();
        }
    }
}
