package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BgMode5Listener implements OnCheckedChangeListener {
    final E_bg owner;

    BgMode5Listener(E_bg eBg) {
        owner = eBg;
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
