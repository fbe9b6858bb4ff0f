package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BridleOption6Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption6Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 6)) {
        	// Unchecking widthCheckBox3 while index 6 is selected is undone immediately, so this
        	// box behaves like a radio button rather than a toggle.
        	owner.widthCheckBox3.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 6) & isChecked ) {
        	owner.selectIndex6();
        }
    }
}
