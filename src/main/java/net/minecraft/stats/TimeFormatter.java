package net.minecraft.stats;

class TimeFormatter implements StatFormatter {
    // value is in ticks, 20 per second
    @Override
    public String format(int value) {
        double d0 = (double)value / 20.0D;
        double d1 = d0 / 60.0D;
        double d2 = d1 / 60.0D;
        double d3 = d2 / 24.0D;
        double d4 = d3 / 365.0D;
        // Uses the largest unit above one half, e.g. 36000 ticks is 0.5 h, so it prints 30 m.
        // Seconds print unformatted.
        return d4 > 0.5D ? Stat.numberFormat.format(d4) + " y" : (d3 > 0.5D ? Stat.numberFormat.format(d3) + " d" : (d2 > 0.5D ? Stat.numberFormat.format(d2) + " h" : (d1 > 0.5D ? Stat.numberFormat.format(d1) + " m" : d0 + " s")));
    }
}
