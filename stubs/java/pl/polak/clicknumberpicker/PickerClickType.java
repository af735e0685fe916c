// Stand-in for pl.polak.clicknumberpicker.PickerClickType of the ClickNumberPicker library
// (com.github.polok:clicknumberpicker), which no registry here serves: which button changed the
// value, in the listener's signature. The stand-in calls no listener, so it names no button.
package pl.polak.clicknumberpicker;

public enum PickerClickType {
}
