package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmarkMode6Listener implements OnCheckedChangeListener {
    final Hmark owner;

    HmarkMode6Listener(Hmark hmark) {
        owner = hmark;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 6)) {
        	owner.markCheckBox6.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 6) & isChecked ) {
        	owner.selectMark6();
        }
    }
}
