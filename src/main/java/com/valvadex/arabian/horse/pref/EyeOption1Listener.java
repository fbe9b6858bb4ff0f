package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * For Heye the index equals the box number, so eyeCheckBox1 stands for index 1 and behaves like a
 * radio button.
 */
class EyeOption1Listener implements OnCheckedChangeListener {
    final Heye owner;

    EyeOption1Listener(Heye heye) {
        owner = heye;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 1)) {
        	owner.eyeCheckBox1.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 1) & isChecked ) {
        	owner.selectIndex1();
        }
    }
}
