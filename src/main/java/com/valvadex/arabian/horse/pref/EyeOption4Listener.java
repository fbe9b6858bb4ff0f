package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class EyeOption4Listener implements OnCheckedChangeListener {
    final Heye owner;

    EyeOption4Listener(Heye heye) {
        owner = heye;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 4)) {
        	// Unchecking eyeCheckBox4 while index 4 is selected is undone immediately, so the
        	// selection never becomes empty through this box.
        	owner.eyeCheckBox4.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 4) & isChecked ) {
        	owner.selectIndex4();
        }
    }
}
