package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BgMode6Listener implements OnCheckedChangeListener {
    final E_bg owner;

    BgMode6Listener(E_bg eBg) {
        owner = eBg;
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
