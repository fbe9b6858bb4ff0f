package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmarkMode7Listener implements OnCheckedChangeListener {
    final Hmark owner;

    HmarkMode7Listener(Hmark hmark) {
        owner = hmark;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 7)) {
        	owner.markCheckBox7.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 7) & isChecked ) {
        	owner.selectMark7();
        }
    }
}
