package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class FgMode6Listener implements OnCheckedChangeListener {
    final E_fg owner;

    FgMode6Listener(E_fg eFg) {
        owner = eFg;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 6)) {
        	owner.checkBox6.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 6) & isChecked ) {
        	owner.selectIndex6();
        }
    }
}
