package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BridleOption5Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption5Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 5)) {
        	owner.widthCheckBox2.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 5) & isChecked ) {
        	// This is only reached when the box becomes checked while another index is selected,
        	// so selecting an already chosen option does nothing.
        	owner.selectIndex5();
        }
    }
}
