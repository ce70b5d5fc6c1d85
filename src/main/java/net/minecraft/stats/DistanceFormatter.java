package net.minecraft.stats;

class DistanceFormatter implements StatFormatter {
    // value is in centimetres
    @Override
    public String format(int value) {
        double d0 = (double)value / 100.0D;
        double d1 = d0 / 1000.0D;
        // Picks the largest unit above one half, e.g. 60000 becomes 0.6 km and 40000 becomes 400
        // m.
        return d1 > 0.5D ? Stat.numberFormat.format(d1) + " km" : (d0 > 0.5D ? Stat.numberFormat.format(d0) + " m" : value + " cm");
    }
}
