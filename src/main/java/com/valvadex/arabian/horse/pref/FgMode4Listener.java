package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class FgMode4Listener implements OnCheckedChangeListener {
    final E_fg owner;

    FgMode4Listener(E_fg eFg) {
        owner = eFg;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 4)) {
        	owner.checkBox4.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 4) & isChecked ) {
        	owner.selectIndex4();
        }
    }
}
