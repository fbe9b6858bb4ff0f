package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * Width box n carries index 3 + n. For example, widthCheckBox1 is index 4 and widthCheckBox6 is
 * index 9.
 */
class BridleOption4Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption4Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 4)) {
        	owner.widthCheckBox1.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 4) & isChecked ) {
        	owner.selectIndex4();
        }
    }
}
