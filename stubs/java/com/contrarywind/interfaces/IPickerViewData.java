/*
 * Stand-in for Android-PickerView (wheelview): an item that gives its own label in an options
 * picker (items that don't implement it are shown by toString()).
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
