package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * eyeCheckBox5 stands for index 5. Checking the box selects 5, and a tap cannot uncheck it while 5
 * is selected.
 */
class EyeOption5Listener implements OnCheckedChangeListener {
    final Heye owner;

    EyeOption5Listener(Heye heye) {
        owner = heye;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 5)) {
        	owner.eyeCheckBox5.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 5) & isChecked ) {
        	owner.selectIndex5();
        }
    }
}
