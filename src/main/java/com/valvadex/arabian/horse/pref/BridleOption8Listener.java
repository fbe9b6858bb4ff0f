package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BridleOption8Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption8Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 8)) {
        	// Re-checking fires this listener again with isChecked true. selectedIndex is still 8,
        	// so neither branch acts on that second pass.
        	owner.widthCheckBox5.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 8) & isChecked ) {
        	owner.selectIndex8();
        }
    }
}
