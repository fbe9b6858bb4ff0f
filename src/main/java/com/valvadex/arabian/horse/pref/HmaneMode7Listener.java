package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmaneMode7Listener implements OnCheckedChangeListener {
    final Hmane owner;

    HmaneMode7Listener(Hmane hmane) {
        owner = hmane;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 7)) {
        	owner.maneCheckBox7.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 7) & isChecked ) {
        	owner.selectMane7();
        }
    }
}
