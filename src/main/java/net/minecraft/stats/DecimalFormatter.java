package net.minecraft.stats;

class DecimalFormatter implements StatFormatter {
    @Override
    public String format(int value) {
        // Values are tenths, so 25 formats as 2.5.
        double d0 = (double)value * 0.1D;
        return Stat.numberFormat.format(d0);
    }
}
