package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmarkMode8Listener implements OnCheckedChangeListener {
    final Hmark owner;

    HmarkMode8Listener(Hmark hmark) {
        owner = hmark;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 8)) {
        	owner.markCheckBox8.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 8) & isChecked ) {
        	owner.selectMark8();
        }
    }
}
