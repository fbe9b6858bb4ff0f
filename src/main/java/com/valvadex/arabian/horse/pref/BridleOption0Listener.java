package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * Index 0 belongs to neutralCheckBox1, not to a box numbered 0. A tap cannot uncheck that box
 * while index 0 is selected.
 */
class BridleOption0Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption0Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 0)) {
        	owner.neutralCheckBox1.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 0) & isChecked ) {
        	owner.selectIndex0();
        }
    }
}
