package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BgMode3Listener implements OnCheckedChangeListener {
    final E_bg owner;

    BgMode3Listener(E_bg eBg) {
        owner = eBg;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 3)) {
        	owner.checkBox3.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 3) & isChecked ) {
        	owner.selectIndex3();
        }
    }
}
