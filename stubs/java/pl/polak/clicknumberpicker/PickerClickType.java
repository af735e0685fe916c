// Stand-in for pl.polak.clicknumberpicker.PickerClickType of the ClickNumberPicker library
// (com.github.polok:clicknumberpicker), which no registry here serves: which button changed the
// value, LEFT the "-" and RIGHT the "+".
package pl.polak.clicknumberpicker;

public enum PickerClickType {
    LEFT, RIGHT
}
