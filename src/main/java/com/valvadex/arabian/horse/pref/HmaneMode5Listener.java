package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmaneMode5Listener implements OnCheckedChangeListener {
    final Hmane owner;

    HmaneMode5Listener(Hmane hmane) {
        owner = hmane;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 5)) {
        	owner.maneCheckBox5.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 5) & isChecked ) {
        	owner.selectMane5();
        }
    }
}
