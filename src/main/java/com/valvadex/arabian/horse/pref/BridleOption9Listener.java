package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * Index 9 maps to widthCheckBox6 by the rule index = 3 + box number. A tap cannot leave the box
 * unchecked while 9 is selected.
 */
class BridleOption9Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption9Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 9)) {
        	owner.widthCheckBox6.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 9) & isChecked ) {
        	owner.selectIndex9();
        }
    }
}
