package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmaneMode8Listener implements OnCheckedChangeListener {
    final Hmane owner;

    HmaneMode8Listener(Hmane hmane) {
        owner = hmane;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 8)) {
        	owner.maneCheckBox8.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 8) & isChecked ) {
        	owner.selectMane8();
        }
    }
}
