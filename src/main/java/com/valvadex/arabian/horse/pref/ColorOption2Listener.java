package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

class ColorOption2Listener implements OnCheckedChangeListener {
    final Hcolor owner;

    ColorOption2Listener(Hcolor hcolor) {
        owner = hcolor;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 2)) {
        	// Re-checking fires this listener again with isChecked true. selectedIndex is still 2,
        	// so selectIndex2 is not called from that pass.
        	owner.colorCheckBox2.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 2) & isChecked ) {
        	owner.selectIndex2();
        }
    }
}
