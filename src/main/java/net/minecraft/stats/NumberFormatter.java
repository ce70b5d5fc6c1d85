package net.minecraft.stats;

class NumberFormatter implements StatFormatter {
    @Override
    public String format(int i) {
        return Stat.DECIMAL_FORMATTER.format(i);
    }
}
