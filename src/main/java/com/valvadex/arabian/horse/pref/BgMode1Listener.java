package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BgMode1Listener implements OnCheckedChangeListener {
    final E_bg owner;

    BgMode1Listener(E_bg eBg) {
        owner = eBg;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 1)) {
        	owner.checkBox1.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 1) & isChecked ) {
        	owner.selectIndex1();
        }
    }
}
