package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class BgMode0Listener implements OnCheckedChangeListener {
    final E_bg owner;

    BgMode0Listener(E_bg eBg) {
        owner = eBg;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 0)) {
        	// Re-checking fires this listener again with isChecked true. selectedIndex is already
        	// 0 by then, so neither branch acts and the recursion stops.
        	owner.checkBox0.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 0) & isChecked ) {
        	owner.selectIndex0();
        }
    }
}
