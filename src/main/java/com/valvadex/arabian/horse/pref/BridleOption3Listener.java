package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BridleOption3Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption3Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 3)) {
        	// Re-checking fires this listener again with isChecked true. selectedIndex is still 3,
        	// so selectIndex3 is not called from that second pass.
        	owner.sideCheckBox3.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 3) & isChecked ) {
        	owner.selectIndex3();
        }
    }
}
