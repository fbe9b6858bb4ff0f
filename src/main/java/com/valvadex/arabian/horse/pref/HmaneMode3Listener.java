package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmaneMode3Listener implements OnCheckedChangeListener {
    final Hmane owner;

    HmaneMode3Listener(Hmane hmane) {
        owner = hmane;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 3)) {
        	owner.maneCheckBox3.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 3) & isChecked ) {
        	owner.selectMane3();
        }
    }
}
