package net.minecraft.world;

/**
 * Uses every WorldProvider default, and dimensionId keeps its default of 0.
 */
public class OverworldWorldProvider extends WorldProvider {
    @Override
    public String getDimensionName() {
        return "Overworld";
    }

    @Override
    public String getSaveFolderSuffix() {
        // An empty suffix, unlike "_nether" and "_end".
        return "";
    }
}
