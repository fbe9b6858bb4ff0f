package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * For Hcolor the index equals the box number, so colorCheckBox1 is index 1. A tap cannot leave it
 * unchecked while it is selected.
 */
class ColorOption1Listener implements OnCheckedChangeListener {
    final Hcolor owner;

    ColorOption1Listener(Hcolor hcolor) {
        owner = hcolor;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 1)) {
        	owner.colorCheckBox1.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 1) & isChecked ) {
        	owner.selectIndex1();
        }
    }
}
