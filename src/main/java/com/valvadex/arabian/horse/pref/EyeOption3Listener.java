package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class EyeOption3Listener implements OnCheckedChangeListener {
    final Heye owner;

    EyeOption3Listener(Heye heye) {
        owner = heye;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 3)) {
        	owner.eyeCheckBox3.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 3) & isChecked ) {
        	// This is only reached when another index is selected, so a box that is already the
        	// selection never re-runs selectIndex3.
        	owner.selectIndex3();
        }
    }
}
