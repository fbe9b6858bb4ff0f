package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmaneMode12Listener implements OnCheckedChangeListener {
    final Hmane owner;

    HmaneMode12Listener(Hmane hmane) {
        owner = hmane;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 12)) {
        	owner.maneCheckBox12.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 12) & isChecked ) {
        	owner.selectMane12();
        }
    }
}
