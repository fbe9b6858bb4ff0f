package com.valvadex.arabian.horse.pref;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

/**
 * colorCheckBox4 stands for index 4. Checking the box selects 4, and unchecking it while 4 is
 * selected is undone at once.
 */
class ColorOption4Listener implements OnCheckedChangeListener {
    final Hcolor owner;

    ColorOption4Listener(Hcolor hcolor) {
        owner = hcolor;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        /** Keep this option checked while it is the selected one */
        if ((! isChecked) & (owner.selectedIndex == 4)) {
        	owner.colorCheckBox4.setChecked(true);
        }
        /** Select this option once it gets checked */
        if ((owner.selectedIndex != 4) & isChecked ) {
        	owner.selectIndex4();
        }
    }
}
