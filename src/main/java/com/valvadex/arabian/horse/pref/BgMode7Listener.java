package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BgMode7Listener implements OnCheckedChangeListener {
    final E_bg owner;

    BgMode7Listener(E_bg eBg) {
        owner = eBg;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 7)) {
        	owner.checkBox7.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 7) & isChecked ) {
        	owner.selectIndex7();
        }
    }
}
