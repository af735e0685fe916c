// Stand-in for pl.polak.clicknumberpicker.ClickNumberPickerView of the ClickNumberPicker library
// (com.github.polok:clicknumberpicker), which no registry here serves. A row of three children:
// a "-" button (R.id.steperRemove), the value (R.id.tv_value_numberpicker) and a "+" button
// (R.id.steperAdd), ids of the app's R as the app looks them up. The buttons have no handler of the
// view's own: the app's click streams (RxBinding clicks(), which sets a button's click listener)
// handle the taps and the app sets the value, so the view never changes it or tells a listener.
package pl.polak.clicknumberpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import com.obrazo.obrazo.R;

public class ClickNumberPickerView extends LinearLayout {

    public interface ClickNumberPickerListener {
        void onValueChange(float previousValue, float currentValue, PickerClickType pickerClickType);
    }

    private final TextView valueView;
    private float value;

    public ClickNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        valueView = new TextView(context);
        valueView.setId(R.id.tv_value_numberpicker);
        valueView.setGravity(Gravity.CENTER);
        addView(button(R.id.steperRemove, false));
        addView(valueView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(button(R.id.steperAdd, true));
        setPickerValue(0);
    }

    private AppCompatImageButton button(int id, boolean plus) {
        AppCompatImageButton button = new AppCompatImageButton(getContext());
        button.setId(id);
        button.setImageDrawable(new SignDrawable(plus, getResources().getDisplayMetrics().density));
        button.setBackground(null);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setContentDescription(plus ? "+" : "-");
        return button;
    }

    public void setPickerValue(float value) {
        this.value = value;
        valueView.setText(value == (long) value ? String.valueOf((long) value) : String.valueOf(value));
    }

    public float getValue() {
        return value;
    }

    /** The view never changes its value itself (see above), so it never calls the listener. */
    public void setClickNumberPickerListener(ClickNumberPickerListener listener) {
    }

    /** A "+" or "-" in the paint's colour; setColorFilter (the app greys the buttons) applies. */
    private static class SignDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean plus;
        private final int size;

        SignDrawable(boolean plus, float density) {
            this.plus = plus;
            this.size = (int) (16 * density);
            paint.setColor(Color.BLACK);
            paint.setStrokeWidth(2 * density);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            canvas.drawLine(b.left, b.exactCenterY(), b.right, b.exactCenterY(), paint);
            if (plus) canvas.drawLine(b.exactCenterX(), b.top, b.exactCenterX(), b.bottom, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
