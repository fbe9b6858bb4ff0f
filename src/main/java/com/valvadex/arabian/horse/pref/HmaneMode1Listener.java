package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmaneMode1Listener implements OnCheckedChangeListener {
    final Hmane owner;

    HmaneMode1Listener(Hmane hmane) {
        owner = hmane;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 1)) {
        	owner.maneCheckBox1.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 1) & isChecked ) {
        	owner.selectMane1();
        }
    }
}
