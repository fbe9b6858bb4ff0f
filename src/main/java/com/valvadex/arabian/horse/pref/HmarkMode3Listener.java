package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class HmarkMode3Listener implements OnCheckedChangeListener {
    final Hmark owner;

    HmarkMode3Listener(Hmark hmark) {
        owner = hmark;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selected == 3)) {
        	owner.markCheckBox3.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selected != 3) & isChecked ) {
        	owner.selectMark3();
        }
    }
}
