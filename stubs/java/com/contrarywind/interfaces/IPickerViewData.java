// Stand-in for wheelview's IPickerViewData (com.contrarywind.interfaces): the text an item shows in a picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
