package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class ColorOption3Listener implements OnCheckedChangeListener {
    final Hcolor owner;

    ColorOption3Listener(Hcolor hcolor) {
        owner = hcolor;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 3)) {
        	owner.colorCheckBox3.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 3) & isChecked ) {
        	// This is only reached when a different index is selected, so checking the box that is
        	// already selected never re-runs selectIndex3.
        	owner.selectIndex3();
        }
    }
}
