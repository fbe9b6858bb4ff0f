package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class FgMode5Listener implements OnCheckedChangeListener {
    final E_fg owner;

    FgMode5Listener(E_fg eFg) {
        owner = eFg;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 5)) {
        	owner.checkBox5.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 5) & isChecked ) {
        	owner.selectIndex5();
        }
    }
}
