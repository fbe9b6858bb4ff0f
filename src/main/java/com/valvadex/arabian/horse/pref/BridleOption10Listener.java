package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BridleOption10Listener implements OnCheckedChangeListener {
    final Hbridle owner;

    BridleOption10Listener(Hbridle hbridle) {
        owner = hbridle;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 10)) {
        	owner.widthCheckBox7.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 10) & isChecked ) {
        	owner.selectIndex10();
        }
    }
}
