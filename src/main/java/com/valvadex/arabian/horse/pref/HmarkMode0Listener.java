package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmarkMode0Listener implements OnCheckedChangeListener {
    final Hmark owner;

    HmarkMode0Listener(Hmark hmark) {
        owner = hmark;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 0)) {
        	owner.markCheckBox0.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 0) & isChecked ) {
        	owner.selectMark0();
        }
    }
}
