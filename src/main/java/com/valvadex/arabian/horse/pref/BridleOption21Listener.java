package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BridleOption21Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption21Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 21)) {
        	// Re-checking fires this listener again with isChecked true. selectedIndex is still
        	// 21, so neither branch runs a second time.
        	owner.heightCheckBox7.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 21) & isChecked ) {
        	owner.selectIndex21();
        }
    }
}
