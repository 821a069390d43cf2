// Stand-in for Android-PickerView (com.contrarywind.interfaces): an item that gives its own label in an options picker.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
