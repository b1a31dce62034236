/*
 * Two-argument form of the same formatting, for a Speedometer owner. The first argument is cast to
 * Number but does not affect the text. The second is formatted with the owner's locale, with 0
 * decimals for kind 0 and 1 decimal for kind 1. Any other kind throws a NullPointerException. For
 * example, (3, 7.25f) gives "7" under kind 0 and "7.3" under kind 1.
 */
package unnamed;

import com.github.anastr.speedviewlib.Speedometer;

import j.o.b.e_2;

import java.util.Arrays;

public final class FloatPairFormatter extends e_2 implements j.o.a.c<Integer, Float, String> {
    /**
     * Chosen at construction and fixed afterwards.
     */
    public final int kind;
    public final Object owner;

    public FloatPairFormatter(int i, Object obj) {
        super(2);
        this.kind = i;
        this.owner = obj;
    }

    @Override // j.o.a.c
    public final Object b(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj).intValue();
                float floatValue = ((Number) obj2).floatValue();
                // owner must be a Speedometer or the cast throws.
                String format = String.format(((Speedometer) this.owner).getLocale(), "%.0f", Arrays.copyOf(new Object[]{Float.valueOf(floatValue)}, 1));
                j.o.b.d.b(format, "java.lang.String.format(locale, this, *args)");
                return format;
            case 1:
                ((Number) obj).intValue();
                float floatValue2 = ((Number) obj2).floatValue();
                // Rounding is half-up, so 7.25 becomes 7.3.
                String format2 = String.format(((Speedometer) this.owner).getLocale(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(floatValue2)}, 1));
                j.o.b.d.b(format2, "java.lang.String.format(locale, this, *args)");
                return format2;
            default:
                throw null;
        }
    }
}
