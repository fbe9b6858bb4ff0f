package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * This ties index 7 to widthCheckBox4 (3 + 4). Checking the box selects 7, and unchecking it while
 * 7 is selected is undone.
 */
class BridleOption7Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption7Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 7)) {
        	owner.widthCheckBox4.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 7) & isChecked ) {
        	owner.selectIndex7();
        }
    }
}
