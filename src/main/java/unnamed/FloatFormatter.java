/*
 * Turns a gauge value into text using the owner's locale. Kind 0 formats with no decimals and kind
 * 1 with one decimal. Any other kind throws a NullPointerException. For example, 12.46f gives "12"
 * under kind 0 and "12.5" under kind 1.
 */
package unnamed;

import com.github.anastr.speedviewlib.Gauge;

import j.o.b.e_2;

import java.util.Arrays;

public final class FloatFormatter extends e_2 implements j.o.a.b<Float, String> {
    /**
     * Chosen at construction and fixed afterwards.
     */
    public final int kind;
    public final Object owner;

    public FloatFormatter(int i, Object obj) {
        super(1);
        this.kind = i;
        this.owner = obj;
    }

    @Override // j.o.a.b
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Number) obj).floatValue();
                // owner must be a Gauge or the cast throws. The locale sets the decimal separator,
                // so a comma locale gives "12,5".
                String format = String.format(((Gauge) this.owner).getLocale(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(floatValue)}, 1));
                j.o.b.d.b(format, "java.lang.String.format(locale, this, *args)");
                return format;
            case 1:
                float floatValue2 = ((Number) obj).floatValue();
                String format2 = String.format(((Gauge) this.owner).getLocale(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(floatValue2)}, 1));
                j.o.b.d.b(format2, "java.lang.String.format(locale, this, *args)");
                return format2;
            default:
                throw null;
        }
    }
}
