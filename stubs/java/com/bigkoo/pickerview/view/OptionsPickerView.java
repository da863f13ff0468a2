// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view). The app only declares fields of
// this type (RemindersActivity) and never builds or shows one, so no member is provided.
package com.bigkoo.pickerview.view;

public class OptionsPickerView<T> {
}
