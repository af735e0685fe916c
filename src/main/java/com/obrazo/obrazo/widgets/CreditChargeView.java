/*
 * Accepts only digits and spaces. After every edit, it rebuilds the text from the digits alone,
 * putting a space before every fourth one.
 */
package com.obrazo.obrazo.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card code field: keeps the digits typed in groups of four, e.g. "1234 5678 9012 3456".
 */
public class CreditChargeView extends AppCompatEditText {

    public CreditChargeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only digits and spaces can be entered. setRawInputType only picks the numeric keyboard
        // and leaves this key listener in place.
        setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        setRawInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String digits = s.toString().replace(" ", "");
                StringBuilder grouped = new StringBuilder();
                for (int i = 0; i < digits.length(); i++) {
                    // For example, the digits 1234567890 become "1234 5678 90", because a space
                    // goes before indices 4 and 8.
                    if (i > 0 && i % 4 == 0) grouped.append(' ');
                    grouped.append(digits.charAt(i));
                }
                // Replacing only when the text differs ends the recursion. The replace fires
                // afterTextChanged again, and that call finds the text already grouped.
                if (!grouped.toString().contentEquals(s)) s.replace(0, s.length(), grouped);
            }
        });
    }
}
