// Stand-in for com.alphabetik.Alphabetik of the Alphabetik library (com.github.richimf:Alphabetik),
// which no registry here serves. A vertical column of letters: a tap on one reports it with its
// index, and one letter at a time can be shown in bold.
package com.alphabetik;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Alphabetik extends LinearLayout {

    public interface SectionIndexClickListener {
        void onItemClick(View view, int position, String character);
    }

    private SectionIndexClickListener listener;

    public Alphabetik(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** One row per letter; null entries are left out, and a tap reports the letter's array index. */
    public void setAlphabet(String[] alphabet) {
        removeAllViews();
        for (int i = 0; i < alphabet.length; i++) {
            if (alphabet[i] == null) continue;
            final int position = i;
            final String letter = alphabet[i];
            TextView row = new TextView(getContext());
            row.setText(letter);
            row.setGravity(Gravity.CENTER);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(v, position, letter);
            });
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Bolds the rows showing this letter and un-bolds the rest. */
    public void setLetterToBold(String letter) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView row = (TextView) getChildAt(i);
            boolean bold = row.getText().toString().equals(letter);
            row.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public void onSectionIndexClickListener(SectionIndexClickListener listener) {
        this.listener = listener;
    }
}
